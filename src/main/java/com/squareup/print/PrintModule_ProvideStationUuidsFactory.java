/*
 * Yields a Preference<Set<String>> by passing RxSharedPreferences and a StringSetPreferenceAdapter
 * from their providers to PrintModule.provideStationUuids. It throws NullPointerException if that
 * call returns null.
 */
package com.squareup.print;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.settings.StringSetPreferenceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PrintModule_ProvideStationUuidsFactory implements Factory<Preference<Set<String>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * The adapter goes to the module together with the preferences. This factory does not use it
   * itself.
   */
  private final Provider<StringSetPreferenceAdapter> adapterProvider;

  public PrintModule_ProvideStationUuidsFactory(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<StringSetPreferenceAdapter> adapterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Preference<Set<String>> get() {
    // Each call fetches the preferences and adapter again and asks the module again. This class
    // keeps no Preference of its own, so reading or writing the stored set goes through whatever
    // object comes back.
    return provideStationUuids(preferencesProvider.get(), adapterProvider.get());
  }

  public static PrintModule_ProvideStationUuidsFactory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<StringSetPreferenceAdapter> adapterProvider) {
    return new PrintModule_ProvideStationUuidsFactory(preferencesProvider, adapterProvider);
  }

  public static Preference<Set<String>> provideStationUuids(RxSharedPreferences preferences,
      StringSetPreferenceAdapter adapter) {
    return Preconditions.checkNotNull(PrintModule.provideStationUuids(preferences, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Preference<Boolean> by resolving RxSharedPreferences from a provider and passing it
 * to LoggedInSettingsModule.provideEmailCollectionEnabled. Construction just stores the provider,
 * so all the work happens when get() is called.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideEmailCollectionEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideEmailCollectionEnabledFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Each call asks the provider again and runs the module method again, because nothing is
    // cached here.
    return provideEmailCollectionEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideEmailCollectionEnabledFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideEmailCollectionEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideEmailCollectionEnabled(RxSharedPreferences preferences) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // so consumers do not receive null.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideEmailCollectionEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

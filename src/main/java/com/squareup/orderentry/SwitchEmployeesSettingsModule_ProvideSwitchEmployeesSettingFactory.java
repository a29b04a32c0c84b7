/*
 * Supplies the Dagger graph with a Preference holding a set of strings. Each get() pulls an
 * RxSharedPreferences and a StringSetPreferenceAdapter from their providers and passes them to the
 * static provideSwitchEmployeesSetting. That method delegates to the SwitchEmployeesSettingsModule
 * singleton, and checkNotNull turns a null result into a NullPointerException with the message
 * shown.
 */
package com.squareup.orderentry;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.settings.StringSetPreferenceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SwitchEmployeesSettingsModule_ProvideSwitchEmployeesSettingFactory
    implements Factory<Preference<Set<String>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<StringSetPreferenceAdapter> adapterProvider;

  public SwitchEmployeesSettingsModule_ProvideSwitchEmployeesSettingFactory(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<StringSetPreferenceAdapter> adapterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Preference<Set<String>> get() {
    // Both providers are asked again on every get(), so scoping of the result is left to how this
    // factory is bound.
    return provideSwitchEmployeesSetting(preferencesProvider.get(), adapterProvider.get());
  }

  public static SwitchEmployeesSettingsModule_ProvideSwitchEmployeesSettingFactory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<StringSetPreferenceAdapter> adapterProvider) {
    return new SwitchEmployeesSettingsModule_ProvideSwitchEmployeesSettingFactory(preferencesProvider, adapterProvider);
  }

  /**
   * Callers that already hold both arguments can use this static entry point without building a
   * factory; it applies the same null check.
   */
  public static Preference<Set<String>> provideSwitchEmployeesSetting(
      RxSharedPreferences preferences, StringSetPreferenceAdapter adapter) {
    return Preconditions.checkNotNull(SwitchEmployeesSettingsModule.INSTANCE.provideSwitchEmployeesSetting(preferences, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Preference<Boolean> by passing RxSharedPreferences from the injected provider to
 * LoggedInSettingsModule.provideCustomerManagementSaveCardEnabled. create() and the constructor
 * only keep the provider, and get() resolves it when asked.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideCustomerManagementSaveCardEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideCustomerManagementSaveCardEnabledFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Asks the provider again each time, because this factory does not hold on to the built
    // preference.
    return provideCustomerManagementSaveCardEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideCustomerManagementSaveCardEnabledFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideCustomerManagementSaveCardEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideCustomerManagementSaveCardEnabled(
      RxSharedPreferences preferences) {
    // If the module method gives back null, this throws a NullPointerException with this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideCustomerManagementSaveCardEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

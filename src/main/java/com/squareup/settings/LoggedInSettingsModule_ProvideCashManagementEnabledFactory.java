/*
 * Supplies a Preference<Boolean> by taking RxSharedPreferences from the injected provider and
 * passing it to LoggedInSettingsModule.provideCashManagementEnabled. The constructor and create()
 * only store the provider, so work happens only in get().
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideCashManagementEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideCashManagementEnabledFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Resolves the provider afresh on each call, so each call runs the module method again.
    return provideCashManagementEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideCashManagementEnabledFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideCashManagementEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideCashManagementEnabled(RxSharedPreferences preferences) {
    // A null from the module method is turned into a NullPointerException with this message at
    // this point.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideCashManagementEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

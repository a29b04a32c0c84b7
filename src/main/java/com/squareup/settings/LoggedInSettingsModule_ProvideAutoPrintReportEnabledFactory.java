/*
 * Supplies a Preference<Boolean> by taking RxSharedPreferences from the injected provider and
 * passing it to LoggedInSettingsModule.provideAutoPrintReportEnabled. create() and the constructor
 * only store the provider, so nothing is resolved until get() runs.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideAutoPrintReportEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideAutoPrintReportEnabledFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Asks the provider again on every call, and this class keeps no cached result.
    return provideAutoPrintReportEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideAutoPrintReportEnabledFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideAutoPrintReportEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideAutoPrintReportEnabled(RxSharedPreferences preferences) {
    // If the module method returns null, this fails right away with a NullPointerException
    // carrying this message, instead of handing null to the consumer.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideAutoPrintReportEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

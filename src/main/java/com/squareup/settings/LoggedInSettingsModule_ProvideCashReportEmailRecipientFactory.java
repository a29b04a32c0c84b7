/*
 * Supplies a Preference<String> by passing RxSharedPreferences from the injected provider to
 * LoggedInSettingsModule.provideCashReportEmailRecipient. The static create() and the constructor
 * just keep the provider, and get() does the lookup on demand.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideCashReportEmailRecipientFactory implements Factory<Preference<String>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideCashReportEmailRecipientFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // Each call resolves the provider and calls the module method again, because nothing is
    // memoized here.
    return provideCashReportEmailRecipient(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideCashReportEmailRecipientFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideCashReportEmailRecipientFactory(preferencesProvider);
  }

  public static Preference<String> provideCashReportEmailRecipient(RxSharedPreferences preferences) {
    // Rejects a null from the module method with a NullPointerException carrying this message, so
    // consumers never receive null.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideCashReportEmailRecipient(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

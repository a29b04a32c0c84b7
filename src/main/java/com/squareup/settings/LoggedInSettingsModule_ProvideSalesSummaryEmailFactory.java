/*
 * Makes the String sales-summary-email preference available through Dagger. It feeds the
 * provider's RxSharedPreferences into LoggedInSettingsModule.provideSalesSummaryEmail.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideSalesSummaryEmailFactory implements Factory<Preference<String>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideSalesSummaryEmailFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // The provider and the module method are both called again on every request; this factory does
    // no caching.
    return provideSalesSummaryEmail(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideSalesSummaryEmailFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideSalesSummaryEmailFactory(preferencesProvider);
  }

  public static Preference<String> provideSalesSummaryEmail(
      RxSharedPreferences preferences) {
    // If the module returns null, this throws a NullPointerException with the shown message rather
    // than handing null to an injection site.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideSalesSummaryEmail(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

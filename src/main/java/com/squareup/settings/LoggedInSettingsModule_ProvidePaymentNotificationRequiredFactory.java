/*
 * Provides the Boolean payment-notification-required preference to Dagger. get() resolves an
 * RxSharedPreferences from the provider and delegates to
 * LoggedInSettingsModule.providePaymentNotificationRequired.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvidePaymentNotificationRequiredFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvidePaymentNotificationRequiredFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Each call resolves the provider and runs the module method again; the factory keeps no copy
    // of the result.
    return providePaymentNotificationRequired(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvidePaymentNotificationRequiredFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvidePaymentNotificationRequiredFactory(preferencesProvider);
  }

  public static Preference<Boolean> providePaymentNotificationRequired(
      RxSharedPreferences preferences) {
    // The module's result is checked here: null is not passed on but raises a NullPointerException
    // whose message names the non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.providePaymentNotificationRequired(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

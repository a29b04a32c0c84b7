/*
 * Supplies a Preference<Boolean> by passing RxSharedPreferences from the injected provider to
 * LoggedInSettingsModule.provideCustomerManagementInCartEnabled. The constructor and create() only
 * keep the provider, so the preferences object is fetched only when get() runs.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideCustomerManagementInCartEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideCustomerManagementInCartEnabledFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Resolves the provider on every call, since this factory caches nothing between calls.
    return provideCustomerManagementInCartEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideCustomerManagementInCartEnabledFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideCustomerManagementInCartEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideCustomerManagementInCartEnabled(
      RxSharedPreferences preferences) {
    // A null result from the module method causes a NullPointerException with this message here,
    // instead of a later failure in the consumer.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideCustomerManagementInCartEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

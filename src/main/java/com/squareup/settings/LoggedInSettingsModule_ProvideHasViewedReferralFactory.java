/*
 * Supplies a Preference<Boolean> by taking RxSharedPreferences from a provider and passing it to
 * LoggedInSettingsModule.provideHasViewedReferral. The constructor stores only the provider, so
 * the lookup happens when get() is called.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideHasViewedReferralFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideHasViewedReferralFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Asks the provider again on each call, since no result is held by this factory.
    return provideHasViewedReferral(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideHasViewedReferralFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideHasViewedReferralFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideHasViewedReferral(RxSharedPreferences preferences) {
    // If the module method yields null, this fails with a NullPointerException carrying this
    // message, rather than handing null to consumers.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideHasViewedReferral(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

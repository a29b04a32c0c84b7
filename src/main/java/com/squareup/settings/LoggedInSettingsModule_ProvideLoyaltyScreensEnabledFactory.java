/*
 * Wraps LoggedInSettingsModule.provideLoyaltyScreensEnabled as a Dagger Factory for a Boolean
 * preference, and gets the RxSharedPreferences it needs from an injected provider when get() is
 * called.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideLoyaltyScreensEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideLoyaltyScreensEnabledFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is resolved on each call, not at construction, so the preferences object comes
    // from whatever the provider returns at that moment.
    return provideLoyaltyScreensEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideLoyaltyScreensEnabledFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideLoyaltyScreensEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideLoyaltyScreensEnabled(
      RxSharedPreferences preferences) {
    // The static path lets callers that already hold an RxSharedPreferences skip the provider, but
    // it keeps the same null check.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideLoyaltyScreensEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

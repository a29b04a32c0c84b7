/*
 * Serves the Boolean preference for showing non-qualifying loyalty events as a Dagger Factory. It
 * resolves an RxSharedPreferences from the provider and delegates to
 * LoggedInSettingsModule.provideShowNonQualifyingLoyaltyEvents.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideShowNonQualifyingLoyaltyEventsFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideShowNonQualifyingLoyaltyEventsFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Every call resolves the provider again and builds again through the static method below, so
    // this class holds no Preference between calls.
    return provideShowNonQualifyingLoyaltyEvents(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideShowNonQualifyingLoyaltyEventsFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    // This only wraps the provider, and no preferences are read at this point.
    return new LoggedInSettingsModule_ProvideShowNonQualifyingLoyaltyEventsFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideShowNonQualifyingLoyaltyEvents(
      RxSharedPreferences preferences) {
    // A null from the module is never returned; Preconditions throws a NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideShowNonQualifyingLoyaltyEvents(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

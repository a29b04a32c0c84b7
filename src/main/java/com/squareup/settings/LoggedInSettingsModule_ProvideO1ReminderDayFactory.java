/*
 * Adapts LoggedInSettingsModule.provideO1ReminderDay into a Dagger Factory for a Long preference,
 * and draws the RxSharedPreferences from an injected provider whenever get() runs.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideO1ReminderDayFactory implements Factory<Preference<Long>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideO1ReminderDayFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    // No result is kept between calls; each get() resolves the provider and builds again through
    // the module.
    return provideO1ReminderDay(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideO1ReminderDayFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideO1ReminderDayFactory(preferencesProvider);
  }

  public static Preference<Long> provideO1ReminderDay(
      RxSharedPreferences preferences) {
    // A null return from the module makes this throw a NullPointerException with the message
    // below, so callers can rely on a non-null Preference.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideO1ReminderDay(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

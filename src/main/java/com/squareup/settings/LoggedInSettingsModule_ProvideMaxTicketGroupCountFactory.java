/*
 * Turns LoggedInSettingsModule.provideMaxTicketGroupCount into a Dagger Factory for an Integer
 * preference, and resolves the RxSharedPreferences dependency from a provider on each get().
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideMaxTicketGroupCountFactory implements Factory<Preference<Integer>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideMaxTicketGroupCountFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    // This call delegates to the static method below, so both ways in share the same null check.
    return provideMaxTicketGroupCount(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideMaxTicketGroupCountFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideMaxTicketGroupCountFactory(preferencesProvider);
  }

  public static Preference<Integer> provideMaxTicketGroupCount(
      RxSharedPreferences preferences) {
    // If the module returns null, a NullPointerException is thrown here with the message shown,
    // and no value is returned.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideMaxTicketGroupCount(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the DismissedNotifications preference through Dagger. get() fetches an
 * RxSharedPreferences and a Gson from their providers and passes both, unchanged, to
 * LoggedInSettingsModule.provideNotificationsDismissed.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.user.DismissedNotifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LoggedInSettingsModule_ProvideNotificationsDismissedFactory implements Factory<Preference<DismissedNotifications>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Gson is held only to be forwarded; this class never calls it.
   */
  private final Provider<Gson> gsonProvider;

  public LoggedInSettingsModule_ProvideNotificationsDismissedFactory(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<DismissedNotifications> get() {
    // Java evaluates the arguments left to right, so the preferences provider is resolved before
    // the Gson provider, and both are resolved again on every call.
    return provideNotificationsDismissed(preferencesProvider.get(), gsonProvider.get());
  }

  public static LoggedInSettingsModule_ProvideNotificationsDismissedFactory create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new LoggedInSettingsModule_ProvideNotificationsDismissedFactory(preferencesProvider, gsonProvider);
  }

  public static Preference<DismissedNotifications> provideNotificationsDismissed(
      RxSharedPreferences preferences, Gson gson) {
    // Callers that already hold both dependencies can use this directly. A null module result
    // throws a NullPointerException with the shown message.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideNotificationsDismissed(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

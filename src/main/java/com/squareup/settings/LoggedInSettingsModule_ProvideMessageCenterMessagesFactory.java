/*
 * Builds the Preference holding the List of Message objects for Dagger. get() resolves an
 * RxSharedPreferences and a Gson from two providers and hands both to
 * LoggedInSettingsModule.provideMessageCenterMessages. This class never uses Gson itself; it only
 * passes it on.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.server.messages.Message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class LoggedInSettingsModule_ProvideMessageCenterMessagesFactory implements Factory<Preference<List<Message>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * This second dependency exists only to be forwarded with the preferences to the module method.
   */
  private final Provider<Gson> gsonProvider;

  public LoggedInSettingsModule_ProvideMessageCenterMessagesFactory(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<List<Message>> get() {
    // The two providers are resolved left to right, preferences first and then Gson, and on every
    // call, because this class caches nothing.
    return provideMessageCenterMessages(preferencesProvider.get(), gsonProvider.get());
  }

  public static LoggedInSettingsModule_ProvideMessageCenterMessagesFactory create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new LoggedInSettingsModule_ProvideMessageCenterMessagesFactory(preferencesProvider, gsonProvider);
  }

  public static Preference<List<Message>> provideMessageCenterMessages(
      RxSharedPreferences preferences, Gson gson) {
    // A null from the module method is reported as a NullPointerException with the message below,
    // not returned.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideMessageCenterMessages(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

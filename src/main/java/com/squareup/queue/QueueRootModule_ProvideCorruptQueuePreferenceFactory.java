/*
 * Supplies the preference that holds a String-to-Boolean map under users-with-corrupt-queue-files,
 * built by QueueRootModule.provideCorruptQueuePreference from RxSharedPreferences and Gson. On
 * each call, get() fetches the preferences and then Gson from their providers and calls the module
 * method again; nothing is kept between calls.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class QueueRootModule_ProvideCorruptQueuePreferenceFactory implements Factory<Preference<Map<String, Boolean>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public QueueRootModule_ProvideCorruptQueuePreferenceFactory(Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<Map<String, Boolean>> get() {
    return provideCorruptQueuePreference(preferencesProvider.get(), gsonProvider.get());
  }

  public static QueueRootModule_ProvideCorruptQueuePreferenceFactory create(Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new QueueRootModule_ProvideCorruptQueuePreferenceFactory(preferencesProvider, gsonProvider);
  }

  public static Preference<Map<String, Boolean>> provideCorruptQueuePreference(RxSharedPreferences prefs, Gson gson) {
    // A null Preference from the module fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(QueueRootModule.provideCorruptQueuePreference(prefs, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

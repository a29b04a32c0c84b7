/*
 * Supplies a Preference holding a map from String keys to SavedCardReader values. The map is built
 * by the module companion from RxSharedPreferences and a shaded Gson instance. Both inputs are
 * fetched on each get() and passed straight through, and a null result from the companion raises
 * NullPointerException.
 */
package com.squareup.cdx.cardreaders;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.cardreader.SavedCardReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class CardreadersLegacyModule_Companion_ProvidePairedReaderNamesFactory implements Factory<Preference<Map<String, SavedCardReader>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CardreadersLegacyModule_Companion_ProvidePairedReaderNamesFactory(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<Map<String, SavedCardReader>> get() {
    // No Preference is cached here, so each get() asks the companion again for a fresh Preference.
    return providePairedReaderNames(preferencesProvider.get(), gsonProvider.get());
  }

  public static CardreadersLegacyModule_Companion_ProvidePairedReaderNamesFactory create(
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new CardreadersLegacyModule_Companion_ProvidePairedReaderNamesFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Callers that already hold the preferences and Gson instances can use this directly, without
   * providers. The order is preferences first, then gson.
   */
  public static Preference<Map<String, SavedCardReader>> providePairedReaderNames(
      RxSharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNull(CardreadersLegacyModule.Companion.providePairedReaderNames(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

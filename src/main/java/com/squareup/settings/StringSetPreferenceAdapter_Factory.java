/*
 * Dagger supplies a Gson provider through create. get reads one Gson from it and passes it to
 * newInstance, which calls the adapter's injected constructor.
 */
package com.squareup.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

/**
 * Dagger factory for StringSetPreferenceAdapter; each get() returns a new adapter over the current
 * Gson.
 */
public final class StringSetPreferenceAdapter_Factory
    implements Factory<StringSetPreferenceAdapter> {
  private final Provider<Gson> gsonProvider;

  public StringSetPreferenceAdapter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StringSetPreferenceAdapter get() {
    // The provider is asked again on every call, and no adapter is cached here.
    return newInstance(gsonProvider.get());
  }

  public static StringSetPreferenceAdapter_Factory create(Provider<Gson> gsonProvider) {
    return new StringSetPreferenceAdapter_Factory(gsonProvider);
  }

  /**
   * Lets code build the adapter straight from a Gson, without a provider.
   */
  public static StringSetPreferenceAdapter newInstance(Gson gson) {
    return new StringSetPreferenceAdapter(gson);
  }
}

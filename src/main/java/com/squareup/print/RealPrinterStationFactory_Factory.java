/*
 * Supplies RealPrinterStationFactory instances for dependency injection from a shared-preferences
 * provider and a Gson provider. get resolves both providers on each call and builds a new factory
 * through newInstance.
 */
package com.squareup.print;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class RealPrinterStationFactory_Factory
    implements Factory<RealPrinterStationFactory> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public RealPrinterStationFactory_Factory(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RealPrinterStationFactory get() {
    return newInstance(
        preferencesProvider.get(),
        gsonProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing yet.
   */
  public static RealPrinterStationFactory_Factory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new RealPrinterStationFactory_Factory(
        preferencesProvider,
        gsonProvider);
  }

  /**
   * Builds the factory directly without providers; the preferences come first and Gson second,
   * matching the constructor.
   */
  public static RealPrinterStationFactory newInstance(RxSharedPreferences preferences, Gson gson) {
    return new RealPrinterStationFactory(preferences, gson);
  }
}

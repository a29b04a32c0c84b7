/*
 * Builds the HardwarePrinterTracker from a Gson instance, RxSharedPreferences and Analytics, each
 * taken from its provider and passed to PrintModule.provideHardwarePrinters. A caller that already
 * holds the values can use the static provideHardwarePrinters and skip the providers. Both routes
 * reject a null result with a NullPointerException that carries the @Provides message.
 */
package com.squareup.print;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class PrintModule_ProvideHardwarePrintersFactory implements Factory<HardwarePrinterTracker> {
  private final Provider<Gson> gsonProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public PrintModule_ProvideHardwarePrintersFactory(Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<Analytics> analyticsProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HardwarePrinterTracker get() {
    // Each get() resolves all three providers again and calls the module once more. This class
    // keeps no tracker of its own.
    return provideHardwarePrinters(gsonProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static PrintModule_ProvideHardwarePrintersFactory create(Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<Analytics> analyticsProvider) {
    return new PrintModule_ProvideHardwarePrintersFactory(gsonProvider, preferencesProvider, analyticsProvider);
  }

  public static HardwarePrinterTracker provideHardwarePrinters(Gson gson,
      RxSharedPreferences preferences, Analytics analytics) {
    return Preconditions.checkNotNull(PrintModule.provideHardwarePrinters(gson, preferences, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}

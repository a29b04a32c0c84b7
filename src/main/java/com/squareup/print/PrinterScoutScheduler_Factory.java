/*
 * Builds PrinterScoutScheduler objects for dependency injection from three providers: a hardware
 * printer tracker, a source of printer scouts and feature flags. create only wraps the providers,
 * while get resolves all three on every call and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.squareup.print;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterScoutScheduler_Factory implements Factory<PrinterScoutScheduler> {
  private final Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider;

  private final Provider<PrinterScoutsProvider> scoutsProvider;

  private final Provider<Features> featuresProvider;

  public PrinterScoutScheduler_Factory(
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider,
      Provider<PrinterScoutsProvider> scoutsProvider,
      Provider<Features> featuresProvider) {
    this.hardwarePrinterTrackerProvider = hardwarePrinterTrackerProvider;
    this.scoutsProvider = scoutsProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Each call asks every provider again, so whether the dependencies are shared or fresh is
   * decided by the providers, not here.
   */
  @Override
  public PrinterScoutScheduler get() {
    return newInstance(
        hardwarePrinterTrackerProvider.get(), scoutsProvider.get(), featuresProvider.get());
  }

  public static PrinterScoutScheduler_Factory create(
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider,
      Provider<PrinterScoutsProvider> scoutsProvider,
      Provider<Features> featuresProvider) {
    return new PrinterScoutScheduler_Factory(
        hardwarePrinterTrackerProvider, scoutsProvider, featuresProvider);
  }

  /**
   * Usable without providers; the argument order must match the PrinterScoutScheduler constructor.
   */
  public static PrinterScoutScheduler newInstance(
      HardwarePrinterTracker hardwarePrinterTracker,
      PrinterScoutsProvider scouts,
      Features features) {
    return new PrinterScoutScheduler(hardwarePrinterTracker, scouts, features);
  }
}

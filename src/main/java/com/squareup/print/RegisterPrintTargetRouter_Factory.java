/*
 * Supplies RegisterPrintTargetRouter instances for injection from providers of the printer
 * stations and the hardware printer tracker. get() resolves both providers and builds a new router
 * through newInstance, which can also be called directly with concrete dependencies. create only
 * stores the providers, so nothing is resolved until get() is called.
 */
package com.squareup.print;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPrintTargetRouter_Factory implements Factory<RegisterPrintTargetRouter> {
  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider;

  public RegisterPrintTargetRouter_Factory(
      Provider<PrinterStations> printerStationsProvider,
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider) {
    this.printerStationsProvider = printerStationsProvider;
    this.hardwarePrinterTrackerProvider = hardwarePrinterTrackerProvider;
  }

  /**
   * Each call builds a separate router, but all routers read from whatever station and tracker
   * objects the providers return.
   */
  @Override public RegisterPrintTargetRouter get() {
    return newInstance(
        printerStationsProvider.get(), hardwarePrinterTrackerProvider.get());
  }

  public static RegisterPrintTargetRouter_Factory create(
      Provider<PrinterStations> printerStationsProvider,
      Provider<HardwarePrinterTracker> hardwarePrinterTrackerProvider) {
    return new RegisterPrintTargetRouter_Factory(printerStationsProvider, hardwarePrinterTrackerProvider);
  }

  public static RegisterPrintTargetRouter newInstance(PrinterStations printerStations,
      HardwarePrinterTracker hardwarePrinterTracker) {
    return new RegisterPrintTargetRouter(printerStations, hardwarePrinterTracker);
  }
}

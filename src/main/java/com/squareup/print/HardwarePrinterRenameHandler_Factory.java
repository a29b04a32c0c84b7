/*
 * Dagger factory that creates a new HardwarePrinterRenameHandler from the PrinterStations provider
 * on each get() call. newInstance lets same-package callers supply the dependency directly, since
 * the handler's constructor is package-private.
 */
package com.squareup.print;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwarePrinterRenameHandler_Factory
    implements Factory<HardwarePrinterRenameHandler> {
  private final Provider<PrinterStations> printerStationsProvider;

  public HardwarePrinterRenameHandler_Factory(Provider<PrinterStations> printerStationsProvider) {
    this.printerStationsProvider = printerStationsProvider;
  }

  @Override
  public HardwarePrinterRenameHandler get() {
    return newInstance(printerStationsProvider.get());
  }

  public static HardwarePrinterRenameHandler_Factory create(
      Provider<PrinterStations> printerStationsProvider) {
    return new HardwarePrinterRenameHandler_Factory(printerStationsProvider);
  }

  public static HardwarePrinterRenameHandler newInstance(PrinterStations printerStations) {
    return new HardwarePrinterRenameHandler(printerStations);
  }
}

/*
 * Creates RealSalesReportPrintingDispatcher instances for Dagger from providers of the spooler,
 * the printer stations and the resources. newInstance is the only place the constructor is called.
 * get uses it, and so can callers that already hold the three values. create is a static form of
 * the constructor.
 */
package com.squareup.salesreport.print;

import com.squareup.print.PrintSpooler;
import com.squareup.print.PrinterStations;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new dispatcher from the current provider values.
 */
public final class RealSalesReportPrintingDispatcher_Factory
    implements Factory<RealSalesReportPrintingDispatcher> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<PrintSpooler> printSpoolerProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<Res> resProvider;

  public RealSalesReportPrintingDispatcher_Factory(
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<Res> resProvider) {
    this.printSpoolerProvider = printSpoolerProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.resProvider = resProvider;
  }

  @Override
  public RealSalesReportPrintingDispatcher get() {
    // Whether dispatchers share these values depends on how each provider is scoped.
    return newInstance(printSpoolerProvider.get(), printerStationsProvider.get(),
        resProvider.get());
  }

  public static RealSalesReportPrintingDispatcher_Factory create(
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<Res> resProvider) {
    return new RealSalesReportPrintingDispatcher_Factory(
        printSpoolerProvider, printerStationsProvider, resProvider);
  }

  public static RealSalesReportPrintingDispatcher newInstance(PrintSpooler printSpooler,
      PrinterStations printerStations, Res res) {
    return new RealSalesReportPrintingDispatcher(printSpooler, printerStations, res);
  }
}

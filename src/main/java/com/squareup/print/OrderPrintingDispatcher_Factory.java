/*
 * Builds OrderPrintingDispatcher instances for Dagger: create stores twelve Providers, get
 * resolves them when called and hands the values to newInstance, which calls the dispatcher
 * constructor. Eleven dependencies are resolved to values on each get call. The Locale is passed
 * on as its Provider, so the dispatcher can look it up later rather than having it fixed when the
 * dispatcher is built. Nothing is resolved in the constructor or in create, so a binding that
 * cannot be satisfied only fails once get runs.
 */
package com.squareup.print;

import android.app.Application;

import com.squareup.analytics.Analytics;
import com.squareup.print.payload.HistoricalReceiptPayloadFactory;
import com.squareup.print.payload.PaymentReceiptPayloadFactory;
import com.squareup.print.payload.StubPayload;
import com.squareup.print.payload.TicketBillPayloadFactory;
import com.squareup.print.payload.TicketPayload;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class OrderPrintingDispatcher_Factory implements Factory<OrderPrintingDispatcher> {
  /**
   * All twelve Provider fields are final and read only in get, so one factory always pulls from
   * the same set of Providers for its whole lifetime.
   */
  private final Provider<PrintSpooler> printSpoolerProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<TicketBillPayloadFactory> billPayloadFactoryProvider;

  private final Provider<PaymentReceiptPayloadFactory> paymentReceiptPayloadFactoryProvider;

  private final Provider<HistoricalReceiptPayloadFactory> historicalReceiptPayloadFactoryProvider;

  private final Provider<StubPayload.Factory> stubPayloadFactoryProvider;

  private final Provider<TicketPayload.Factory> ticketPayloadFactoryProvider;

  private final Provider<Res> resProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Application> contextProvider;

  private final Provider<PrintSettings> printSettingsProvider;

  /**
   * Only stores references, with no checks; a null Provider other than the Locale one fails with a
   * NullPointerException only when get calls it.
   */
  public OrderPrintingDispatcher_Factory(
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<TicketBillPayloadFactory> billPayloadFactoryProvider,
      Provider<PaymentReceiptPayloadFactory> paymentReceiptPayloadFactoryProvider,
      Provider<HistoricalReceiptPayloadFactory> historicalReceiptPayloadFactoryProvider,
      Provider<StubPayload.Factory> stubPayloadFactoryProvider,
      Provider<TicketPayload.Factory> ticketPayloadFactoryProvider,
      Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Locale> localeProvider,
      Provider<Application> contextProvider,
      Provider<PrintSettings> printSettingsProvider) {  
    this.printSpoolerProvider = printSpoolerProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.billPayloadFactoryProvider = billPayloadFactoryProvider;
    this.paymentReceiptPayloadFactoryProvider = paymentReceiptPayloadFactoryProvider;
    this.historicalReceiptPayloadFactoryProvider = historicalReceiptPayloadFactoryProvider;
    this.stubPayloadFactoryProvider = stubPayloadFactoryProvider;
    this.ticketPayloadFactoryProvider = ticketPayloadFactoryProvider;
    this.resProvider = resProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
    this.printSettingsProvider = printSettingsProvider;
  }

  /**
   * Each call builds a new dispatcher. Whether the resolved dependencies are shared instances
   * depends on how they are bound, not on this factory.
   */
  @Override
  public OrderPrintingDispatcher get() {
    // Every Provider except localeProvider is asked for its value here, in argument order;
    // localeProvider itself is forwarded so the dispatcher can read the current Locale whenever it
    // needs one.
    return newInstance(
        printSpoolerProvider.get(),
        printerStationsProvider.get(),
        billPayloadFactoryProvider.get(),
        paymentReceiptPayloadFactoryProvider.get(),
        historicalReceiptPayloadFactoryProvider.get(),
        stubPayloadFactoryProvider.get(),
        ticketPayloadFactoryProvider.get(),
        resProvider.get(),
        analyticsProvider.get(),
        localeProvider,
        contextProvider.get(),
        printSettingsProvider.get());
  }

  /**
   * Static entry point that only wraps the Providers. Each Provider has a distinct type parameter,
   * so passing them in the wrong position fails to compile rather than silently miswiring.
   */
  public static OrderPrintingDispatcher_Factory create(
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<TicketBillPayloadFactory> billPayloadFactoryProvider,
      Provider<PaymentReceiptPayloadFactory> paymentReceiptPayloadFactoryProvider,
      Provider<HistoricalReceiptPayloadFactory> historicalReceiptPayloadFactoryProvider,
      Provider<StubPayload.Factory> stubPayloadFactoryProvider,
      Provider<TicketPayload.Factory> ticketPayloadFactoryProvider,
      Provider<Res> resProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Locale> localeProvider,
      Provider<Application> contextProvider,
      Provider<PrintSettings> printSettingsProvider) {
    return new OrderPrintingDispatcher_Factory(
        printSpoolerProvider,
        printerStationsProvider,
        billPayloadFactoryProvider,
        paymentReceiptPayloadFactoryProvider,
        historicalReceiptPayloadFactoryProvider,
        stubPayloadFactoryProvider,
        ticketPayloadFactoryProvider,
        resProvider,
        analyticsProvider,
        localeProvider,
        contextProvider,
        printSettingsProvider);
  }

  /**
   * Builds a dispatcher from values that are already resolved, with no factory instance needed;
   * the Locale still arrives as a Provider because the dispatcher constructor takes it that way.
   */
  public static OrderPrintingDispatcher newInstance(
      PrintSpooler printSpooler,
      PrinterStations printerStations,
      TicketBillPayloadFactory billPayloadFactory,
      PaymentReceiptPayloadFactory paymentReceiptPayloadFactory,
      HistoricalReceiptPayloadFactory historicalReceiptPayloadFactory,
      StubPayload.Factory stubPayloadFactory,
      TicketPayload.Factory ticketPayloadFactory,
      Res res,
      Analytics analytics,
      Provider<Locale> localeProvider,
      Application context,
      PrintSettings printSettings) {
    // Arguments go straight through in the same order the constructor declares them.
    return new OrderPrintingDispatcher(
        printSpooler,
        printerStations,
        billPayloadFactory,
        paymentReceiptPayloadFactory,
        historicalReceiptPayloadFactory,
        stubPayloadFactory,
        ticketPayloadFactory,
        res,
        analytics,
        localeProvider,
        context,
        printSettings);
  }
}

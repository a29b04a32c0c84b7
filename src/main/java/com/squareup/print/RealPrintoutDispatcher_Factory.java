/*
 * Supplies RealPrintoutDispatcher instances for injection. The factory holds one provider per
 * constructor parameter; get() resolves six of them and passes them, with the locale provider
 * itself, to newInstance, which calls the constructor. create() and the public constructor only
 * store the providers, so building a factory reads none of them. No instance is cached: each get()
 * call makes a new dispatcher.
 */
package com.squareup.print;

import android.app.Application;

import com.squareup.print.payload.PaymentReceiptPayloadFactory;
import com.squareup.print.payload.StubPayload;
import com.squareup.print.payload.TicketPayload;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Dagger factory for RealPrintoutDispatcher; the locale provider is handed on as is, so the locale
 * is read at each dispatch.
 */
public final class RealPrintoutDispatcher_Factory implements Factory<RealPrintoutDispatcher> {
  private final Provider<PrintSpooler> printSpoolerProvider;

  private final Provider<PaymentReceiptPayloadFactory> receiptPayloadFactoryProvider;

  private final Provider<StubPayload.Factory> stubPayloadFactoryProvider;

  private final Provider<TicketPayload.Factory> ticketPayloadFactoryProvider;

  private final Provider<Res> resProvider;

  private final Provider<Application> appContextProvider;

  /**
   * The only field whose type reaches the dispatcher unchanged; the other six are unwrapped in
   * get().
   */
  private final Provider<Locale> localeProvider;

  public RealPrintoutDispatcher_Factory(
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<PaymentReceiptPayloadFactory> receiptPayloadFactoryProvider,
      Provider<StubPayload.Factory> stubPayloadFactoryProvider,
      Provider<TicketPayload.Factory> ticketPayloadFactoryProvider,
      Provider<Res> resProvider,
      Provider<Application> appContextProvider,
      Provider<Locale> localeProvider) {
    this.printSpoolerProvider = printSpoolerProvider;
    this.receiptPayloadFactoryProvider = receiptPayloadFactoryProvider;
    this.stubPayloadFactoryProvider = stubPayloadFactoryProvider;
    this.ticketPayloadFactoryProvider = ticketPayloadFactoryProvider;
    this.resProvider = resProvider;
    this.appContextProvider = appContextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public RealPrintoutDispatcher get() {
    // Each get() here may build or look up a dependency; an exception from any of them propagates
    // out and no dispatcher is made.
    return newInstance(
        printSpoolerProvider.get(),
        receiptPayloadFactoryProvider.get(),
        stubPayloadFactoryProvider.get(),
        ticketPayloadFactoryProvider.get(),
        resProvider.get(),
        appContextProvider.get(),
        localeProvider);
  }

  /**
   * Equivalent to the constructor; no provider is called until get().
   */
  public static RealPrintoutDispatcher_Factory create(
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<PaymentReceiptPayloadFactory> receiptPayloadFactoryProvider,
      Provider<StubPayload.Factory> stubPayloadFactoryProvider,
      Provider<TicketPayload.Factory> ticketPayloadFactoryProvider,
      Provider<Res> resProvider,
      Provider<Application> appContextProvider,
      Provider<Locale> localeProvider) {
    return new RealPrintoutDispatcher_Factory(
        printSpoolerProvider,
        receiptPayloadFactoryProvider,
        stubPayloadFactoryProvider,
        ticketPayloadFactoryProvider,
        resProvider,
        appContextProvider,
        localeProvider);
  }

  /**
   * Takes ready dependencies rather than providers, except the locale, so a dispatcher can be
   * built without a factory instance.
   */
  public static RealPrintoutDispatcher newInstance(
      PrintSpooler printSpooler,
      PaymentReceiptPayloadFactory receiptPayloadFactory,
      StubPayload.Factory stubPayloadFactory,
      TicketPayload.Factory ticketPayloadFactory,
      Res res,
      Application appContext,
      Provider<Locale> localeProvider) {
    return new RealPrintoutDispatcher(
        printSpooler,
        receiptPayloadFactory,
        stubPayloadFactory,
        ticketPayloadFactory,
        res,
        appContext,
        localeProvider);
  }
}

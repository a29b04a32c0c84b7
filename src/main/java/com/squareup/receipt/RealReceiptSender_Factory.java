/*
 * Builds RealReceiptSender instances for Dagger from six providers, one per constructor argument.
 * create stores the providers in a new factory. Each get() call pulls a fresh value from every
 * provider and passes them to newInstance, which calls the constructor in the same argument order.
 * The factory keeps no built instance, so any sharing depends on what the providers return.
 */
package com.squareup.receipt;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.PrinterStations;
import com.squareup.text.PhoneNumberHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealReceiptSender_Factory implements Factory<RealReceiptSender> {
  /**
   * One provider per RealReceiptSender dependency; each is held unresolved until get() runs.
   */
  private final Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;
  private final Provider<ReceiptAnalytics> analyticsProvider;
  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;
  private final Provider<PhoneNumberHelper> phoneNumbersProvider;
  private final Provider<ReceiptValidator> receiptValidatorProvider;
  private final Provider<PrinterStations> printerStationsProvider;

  public RealReceiptSender_Factory(
      Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider,
      Provider<ReceiptAnalytics> analyticsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<ReceiptValidator> receiptValidatorProvider,
      Provider<PrinterStations> printerStationsProvider) {
    this.orderPrintingDispatcherProvider = orderPrintingDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
    this.receiptValidatorProvider = receiptValidatorProvider;
    this.printerStationsProvider = printerStationsProvider;
  }

  @Override
  public RealReceiptSender get() {
    // Providers are read in constructor order on every call, so two get() calls construct two
    // separate senders.
    return newInstance(
        orderPrintingDispatcherProvider.get(),
        analyticsProvider.get(),
        paperSignatureSettingsProvider.get(),
        phoneNumbersProvider.get(),
        receiptValidatorProvider.get(),
        printerStationsProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; none of them is resolved here.
   */
  public static RealReceiptSender_Factory create(
      Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider,
      Provider<ReceiptAnalytics> analyticsProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<ReceiptValidator> receiptValidatorProvider,
      Provider<PrinterStations> printerStationsProvider) {
    return new RealReceiptSender_Factory(
        orderPrintingDispatcherProvider,
        analyticsProvider,
        paperSignatureSettingsProvider,
        phoneNumbersProvider,
        receiptValidatorProvider,
        printerStationsProvider);
  }

  /**
   * Constructs the sender directly from resolved values, without providers. The argument order
   * must stay aligned with RealReceiptSender's constructor, since several are passed straight
   * through.
   */
  public static RealReceiptSender newInstance(
      OrderPrintingDispatcher orderPrintingDispatcher,
      ReceiptAnalytics analytics,
      PaperSignatureSettings paperSignatureSettings,
      PhoneNumberHelper phoneNumbers,
      ReceiptValidator receiptValidator,
      PrinterStations printerStations) {
    return new RealReceiptSender(
        orderPrintingDispatcher,
        analytics,
        paperSignatureSettings,
        phoneNumbers,
        receiptValidator,
        printerStations);
  }
}

package com.squareup.ui.buyer.receiptlegacy;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.Transaction;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.PrinterStations;
import com.squareup.receipt.ReceiptSender;
import com.squareup.receipt.ReceiptValidator;
import com.squareup.separatedprintouts.api.HasSeparatedPrintouts;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RealBuyerFlowReceiptManager. It passes Features itself rather than a flag
 * value, because the manager reads SEPARATED_PRINTOUTS when it is built.
 */
public final class RealBuyerFlowReceiptManager_Factory
    implements Factory<RealBuyerFlowReceiptManager> {
  private final Provider<Features> featuresProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<OrderPrintingDispatcher> printingDispatcherProvider;

  private final Provider<ReceiptSender> receiptSenderProvider;

  private final Provider<ReceiptValidator> receiptValidatorProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<HasSeparatedPrintouts> hasSeparatedPrintoutsProvider;

  /**
   * The order must match the RealBuyerFlowReceiptManager constructor. Several of these types are
   * unrelated, but a reorder among the same types would still compile.
   */
  public RealBuyerFlowReceiptManager_Factory(
      Provider<Features> featuresProvider,
      Provider<Transaction> transactionProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<OrderPrintingDispatcher> printingDispatcherProvider,
      Provider<ReceiptSender> receiptSenderProvider,
      Provider<ReceiptValidator> receiptValidatorProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<HasSeparatedPrintouts> hasSeparatedPrintoutsProvider) {
    this.featuresProvider = featuresProvider;
    this.transactionProvider = transactionProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.printingDispatcherProvider = printingDispatcherProvider;
    this.receiptSenderProvider = receiptSenderProvider;
    this.receiptValidatorProvider = receiptValidatorProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.hasSeparatedPrintoutsProvider = hasSeparatedPrintoutsProvider;
  }

  @Override
  public RealBuyerFlowReceiptManager get() {
    // All eight providers are resolved on every call. Because the manager reads the flag in its
    // constructor, each new instance sees the flag value current at that moment.
    return newInstance(
        featuresProvider.get(),
        transactionProvider.get(),
        paperSignatureSettingsProvider.get(),
        printingDispatcherProvider.get(),
        receiptSenderProvider.get(),
        receiptValidatorProvider.get(),
        printerStationsProvider.get(),
        hasSeparatedPrintoutsProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created at graph setup.
   */
  public static RealBuyerFlowReceiptManager_Factory create(
      Provider<Features> featuresProvider,
      Provider<Transaction> transactionProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<OrderPrintingDispatcher> printingDispatcherProvider,
      Provider<ReceiptSender> receiptSenderProvider,
      Provider<ReceiptValidator> receiptValidatorProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<HasSeparatedPrintouts> hasSeparatedPrintoutsProvider) {
    return new RealBuyerFlowReceiptManager_Factory(
        featuresProvider,
        transactionProvider,
        paperSignatureSettingsProvider,
        printingDispatcherProvider,
        receiptSenderProvider,
        receiptValidatorProvider,
        printerStationsProvider,
        hasSeparatedPrintoutsProvider);
  }

  /**
   * Direct construction from resolved values, for use outside the Dagger graph.
   */
  public static RealBuyerFlowReceiptManager newInstance(
      Features features,
      Transaction transaction,
      PaperSignatureSettings paperSignatureSettings,
      OrderPrintingDispatcher printingDispatcher,
      ReceiptSender receiptSender,
      ReceiptValidator receiptValidator,
      PrinterStations printerStations,
      HasSeparatedPrintouts hasSeparatedPrintouts) {
    return new RealBuyerFlowReceiptManager(
        features,
        transaction,
        paperSignatureSettings,
        printingDispatcher,
        receiptSender,
        receiptValidator,
        printerStations,
        hasSeparatedPrintouts);
  }
}

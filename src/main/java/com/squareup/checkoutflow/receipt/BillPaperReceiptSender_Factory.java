/*
 * Supplies BillPaperReceiptSender objects to Dagger from four providers: the last payment's
 * receipt, printer stations, print settings and the buyer flow receipt manager. get() resolves all
 * four and hands them to newInstance(), which calls the constructor with them in the same order.
 * The parameter order of create(), the constructor and newInstance() follows
 * BillPaperReceiptSender's constructor, so a change there must be made in all of them.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.payment.ReceiptForLastPayment;
import com.squareup.print.PrintSettings;
import com.squareup.print.PrinterStations;
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaperReceiptSender_Factory implements Factory<BillPaperReceiptSender> {
  private final Provider<ReceiptForLastPayment> paymentProvider;

  private final Provider<PrinterStations> stationsProvider;

  private final Provider<PrintSettings> settingsProvider;

  private final Provider<BuyerFlowReceiptManager> managerProvider;

  public BillPaperReceiptSender_Factory(
      Provider<ReceiptForLastPayment> paymentProvider,
      Provider<PrinterStations> stationsProvider,
      Provider<PrintSettings> settingsProvider,
      Provider<BuyerFlowReceiptManager> managerProvider) {
    this.paymentProvider = paymentProvider;
    this.stationsProvider = stationsProvider;
    this.settingsProvider = settingsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public BillPaperReceiptSender get() {
    // Providers are resolved left to right in argument order on every call, and nothing is cached
    // here. Whether two senders share a dependency therefore depends only on how that dependency's
    // provider is scoped.
    return newInstance(
        paymentProvider.get(),
        stationsProvider.get(),
        settingsProvider.get(),
        managerProvider.get());
  }

  public static BillPaperReceiptSender_Factory create(
      Provider<ReceiptForLastPayment> paymentProvider,
      Provider<PrinterStations> stationsProvider,
      Provider<PrintSettings> settingsProvider,
      Provider<BuyerFlowReceiptManager> managerProvider) {
    return new BillPaperReceiptSender_Factory(
        paymentProvider, stationsProvider, settingsProvider, managerProvider);
  }

  /**
   * Static path that builds a sender from concrete objects without wrapping them in providers.
   */
  public static BillPaperReceiptSender newInstance(
      ReceiptForLastPayment payment,
      PrinterStations stations,
      PrintSettings settings,
      BuyerFlowReceiptManager manager) {
    return new BillPaperReceiptSender(payment, stations, settings, manager);
  }
}

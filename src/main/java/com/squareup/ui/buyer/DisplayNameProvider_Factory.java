/*
 * Builds DisplayNameProvider objects from a Transaction provider and a PrinterStations provider;
 * get() resolves both and constructs a new instance on each call, create() wraps the constructor,
 * and newInstance takes ready values.
 */
package com.squareup.ui.buyer;

import com.squareup.payment.Transaction;
import com.squareup.print.PrinterStations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayNameProvider_Factory implements Factory<DisplayNameProvider> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  public DisplayNameProvider_Factory(Provider<Transaction> transactionProvider,
      Provider<PrinterStations> printerStationsProvider) {
    this.transactionProvider = transactionProvider;
    this.printerStationsProvider = printerStationsProvider;
  }

  @Override
  public DisplayNameProvider get() {
    // Transaction is resolved before PrinterStations, matching the constructor's argument order.
    return newInstance(transactionProvider.get(), printerStationsProvider.get());
  }

  public static DisplayNameProvider_Factory create(Provider<Transaction> transactionProvider,
      Provider<PrinterStations> printerStationsProvider) {
    return new DisplayNameProvider_Factory(transactionProvider, printerStationsProvider);
  }

  public static DisplayNameProvider newInstance(Transaction transaction,
      PrinterStations printerStations) {
    return new DisplayNameProvider(transaction, printerStations);
  }
}

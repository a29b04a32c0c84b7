/*
 * Builds TenderServices objects for Dagger from providers of the tender completer, tender factory,
 * tender in edit and transaction. The constructor and create only keep the providers. get()
 * resolves all four in that order, and newInstance passes them to the TenderServices constructor,
 * making a new object per call.
 */
package com.squareup.tenderpayment;

import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderServices_Factory implements Factory<TenderServices> {
  /**
   * Supplies the TenderCompleter interface; the concrete implementation is whatever the binding
   * behind this provider returns.
   */
  private final Provider<TenderCompleter> completerProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<Transaction> transactionProvider;

  public TenderServices_Factory(Provider<TenderCompleter> completerProvider,
      Provider<TenderFactory> tenderFactoryProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<Transaction> transactionProvider) {
    this.completerProvider = completerProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public TenderServices get() {
    // A provider that throws stops the call before the later ones are resolved, so no
    // TenderServices is built.
    return newInstance(completerProvider.get(), tenderFactoryProvider.get(),
        tenderInEditProvider.get(), transactionProvider.get());
  }

  public static TenderServices_Factory create(Provider<TenderCompleter> completerProvider,
      Provider<TenderFactory> tenderFactoryProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<Transaction> transactionProvider) {
    return new TenderServices_Factory(completerProvider, tenderFactoryProvider, tenderInEditProvider, transactionProvider);
  }

  public static TenderServices newInstance(TenderCompleter completer,
      TenderFactory tenderFactory, TenderInEdit tenderInEdit, Transaction transaction) {
    return new TenderServices(completer, tenderFactory, tenderInEdit, transaction);
  }
}

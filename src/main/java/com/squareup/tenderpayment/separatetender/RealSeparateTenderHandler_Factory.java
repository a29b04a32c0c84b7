/*
 * Builds RealSeparateTenderHandler instances from four Dagger providers: the transaction, the
 * tender factory, the tender-in-edit state and the X2 seller screen runner. The constructor and
 * create only store the providers. Each get call pulls one value from every provider and hands
 * them to newInstance, which calls the handler constructor in that same argument order.
 */
package com.squareup.tenderpayment.separatetender;

import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so what each get receives depends on how each provider is
 * scoped.
 */
public final class RealSeparateTenderHandler_Factory implements Factory<RealSeparateTenderHandler> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  public RealSeparateTenderHandler_Factory(Provider<Transaction> transactionProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    this.transactionProvider = transactionProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
  }

  /**
   * Builds a new handler on every call, with no caching here, asking the four providers in
   * declaration order.
   */
  @Override
  public RealSeparateTenderHandler get() {
    return newInstance(transactionProvider.get(), tenderFactoryProvider.get(),
        tenderInEditProvider.get(), x2SellerScreenRunnerProvider.get());
  }

  public static RealSeparateTenderHandler_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    return new RealSeparateTenderHandler_Factory(transactionProvider, tenderFactoryProvider,
        tenderInEditProvider, x2SellerScreenRunnerProvider);
  }

  /**
   * Works without any provider, so a caller can construct the handler directly with chosen
   * collaborators.
   */
  public static RealSeparateTenderHandler newInstance(Transaction transaction,
      TenderFactory tenderFactory, TenderInEdit tenderInEdit,
      MaybeX2SellerScreenRunner x2SellerScreenRunner) {
    return new RealSeparateTenderHandler(transaction, tenderFactory, tenderInEdit,
        x2SellerScreenRunner);
  }
}

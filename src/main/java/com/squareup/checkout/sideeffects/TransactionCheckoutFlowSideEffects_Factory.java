/*
 * Supplies TransactionCheckoutFlowSideEffects objects to a Dagger graph by holding one Provider
 * for each of the nine constructor arguments. Nothing is resolved when the factory is built; each
 * get() call asks every provider for a value at that moment and hands the nine values to
 * newInstance, which calls the constructor. The static create method wraps a set of providers in a
 * new factory, while newInstance lets code that already holds resolved values build the object
 * directly.
 */
package com.squareup.checkout.sideeffects;

import com.squareup.api.ApiTransactionController;
import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.payment.Transaction;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.tender.TenderStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionCheckoutFlowSideEffects_Factory implements Factory<TransactionCheckoutFlowSideEffects> {
  /**
   * Providers are kept rather than their values so that lookup is deferred to each get() call; the
   * provider's own scoping decides whether repeated calls see the same reader or a new one.
   */
  private final Provider<ActiveCardReader> readerProvider;

  private final Provider<TenderStarter> starterProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<ApiTransactionController> controllerProvider;

  private final Provider<ApiTransactionState> stateProvider;

  private final Provider<PaymentProcessingEventSink> sinkProvider;

  private final Provider<InvoicesAppletRunner> runnerProvider;

  private final Provider<PosContainer> containerProvider;

  /**
   * Stores the providers only and calls none of them, so building the factory has no side effects
   * on the dependencies.
   */
  public TransactionCheckoutFlowSideEffects_Factory(Provider<ActiveCardReader> readerProvider,
      Provider<TenderStarter> starterProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ApiTransactionController> controllerProvider,
      Provider<ApiTransactionState> stateProvider,
      Provider<PaymentProcessingEventSink> sinkProvider,
      Provider<InvoicesAppletRunner> runnerProvider,
      Provider<PosContainer> containerProvider) {
    this.readerProvider = readerProvider;
    this.starterProvider = starterProvider;
    this.transactionProvider = transactionProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.controllerProvider = controllerProvider;
    this.stateProvider = stateProvider;
    this.sinkProvider = sinkProvider;
    this.runnerProvider = runnerProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public TransactionCheckoutFlowSideEffects get() {
    // Argument order here must match newInstance's parameter order, which in turn matches the
    // constructor; the types differ, so a mismatch would fail to compile rather than silently swap
    // values.
    return newInstance(readerProvider.get(), starterProvider.get(), transactionProvider.get(), nameFetchInfoProvider.get(), controllerProvider.get(), stateProvider.get(), sinkProvider.get(), runnerProvider.get(), containerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the static form gives callers one entry point alongside
   * newInstance.
   */
  public static TransactionCheckoutFlowSideEffects_Factory create(Provider<ActiveCardReader> readerProvider, Provider<TenderStarter> starterProvider, Provider<Transaction> transactionProvider, Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider, Provider<ApiTransactionController> controllerProvider, Provider<ApiTransactionState> stateProvider, Provider<PaymentProcessingEventSink> sinkProvider, Provider<InvoicesAppletRunner> runnerProvider, Provider<PosContainer> containerProvider) {
    return new TransactionCheckoutFlowSideEffects_Factory(readerProvider, starterProvider, transactionProvider, nameFetchInfoProvider, controllerProvider, stateProvider, sinkProvider, runnerProvider, containerProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for supplying every one of the nine
   * dependencies already resolved.
   */
  public static TransactionCheckoutFlowSideEffects newInstance(ActiveCardReader reader,
      TenderStarter starter, Transaction transaction, CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      ApiTransactionController controller, ApiTransactionState state,
      PaymentProcessingEventSink sink, InvoicesAppletRunner runner, PosContainer container) {
    return new TransactionCheckoutFlowSideEffects(reader, starter, transaction, nameFetchInfo, controller, state, sink, runner, container);
  }
}

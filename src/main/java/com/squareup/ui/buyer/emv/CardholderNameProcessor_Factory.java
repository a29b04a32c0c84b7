/*
 * Builds CardholderNameProcessor instances for dependency injection from eight providers, one for
 * each constructor argument. create wraps the providers in a factory, and each get call resolves
 * every provider and passes the values to newInstance, which calls the constructor directly.
 * Whether get returns a new or shared dependency depends on each provider.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.log.ReaderEventLogger;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.ui.main.SmartPaymentFlowStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardholderNameProcessor_Factory implements Factory<CardholderNameProcessor> {
  /**
   * The providers are stored rather than resolved, so nothing is looked up until get is called.
   */
  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<ReaderEventLogger> readerEventLoggerProvider;

  public CardholderNameProcessor_Factory(
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider) {
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.transactionProvider = transactionProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.readerEventLoggerProvider = readerEventLoggerProvider;
  }

  @Override
  public CardholderNameProcessor get() {
    // Every get builds a new processor, since newInstance always calls the constructor. The
    // providers are resolved in the constructor's parameter order, so this order must match it.
    return newInstance(
        cardReaderListenersProvider.get(),
        tenderInEditProvider.get(),
        activeCardReaderProvider.get(),
        transactionProvider.get(),
        nameFetchInfoProvider.get(),
        dippedCardTrackerProvider.get(),
        smartPaymentFlowStarterProvider.get(),
        readerEventLoggerProvider.get());
  }

  /**
   * Builds a new factory on each call, unlike the NameFetchInfo factory, which hands back a shared
   * instance.
   */
  public static CardholderNameProcessor_Factory create(
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider) {
    return new CardholderNameProcessor_Factory(
        cardReaderListenersProvider,
        tenderInEditProvider,
        activeCardReaderProvider,
        transactionProvider,
        nameFetchInfoProvider,
        dippedCardTrackerProvider,
        smartPaymentFlowStarterProvider,
        readerEventLoggerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a processor without providers. The
   * argument order mirrors the processor's constructor.
   */
  public static CardholderNameProcessor newInstance(
      CardReaderListeners cardReaderListeners,
      TenderInEdit tenderInEdit,
      ActiveCardReader activeCardReader,
      Transaction transaction,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      DippedCardTracker dippedCardTracker,
      SmartPaymentFlowStarter smartPaymentFlowStarter,
      ReaderEventLogger readerEventLogger) {
    return new CardholderNameProcessor(
        cardReaderListeners,
        tenderInEdit,
        activeCardReader,
        transaction,
        nameFetchInfo,
        dippedCardTracker,
        smartPaymentFlowStarter,
        readerEventLogger);
  }
}

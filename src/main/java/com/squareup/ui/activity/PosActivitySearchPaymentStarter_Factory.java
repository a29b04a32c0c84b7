/*
 * Builds PosActivitySearchPaymentStarter instances for Dagger. It keeps one Provider for each
 * constructor dependency and resolves them all when an instance is requested. get() pulls a value
 * from each of the ten providers in constructor parameter order and hands them to newInstance,
 * which calls the constructor directly. create() is the static entry point that wires the
 * providers into a factory. newInstance can also be called on its own when the dependencies are
 * already built.
 */
package com.squareup.ui.activity;

import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.log.ReaderSessionIds;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers see only get(). Whether a dependency is shared or built
 * fresh on each call depends on the providers passed in, not on this class.
 */
public final class PosActivitySearchPaymentStarter_Factory implements Factory<PosActivitySearchPaymentStarter> {
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<ReaderSessionIds> readerSessionIdsProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<ShowFullHistoryPermissionController> historyPermissionControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs. All ten
   * parameter types are distinct, so a misordering in the positional calls below would fail to
   * compile rather than silently swap values.
   */
  public PosActivitySearchPaymentStarter_Factory(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<Clock> clockProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ShowFullHistoryPermissionController> historyPermissionControllerProvider) {
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.readerSessionIdsProvider = readerSessionIdsProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.clockProvider = clockProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.historyPermissionControllerProvider = historyPermissionControllerProvider;
  }

  @Override
  public PosActivitySearchPaymentStarter get() {
    // Resolves every provider on each call, so each starter gets whatever each provider yields at
    // that moment. A provider that throws aborts construction before any starter exists.
    return newInstance(activeCardReaderProvider.get(), nameFetchInfoProvider.get(), readerSessionIdsProvider.get(), paymentCounterProvider.get(), clockProvider.get(), emvDipScreenHandlerProvider.get(), cardReaderListenersProvider.get(), nfcProcessorProvider.get(), dippedCardTrackerProvider.get(), historyPermissionControllerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same ten providers in the same order.
   */
  public static PosActivitySearchPaymentStarter_Factory create(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<Clock> clockProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ShowFullHistoryPermissionController> historyPermissionControllerProvider) {
    return new PosActivitySearchPaymentStarter_Factory(activeCardReaderProvider, nameFetchInfoProvider, readerSessionIdsProvider, paymentCounterProvider, clockProvider, emvDipScreenHandlerProvider, cardReaderListenersProvider, nfcProcessorProvider, dippedCardTrackerProvider, historyPermissionControllerProvider);
  }

  /**
   * Skips providers entirely and is the one place that calls the starter's constructor, so both
   * get() and direct callers end up here.
   */
  public static PosActivitySearchPaymentStarter newInstance(ActiveCardReader activeCardReader,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo, ReaderSessionIds readerSessionIds,
      PaymentCounter paymentCounter, Clock clock, EmvDipScreenHandler emvDipScreenHandler,
      CardReaderListeners cardReaderListeners, NfcProcessor nfcProcessor,
      DippedCardTracker dippedCardTracker,
      ShowFullHistoryPermissionController historyPermissionController) {
    return new PosActivitySearchPaymentStarter(activeCardReader, nameFetchInfo, readerSessionIds, paymentCounter, clock, emvDipScreenHandler, cardReaderListeners, nfcProcessor, dippedCardTracker, historyPermissionController);
  }
}

/*
 * Dagger factory that builds a PosCofDippedCardInfoProcessor from ten injected dependencies. The
 * constructor only stores the providers. Each call to get() asks every provider for a value and
 * passes the values to newInstance, which calls the processor's constructor, so every get() builds
 * a new processor. create() is the static way to build the factory from providers. newInstance
 * lets code that already holds the dependencies skip the providers.
 */
package com.squareup.ui.crm.emv;

import com.squareup.cardreader.CardReaderHub;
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

public final class PosCofDippedCardInfoProcessor_Factory implements Factory<PosCofDippedCardInfoProcessor> {
  /**
   * Providers are kept instead of resolved values, so no dependency is looked up until get() runs.
   * Whether a provider hands back a shared or a fresh object is up to that provider, not this
   * factory.
   */
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<ReaderSessionIds> readerSessionIdsProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  /**
   * Only stores the ten providers and resolves nothing. A missing binding therefore surfaces when
   * get() runs, not when the factory is built.
   */
  public PosCofDippedCardInfoProcessor_Factory(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<Clock> clockProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<CardReaderHub> cardReaderHubProvider) {
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.readerSessionIdsProvider = readerSessionIdsProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.clockProvider = clockProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
  }

  @Override
  public PosCofDippedCardInfoProcessor get() {
    // Resolves the providers in the same order as newInstance's parameters and forwards them
    // unchanged. Adding or removing a processor dependency means changing this call, create(), the
    // constructor, newInstance and the field list together.
    return newInstance(activeCardReaderProvider.get(), nameFetchInfoProvider.get(), readerSessionIdsProvider.get(), paymentCounterProvider.get(), clockProvider.get(), emvDipScreenHandlerProvider.get(), cardReaderListenersProvider.get(), nfcProcessorProvider.get(), dippedCardTrackerProvider.get(), cardReaderHubProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It keeps no cache, so two
   * calls give two independent factories.
   */
  public static PosCofDippedCardInfoProcessor_Factory create(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<Clock> clockProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<CardReaderHub> cardReaderHubProvider) {
    return new PosCofDippedCardInfoProcessor_Factory(activeCardReaderProvider, nameFetchInfoProvider, readerSessionIdsProvider, paymentCounterProvider, clockProvider, emvDipScreenHandlerProvider, cardReaderListenersProvider, nfcProcessorProvider, dippedCardTrackerProvider, cardReaderHubProvider);
  }

  /**
   * The handler parameter here is named dipScreenHandler, while its provider field is
   * emvDipScreenHandlerProvider. The two names refer to the same EmvDipScreenHandler dependency.
   */
  public static PosCofDippedCardInfoProcessor newInstance(ActiveCardReader activeCardReader,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      ReaderSessionIds readerSessionIds,
      PaymentCounter paymentCounter,
      Clock clock,
      EmvDipScreenHandler dipScreenHandler,
      CardReaderListeners cardReaderListeners,
      NfcProcessor nfcProcessor,
      DippedCardTracker dippedCardTracker,
      CardReaderHub cardReaderHub) {
    // Passes its arguments straight through in parameter order and does no checks, so the
    // processor's constructor sees exactly what the caller gave, nulls included.
    return new PosCofDippedCardInfoProcessor(activeCardReader, nameFetchInfo, readerSessionIds, paymentCounter, clock, dipScreenHandler, cardReaderListeners, nfcProcessor, dippedCardTracker, cardReaderHub);
  }
}

/*
 * Builds EmvPaymentInputHandler objects for Dagger by holding one javax.inject Provider per
 * constructor dependency. The providers are stored by the constructor or by create() without being
 * called, so no dependency is resolved until get() runs. Each get() asks all fifteen providers for
 * a value and passes them, in a fixed positional order, to newInstance(), which calls the
 * handler's constructor with new. Callers that already hold the dependencies can skip the
 * providers and call newInstance() directly.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.dipper.ReaderHudManager;
import com.squareup.cardreader.dipper.ReaderIssueNavigator;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.Transaction;
import com.squareup.swipe.SwipeValidator;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the rest of the graph can treat this object as a Provider of
 * EmvPaymentInputHandler; each call to get() yields a distinct handler, since newInstance() always
 * constructs with new.
 */
public final class EmvPaymentInputHandler_Factory implements Factory<EmvPaymentInputHandler> {
  /**
   * Each field holds the source for one handler constructor argument; only the Provider reference
   * is kept, and whether its get() returns a shared or a fresh object is decided by the binding
   * that supplied it.
   */
  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<SwipeBusWhenVisible> badBusProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<EmvScope.Runner> emvRunnerProvider;

  private final Provider<ReaderHudManager> readerHudManagerProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<ReaderIssueScreenRequestSink> readerIssueSinkProvider;

  private final Provider<ReaderIssueNavigator> readerIssueNavigatorProvider;

  private final Provider<SwipeValidator> swipeValidatorProvider;

  private final Provider<GiftCards> giftCardsProvider;

  /**
   * Only stores the fifteen references and makes no null checks, so a null provider passed here
   * surfaces as a NullPointerException on the first get(), not at construction time.
   */
  public EmvPaymentInputHandler_Factory(Provider<NfcProcessor> nfcProcessorProvider,
      Provider<MainThread> mainThreadProvider, Provider<SwipeBusWhenVisible> badBusProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueSinkProvider,
      Provider<ReaderIssueNavigator> readerIssueNavigatorProvider,
      Provider<SwipeValidator> swipeValidatorProvider, Provider<GiftCards> giftCardsProvider) {
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.badBusProvider = badBusProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.emvRunnerProvider = emvRunnerProvider;
    this.readerHudManagerProvider = readerHudManagerProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.transactionProvider = transactionProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.readerIssueSinkProvider = readerIssueSinkProvider;
    this.readerIssueNavigatorProvider = readerIssueNavigatorProvider;
    this.swipeValidatorProvider = swipeValidatorProvider;
    this.giftCardsProvider = giftCardsProvider;
  }

  /**
   * Providers are queried left to right in the same order as newInstance() parameters, so a
   * provider whose get() has side effects runs before those listed after it.
   */
  @Override
  public EmvPaymentInputHandler get() {
    return newInstance(nfcProcessorProvider.get(), mainThreadProvider.get(),
        badBusProvider.get(), emvDipScreenHandlerProvider.get(),
        smartPaymentFlowStarterProvider.get(), emvRunnerProvider.get(),
        readerHudManagerProvider.get(), dippedCardTrackerProvider.get(),
        cardReaderHubUtilsProvider.get(), transactionProvider.get(),
        tenderStarterProvider.get(), readerIssueSinkProvider.get(),
        readerIssueNavigatorProvider.get(), swipeValidatorProvider.get(),
        giftCardsProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it exists so callers obtain the
   * factory through a method rather than new, and it adds no caching or validation.
   */
  public static EmvPaymentInputHandler_Factory create(
      Provider<NfcProcessor> nfcProcessorProvider, Provider<MainThread> mainThreadProvider,
      Provider<SwipeBusWhenVisible> badBusProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<EmvScope.Runner> emvRunnerProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueSinkProvider,
      Provider<ReaderIssueNavigator> readerIssueNavigatorProvider,
      Provider<SwipeValidator> swipeValidatorProvider, Provider<GiftCards> giftCardsProvider) {
    return new EmvPaymentInputHandler_Factory(nfcProcessorProvider, mainThreadProvider,
        badBusProvider, emvDipScreenHandlerProvider, smartPaymentFlowStarterProvider,
        emvRunnerProvider, readerHudManagerProvider, dippedCardTrackerProvider,
        cardReaderHubUtilsProvider, transactionProvider, tenderStarterProvider,
        readerIssueSinkProvider, readerIssueNavigatorProvider, swipeValidatorProvider,
        giftCardsProvider);
  }

  /**
   * Arguments are matched purely by position to the handler constructor, so adding, removing or
   * reordering a dependency there requires the same change here, in get(), in create() and in the
   * constructor above.
   */
  public static EmvPaymentInputHandler newInstance(NfcProcessor nfcProcessor,
      MainThread mainThread, SwipeBusWhenVisible badBus, EmvDipScreenHandler emvDipScreenHandler,
      SmartPaymentFlowStarter smartPaymentFlowStarter, EmvScope.Runner emvRunner,
      ReaderHudManager readerHudManager, DippedCardTracker dippedCardTracker,
      CardReaderHubUtils cardReaderHubUtils, Transaction transaction, TenderStarter tenderStarter,
      ReaderIssueScreenRequestSink readerIssueSink,
      ReaderIssueNavigator readerIssueNavigator, SwipeValidator swipeValidator,
      GiftCards giftCards) {
    return new EmvPaymentInputHandler(nfcProcessor, mainThread, badBus, emvDipScreenHandler,
        smartPaymentFlowStarter, emvRunner, readerHudManager, dippedCardTracker,
        cardReaderHubUtils, transaction, tenderStarter, readerIssueSink, readerIssueNavigator,
        swipeValidator, giftCards);
  }
}

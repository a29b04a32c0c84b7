/*
 * Builds PaymentInputHandler instances for dependency injection through Dagger's Factory
 * interface. The constructor only stores fourteen providers. Each get() call resolves every
 * provider and hands the results to newInstance, which calls the PaymentInputHandler constructor.
 * create wraps the constructor for callers that hold providers, and newInstance serves callers
 * that already have the resolved objects. Nothing is kept between calls except the stored
 * providers, so each get() returns a new handler.
 */
package com.squareup.ui.main.errors;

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
 * Dagger factory: get() builds a new PaymentInputHandler from the providers it holds.
 */
public final class PaymentInputHandler_Factory implements Factory<PaymentInputHandler> {
  /**
   * There is one provider for each argument that newInstance passes on, and they are declared in
   * the same order as its parameters. None of them is read until get() runs.
   */
  private final Provider<NfcProcessor> nfcProcessorProvider;
  private final Provider<MainThread> mainThreadProvider;
  /**
   * Supplies the SwipeBusWhenVisible value, which goes in as the third argument.
   */
  private final Provider<SwipeBusWhenVisible> badBusProvider;
  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;
  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;
  private final Provider<ReaderHudManager> readerHudManagerProvider;
  private final Provider<DippedCardTracker> dippedCardTrackerProvider;
  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;
  private final Provider<Transaction> transactionProvider;
  private final Provider<TenderStarter> tenderStarterProvider;
  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;
  private final Provider<ReaderIssueNavigator> readerIssueNavigatorProvider;
  private final Provider<SwipeValidator> swipeValidatorProvider;
  private final Provider<GiftCards> giftCardsProvider;

  /**
   * Stores the providers without calling or checking them. A null provider therefore only fails,
   * as a NullPointerException, when get() dereferences it.
   */
  public PaymentInputHandler_Factory(Provider<NfcProcessor> nfcProcessorProvider, Provider<MainThread> mainThreadProvider, Provider<SwipeBusWhenVisible> badBusProvider, Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider, Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider, Provider<ReaderHudManager> readerHudManagerProvider, Provider<DippedCardTracker> dippedCardTrackerProvider, Provider<CardReaderHubUtils> cardReaderHubUtilsProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider, Provider<ReaderIssueNavigator> readerIssueNavigatorProvider, Provider<SwipeValidator> swipeValidatorProvider, Provider<GiftCards> giftCardsProvider) {
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.badBusProvider = badBusProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.readerHudManagerProvider = readerHudManagerProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.transactionProvider = transactionProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.readerIssueNavigatorProvider = readerIssueNavigatorProvider;
    this.swipeValidatorProvider = swipeValidatorProvider;
    this.giftCardsProvider = giftCardsProvider;
  }

  /**
   * Calls get() on every provider, once each, in field order, on every call. Whether a provider
   * hands back a fresh object or a shared one depends on how that dependency is bound, not on this
   * class.
   */
  @Override
  public PaymentInputHandler get() {
    // If a provider throws, no handler is built, but the providers to its left have already run.
    return newInstance(nfcProcessorProvider.get(), mainThreadProvider.get(), badBusProvider.get(), emvDipScreenHandlerProvider.get(), smartPaymentFlowStarterProvider.get(), readerHudManagerProvider.get(), dippedCardTrackerProvider.get(), cardReaderHubUtilsProvider.get(), transactionProvider.get(), tenderStarterProvider.get(), readerIssueScreenRequestSinkProvider.get(), readerIssueNavigatorProvider.get(), swipeValidatorProvider.get(), giftCardsProvider.get());
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static PaymentInputHandler_Factory create(Provider<NfcProcessor> nfcProcessorProvider, Provider<MainThread> mainThreadProvider, Provider<SwipeBusWhenVisible> badBusProvider, Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider, Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider, Provider<ReaderHudManager> readerHudManagerProvider, Provider<DippedCardTracker> dippedCardTrackerProvider, Provider<CardReaderHubUtils> cardReaderHubUtilsProvider, Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider, Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider, Provider<ReaderIssueNavigator> readerIssueNavigatorProvider, Provider<SwipeValidator> swipeValidatorProvider, Provider<GiftCards> giftCardsProvider) {
    return new PaymentInputHandler_Factory(nfcProcessorProvider, mainThreadProvider, badBusProvider, emvDipScreenHandlerProvider, smartPaymentFlowStarterProvider, readerHudManagerProvider, dippedCardTrackerProvider, cardReaderHubUtilsProvider, transactionProvider, tenderStarterProvider, readerIssueScreenRequestSinkProvider, readerIssueNavigatorProvider, swipeValidatorProvider, giftCardsProvider);
  }

  /**
   * Builds the handler from objects that are already resolved and skips the providers entirely.
   * get() also goes through here, so the constructor call lives in one place.
   */
  public static PaymentInputHandler newInstance(NfcProcessor nfcProcessor, MainThread mainThread, SwipeBusWhenVisible badBus, EmvDipScreenHandler emvDipScreenHandler, SmartPaymentFlowStarter smartPaymentFlowStarter, ReaderHudManager readerHudManager, DippedCardTracker dippedCardTracker, CardReaderHubUtils cardReaderHubUtils, Transaction transaction, TenderStarter tenderStarter, ReaderIssueScreenRequestSink readerIssueScreenRequestSink, ReaderIssueNavigator readerIssueNavigator, SwipeValidator swipeValidator, GiftCards giftCards) {
    // The arguments are positional, so their order must match the PaymentInputHandler constructor.
    // get() resolves them in this same order.
    return new PaymentInputHandler(nfcProcessor, mainThread, badBus, emvDipScreenHandler, smartPaymentFlowStarter, readerHudManager, dippedCardTracker, cardReaderHubUtils, transaction, tenderStarter, readerIssueScreenRequestSink, readerIssueNavigator, swipeValidator, giftCards);
  }
}

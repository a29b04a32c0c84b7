/*
 * Handles card input inside the EMV scope by reusing the shared PaymentInputHandler wiring,
 * passing every dependency except the EMV runner straight to the base class. It changes four
 * behaviours. Re-initializing without NFC also hands payment completion back to the EMV processor.
 * An EMV payment navigates to the preparing payment screen through the runner. A failed swipe
 * publishes a CardFailed event asking for a straight swipe, and a successful swipe is ignored.
 */
package com.squareup.ui.buyer.emv

import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.DippedCardTracker
import com.squareup.cardreader.dipper.ReaderHudManager
import com.squareup.cardreader.dipper.ReaderIssueNavigator
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink
import com.squareup.cardreader.ui.api.EmvDipScreenHandler
import com.squareup.giftcard.GiftCards
import com.squareup.payment.Transaction
import com.squareup.swipe.SwipeValidator
import com.squareup.thread.executor.MainThread
import com.squareup.ui.NfcProcessor
import com.squareup.ui.main.SmartPaymentFlowStarter
import com.squareup.ui.main.errors.CardFailed
import com.squareup.ui.main.errors.PaymentInputHandler
import com.squareup.ui.main.errors.SwipeStraight
import com.squareup.ui.tender.TenderStarter
import com.squareup.wavpool.swipe.SwipeBusWhenVisible
import com.squareup.wavpool.swipe.SwipeEvents
import javax.inject.Inject

/**
 * Payment input handler used while in the EMV scope.
 */
class EmvPaymentInputHandler
/**
 * The EMV runner is the only dependency kept as a field; all others are used only by the base
 * constructor.
 */
@Inject constructor(
  nfcProcessor: NfcProcessor,
  mainThread: MainThread,
  badBus: SwipeBusWhenVisible,
  emvDipScreenHandler: EmvDipScreenHandler,
  smartPaymentFlowStarter: SmartPaymentFlowStarter,
  private val emvRunner: EmvScope.Runner,
  readerHudManager: ReaderHudManager,
  dippedCardTracker: DippedCardTracker,
  cardReaderHubUtils: CardReaderHubUtils,
  transaction: Transaction,
  tenderStarter: TenderStarter,
  readerIssueSink: ReaderIssueScreenRequestSink,
  readerIssueNavigator: ReaderIssueNavigator,
  swipeValidator: SwipeValidator,
  giftCards: GiftCards
) : PaymentInputHandler(
    nfcProcessor,
    mainThread,
    badBus,
    emvDipScreenHandler,
    smartPaymentFlowStarter,
    readerHudManager,
    dippedCardTracker,
    cardReaderHubUtils,
    transaction,
    tenderStarter,
    readerIssueSink,
    readerIssueNavigator,
    swipeValidator,
    giftCards
) {

  // Base setup runs first, so restoring the EMV processor as completion listener comes after
  // whatever the base initialization does.
  override fun initializeWithoutNfc() {
    super.initializeWithoutNfc()
    // Make the EMV processor the payment completion listener again.
    emvRunner.restoreEmvProcessorAsPaymentCompletionListener()
  }

  // The reader info is not used, so every EMV payment goes to the same preparing payment screen
  // regardless of which reader was dipped.
  override fun navigateForEmvPayment(cardReaderInfo: CardReaderInfo) =
    emvRunner.goToPreparingPaymentScreen()

  override fun onSwipeFailed(failedSwipe: SwipeEvents.FailedSwipe) =
    publishEvent.accept(CardFailed(SwipeStraight))

  // A successful swipe gets no handling at all while this handler is in use.
  override fun onSwipeSuccess(successfulSwipe: SwipeEvents.SuccessfulSwipe) {
    /* no-op */
  }
}

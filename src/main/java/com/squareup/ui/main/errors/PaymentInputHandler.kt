/*
 * Turns card swipes, chip inserts and removals, contactless authorizations and reader-issue
 * requests into PaymentEvent values, which callers observe through events. Each initialize method
 * registers this object with the swipe bus, the EMV dip handler and the reader-issue sink. The NFC
 * variants also schedule a delayed runnable that starts NFC monitoring unless a chip card must be
 * reinserted or is still inserted. destroy undoes every registration and cancels that runnable, so
 * each initialize call should be paired with one destroy. Swipes are checked against the amount
 * due, and dips against the transaction's range, before a take-payment event is published.
 */
package com.squareup.ui.main.errors

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.DippedCardTracker
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor
import com.squareup.cardreader.dipper.ReaderHudManager
import com.squareup.cardreader.dipper.ReaderIssueNavigator
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink
import com.squareup.cardreader.ui.api.EmvDipScreenHandler
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.giftcard.GiftCards
import com.squareup.payment.Transaction
import com.squareup.swipe.SwipeValidator
import com.squareup.thread.executor.MainThread
import com.squareup.ui.NfcAuthData
import com.squareup.ui.NfcProcessor
import com.squareup.ui.main.SmartPaymentFlowStarter
import com.squareup.ui.main.SmartPaymentResult
import com.squareup.ui.main.SmartPaymentResultHandler
import com.squareup.ui.tender.TenderStarter
import com.squareup.wavpool.swipe.SwipeBusWhenVisible
import com.squareup.wavpool.swipe.SwipeEvents
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import shadow.timber.log.Timber
import javax.inject.Inject

/**
 * Responsible for taking raw card input and payment initiation events,
 * and sending [PaymentEvent]s back to the caller.
 */
open class PaymentInputHandler @Inject constructor(
  private val nfcProcessor: NfcProcessor,
  private val mainThread: MainThread,
  private val badBus: SwipeBusWhenVisible,
  private val emvDipScreenHandler: EmvDipScreenHandler,
  private val smartPaymentFlowStarter: SmartPaymentFlowStarter,
  private val readerHudManager: ReaderHudManager,
  private val dippedCardTracker: DippedCardTracker,
  private val cardReaderHubUtils: CardReaderHubUtils,
  private val transaction: Transaction,
  private val tenderStarter: TenderStarter,
  private val readerIssueScreenRequestSink: ReaderIssueScreenRequestSink,
  private val readerIssueNavigator: ReaderIssueNavigator,
  private val swipeValidator: SwipeValidator,
  private val giftCards: GiftCards
) : EmvCardInsertRemoveProcessor, NfcProcessor.NfcAuthDelegate, SmartPaymentResultHandler {

  /**
   * Typed as Observable, so subscribers only see the stream and have no accept method to push
   * into.
   */
  val events: Observable<PaymentEvent>
  /**
   * PublishRelay keeps no history, so a subscriber that attaches late misses earlier events. It is
   * protected so subclasses can publish their own events.
   */
  protected val publishEvent: PublishRelay<PaymentEvent> = PublishRelay.create<PaymentEvent>()
  /**
   * Holds the swipe bus subscriptions, which destroy clears.
   */
  private val busSubs = CompositeDisposable()
  /**
   * Stored once, so the same object registered in initializeWithoutNfc is the one unregistered in
   * destroy.
   */
  private val readerIssueRequestHandler = ::handleReaderIssueScreenRequest
  /**
   * Empty until initializeMonitoring replaces it, so destroy's cancel and processEmvCardRemoved's
   * run do nothing before NFC initialization.
   */
  private var autoFieldRestartRunnable = Runnable {}
  init {
    this.events = publishEvent
  }

  /**
   * Begins listening to all input channels, starts NFC monitoring with auto field
   * restart, and begins accepting swipes. Input is a delay in MS.
   */
  open fun initializeWithNfcFieldAutoRestart(initialDelayMillis: Long) {
    Timber.d("initializeWithNfcFieldAutoRestart %s", initialDelayMillis)
    initializeMonitoring(
        initialDelayMillis,
        { nfcProcessor.startMonitoringWithAutoFieldRestart() }
    )
  }

  /**
   * Posts with a delay of 0, so monitoring with the given display still starts on a later
   * main-thread pass.
   */
  open fun initializeWithNfcFieldOn(nfcStatusDisplay: NfcProcessor.NfcStatusDisplay) {
    Timber.d("initializeWithNfcFieldOn %s", nfcStatusDisplay)
    initializeMonitoring(
        NO_DELAY.toLong(),
        { nfcProcessor.startMonitoring(nfcStatusDisplay) }
    )
  }

  private fun initializeMonitoring(initialDelayMillis: Long, startMonitoringAction: () -> Unit) {
    // The checks run when the runnable fires, not when it is scheduled. A required reinsert
    // outside split-tender bill payment takes priority over a card still sitting in a contactless
    // reader; monitoring starts only if neither applies.
    autoFieldRestartRunnable = Runnable {
      if (!transaction.hasSplitTenderBillPayment() && dippedCardTracker.mustReinsertDippedCard()) {
        readerHudManager.toastReinsertChipCardToCharge()
      } else if (cardReaderHubUtils.isCardInsertedOnAnyContactlessReader()) {
        readerHudManager.toastRemoveChipCard()
      } else {
        startMonitoringAction()
      }
    }
    // For example, 500 makes the runnable fire 500 ms later unless destroy cancels it first.
    mainThread.executeDelayed(autoFieldRestartRunnable, initialDelayMillis)

    nfcProcessor.registerNfcAuthDelegate(this)
    nfcProcessor.registerSmartPaymentResultDelegate(this)

    initializeWithoutNfc()
  }

  /**
   * Called directly when NFC is not wanted. Calling it twice without destroy adds a second pair of
   * swipe subscriptions.
   */
  open fun initializeWithoutNfc() {
    busSubs.addAll(
        badBus.successfulSwipes()
            .subscribe { swipe -> onSwipeSuccess(swipe) },
        badBus.failedSwipes()
            .subscribe { error -> onSwipeFailed(error) }
    )

    emvDipScreenHandler.addEmvCardInsertRemoveProcessor(this)
    readerIssueScreenRequestSink.setReaderIssueScreenRequestHandler(readerIssueRequestHandler)
  }

  open fun cancelPaymentAndDestroy() {
    cancelPayment()
    destroy()
  }

  open fun cancelPayment() {
    // The string labels the caller for the NFC processor.
    nfcProcessor.stopMonitoringSoon("PaymentInputHandler.cancelPayment")
  }

  /**
   * Unregisters from all input channels and cancels the pending auto field
   * restart.
   */
  open fun destroy() {
    mainThread.cancel(autoFieldRestartRunnable)

    // clear disposes the subscriptions but keeps the container reusable for a later initialize.
    busSubs.clear()
    emvDipScreenHandler.removeEmvCardInsertRemoveProcessor(this)

    nfcProcessor.unregisterNfcAuthDelegate(this)
    nfcProcessor.unregisterSmartPaymentResultDelegate(this)

    readerIssueScreenRequestSink.unsetReaderIssueScreenRequestHandler(readerIssueRequestHandler)
  }

  open fun navigateForEmvPayment(cardReaderInfo: CardReaderInfo) {
    val smartPaymentResult =
      smartPaymentFlowStarter.getOrContinueEmvTenderMaybeAfterErrorResult(cardReaderInfo)
    smartPaymentFlowStarter.navigateForSmartPaymentResult(smartPaymentResult)
  }

  open fun navigateForSplitTenderEmvPayment() {
    tenderStarter.completeTenderAndAdvance(false)
  }

  open fun navigateForReaderIssueScreen(screenRequest: ReaderIssueScreenRequest) {
    readerIssueNavigator.navigateToReaderIssueScreen(screenRequest)
  }

  open fun onSwipeSuccess(successfulSwipe: SwipeEvents.SuccessfulSwipe) {
    // Example: in split tender with 20 still due on a 50 bill, the swipe is checked against 20. If
    // getTenderAmountDue returns null, the bill payment's remainingAmountDue is used instead.
    val balance =
      if (transaction.hasSplitTenderBillPayment()) {
        // For split tender, validate against the amount still due
        // rather than the full bill total.
        transaction.getTenderAmountDue()
          ?: transaction.requireBillPayment()
            .remainingAmountDue
      } else {
        transaction.amountDue
      }
      // An out-of-range swipe becomes CardFailed, with the gift-card error when the card might be
      // a gift card.
      if (swipeValidator.isInAuthRange(successfulSwipe.card, balance)) {
      publishEvent.accept(TakeSwipePayment(successfulSwipe))
    } else {
      publishEvent.accept(
        CardFailed(
          if (giftCards.isPossiblyGiftCard(successfulSwipe.card)) {
            PaymentOutOfRangeGiftCard
          } else {
            PaymentOutOfRange
          }
        )
      )
    }
  }

  protected open fun onSwipeFailed(failedSwipe: SwipeEvents.FailedSwipe) {
    publishEvent.accept(
      CardFailed(
        if (failedSwipe.swipeStraight) {
          SwipeStraight
        } else {
          TryAgain
        }
      )
    )
  }

  override fun processEmvCardInserted(cardReaderInfo: CardReaderInfo) {
    // Only the transaction's amount is checked here, not the card; the dip is published only when
    // that amount is in range.
    if (!transaction.paymentIsWithinRange()) {
      publishEvent.accept(CardFailed(PaymentOutOfRange))
    } else {
      publishEvent.accept(TakeDipPayment(cardReaderInfo))
    }
  }

  override fun processEmvCardRemoved(cardReaderInfo: CardReaderInfo) {
    // Runs the runnable synchronously on the calling thread, skipping the initial delay, so the
    // same reinsert and still-inserted checks apply.
    if (cardReaderInfo.isCardPresenceRequired()) {
      // The card has been removed; resume field detection so we can scan for the next card.
      autoFieldRestartRunnable.run()
    }
  }

  /**
   * Contactless authorizations share handleSmartPaymentResult with results delivered through the
   * smart payment result delegate, so both become TakeTapPayment.
   */
  override fun onNfcAuthorizationRequestReceived(authData: NfcAuthData) {
    handleSmartPaymentResult(
        smartPaymentFlowStarter.getContinueContactlessTenderMaybeAfterErrorResult(
            authData.cardReaderInfo, authData.authorizationData))
  }

  override fun handleSmartPaymentResult(result: SmartPaymentResult) {
    publishEvent.accept(TakeTapPayment(result))
  }

  /**
   * Sink requests are only published here; navigation happens when the caller passes the request
   * to navigateForReaderIssueScreen.
   */
  private fun handleReaderIssueScreenRequest(request: ReaderIssueScreenRequest) {
    publishEvent.accept(ReportReaderIssue(request))
  }

  companion object {

    private const val NO_DELAY = 0
  }
}

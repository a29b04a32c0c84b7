package com.squareup.ui.buyer.receiptlegacy

import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionType
import com.squareup.container.ContainerTreeKey
import com.squareup.crm.EmailCollectionSettings
import com.squareup.crm.RolodexServiceHelper
import com.squareup.loyalty.LoyaltyEventPublisher
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent
import com.squareup.loyalty.MissedLoyaltyEnqueuer
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.Transaction
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars
import com.squareup.separatedprintouts.api.SeparatedPrintoutsInput
import com.squareup.separatedprintouts.api.SeparatedPrintoutsInput.PaperReceiptType
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Decides, once the buyer has picked a receipt option, whether the legacy buyer flow goes on to
 * the loyalty screen, to email collection, or to separated printouts, and tells the buyer scope
 * runner through its observables.
 *
 * Between [init] and [terminate] it follows the loyalty events of the last payment's tender. A
 * screen change it decides on is handed out once the container has shown its next screen (the
 * checkout complete screen that the runner starts right after the selection), so it lands on top
 * of that screen instead of being replaced by it. [terminate] stops any further decision; a
 * screen change already decided is still handed out.
 */
class ReceiptEmailAndLoyaltyHelper @Inject constructor(
  private val transaction: Transaction,
  private val skipReceiptScreenSettings: SkipReceiptScreenSettings,
  private val emailCollectionSettings: EmailCollectionSettings,
  @Suppress("UNUSED_PARAMETER") rolodexServiceHelper: RolodexServiceHelper,
  private val offlineModeMonitor: OfflineModeMonitor,
  @Main private val mainScheduler: Scheduler,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
  private val missedLoyaltyEnqueuer: MissedLoyaltyEnqueuer,
  private val loyaltyEventPublisher: LoyaltyEventPublisher,
  private val loyaltySettings: LoyaltySettings
) {
  private val goToLoyaltyScreen = PublishSubject.create<LoyaltyEvent>()
  private val goToEmailCollectionScreen = PublishSubject.create<Unit>()
  private val shouldGoToEmailCollectionScreen = PublishSubject.create<Unit>()
  private val startSeparatedPrintoutsWorkflow = PublishSubject.create<SeparatedPrintoutsInput>()
  private val isFinishing = BehaviorSubject.createDefault(false)

  /** Loyalty events; cleared by [terminate]. */
  private val activeDisposables = CompositeDisposable()

  /** The wait for the next screen; kept by [terminate], cleared by the next [init]. */
  private var nextScreenDisposable: Disposable = Disposables.disposed()

  private var active = false
  private var paymentId: String? = null
  private var tenderIdPair: IdPair? = null
  private var hasEmailAddress = false
  private var receiptOptionSelected = false
  private var destinationDecided = false
  private var awaitingLoyaltyEvent = false
  private var loyaltyScreenShown = false
  private var latestLoyaltyEvent: LoyaltyEvent? = null

  private var nextScreenShown = false
  private var pendingScreenChange: (() -> Unit)? = null

  fun onGoToLoyaltyScreen(): Observable<LoyaltyEvent> = goToLoyaltyScreen

  fun onGoToEmailCollectionScreen(): Observable<Unit> = goToEmailCollectionScreen

  /** Fires as soon as email collection is decided on, before the screen change is handed out. */
  fun onShouldGoToEmailCollectionScreen(): Observable<Unit> = shouldGoToEmailCollectionScreen

  fun onStartSeparatedPrintoutsWorkflow(): Observable<SeparatedPrintoutsInput> =
    startSeparatedPrintoutsWorkflow

  fun onIsFinishing(): Observable<Boolean> = isFinishing

  /**
   * Starts a round for the receipt of the last payment, identified by [paymentId]; [nextScreen]
   * fires when the container's top screen may have changed.
   */
  fun init(
    nextScreen: Observable<ContainerTreeKey>,
    paymentId: String
  ) {
    mainThreadEnforcer.confine()
    terminate()
    nextScreenDisposable.dispose()

    this.paymentId = paymentId
    tenderIdPair = transaction.requireReceiptForLastPayment().tenderIdPair
    hasEmailAddress = false
    receiptOptionSelected = false
    destinationDecided = false
    awaitingLoyaltyEvent = false
    loyaltyScreenShown = false
    latestLoyaltyEvent = null
    nextScreenShown = false
    pendingScreenChange = null
    active = true
    if (isFinishing.value == true) isFinishing.onNext(false)

    activeDisposables.add(
        loyaltyEventPublisher.loyaltyEvent
            .filter { it.matchesOtherTenderIdPair(tenderIdPair) }
            .observeOn(mainScheduler)
            .subscribe(::onLoyaltyEvent)
    )
    nextScreenDisposable = nextScreen
        .filter { receiptOptionSelected }
        .observeOn(mainScheduler)
        .subscribe { onNextScreen() }
  }

  /** Stops following loyalty events and making decisions until the next [init]. */
  fun terminate() {
    active = false
    awaitingLoyaltyEvent = false
    activeDisposables.clear()
  }

  fun receiptOptionSelected() {
    mainThreadEnforcer.confine()
    if (!active) return
    receiptOptionSelected = true
  }

  fun setHasEmailAddress(hasEmailAddress: Boolean) {
    this.hasEmailAddress = hasEmailAddress
  }

  fun setIsFinishing() {
    isFinishing.onNext(true)
  }

  /**
   * Goes to the loyalty screen when the buyer's loyalty event for this tender is known (or waits
   * for it), else to email collection when the buyer gave no email address and collection is on.
   */
  fun goToLoyaltyOrEmailCollection() {
    mainThreadEnforcer.confine()
    if (!active || !receiptOptionSelected || destinationDecided) return

    val loyaltyOffered = loyaltySettings.isLoyaltyScreensEnabled && !offlineModeMonitor.isInOfflineMode()
    val event = latestLoyaltyEvent
    when {
      loyaltyOffered && event != null -> decideLoyaltyScreen(event)
      shouldCollectEmail() -> {
        destinationDecided = true
        shouldGoToEmailCollectionScreen.onNext(Unit)
        handOutScreenChange { goToEmailCollectionScreen.onNext(Unit) }
      }
      loyaltyOffered -> awaitingLoyaltyEvent = true
    }
  }

  /**
   * Starts the separated printouts for [receiptSelection], unless the loyalty or the email
   * collection screen comes first.
   */
  fun maybeStartSeparatedPrintouts(receiptSelection: ReceiptSelectionType) {
    mainThreadEnforcer.confine()
    val uniqueKey = paymentId
    if (!active || destinationDecided || uniqueKey == null) return
    destinationDecided = true
    awaitingLoyaltyEvent = false

    val orderName = transaction.requireReceiptForLastPayment().orderDisplayName
    val input = when (receiptSelection) {
      ReceiptSelectionType.PAPER ->
        SeparatedPrintoutsInput.withPaperReceipt(orderName, uniqueKey, PaperReceiptType.NORMAL)
      ReceiptSelectionType.FORMAL_PAPER ->
        SeparatedPrintoutsInput.withPaperReceipt(orderName, uniqueKey, PaperReceiptType.FORMAL)
      else -> SeparatedPrintoutsInput.noPaperReceipt(orderName, uniqueKey)
    }
    startSeparatedPrintoutsWorkflow.onNext(input)
  }

  /**
   * Records a missed loyalty opportunity for the last payment's tender, when the merchant runs a
   * loyalty program and the buyer was not shown the loyalty screen.
   */
  fun logMissedLoyalty(reasonForNoStars: ReasonForNoStars) {
    if (loyaltyScreenShown || !loyaltySettings.isLoyaltyProgramActive) return
    val tender = tenderIdPair ?: transaction.requireReceiptForLastPayment().tenderIdPair ?: return
    missedLoyaltyEnqueuer.enqueueMissedLoyaltyOpportunity(reasonForNoStars, tender)
  }

  private fun onLoyaltyEvent(event: LoyaltyEvent) {
    latestLoyaltyEvent = event
    if (active && awaitingLoyaltyEvent && !destinationDecided) {
      awaitingLoyaltyEvent = false
      decideLoyaltyScreen(event)
    }
  }

  private fun decideLoyaltyScreen(event: LoyaltyEvent) {
    destinationDecided = true
    awaitingLoyaltyEvent = false
    handOutScreenChange {
      loyaltyScreenShown = true
      goToLoyaltyScreen.onNext(event)
    }
  }

  private fun shouldCollectEmail(): Boolean =
    !hasEmailAddress &&
        !offlineModeMonitor.isInOfflineMode() &&
        !skipReceiptScreenSettings.skipReceiptScreenForFastCheckout() &&
        emailCollectionSettings.isEmailCollectionAllowed &&
        emailCollectionSettings.isEmailCollectionEnabled()

  private fun handOutScreenChange(change: () -> Unit) {
    if (nextScreenShown) {
      change()
    } else {
      pendingScreenChange = change
    }
  }

  private fun onNextScreen() {
    nextScreenShown = true
    val change = pendingScreenChange ?: return
    pendingScreenChange = null
    nextScreenDisposable.dispose()
    change()
  }
}

/*
 * Drives navigation for the buyer-facing part of checkout once a payment exists. It listens to
 * container history changes, user taps, auto-capture events, locale updates and results from the
 * buyer workflow runner, and turns each into a Flow screen change, a workflow start, a capture or
 * a dropped payment. Most navigation passes through goTo or setHistory. Both first ask
 * completeBuyerFlowForFastCheckout whether a skippable receipt screen can be bypassed and the flow
 * finished at once. Shared state includes the latest buyer history, the buyer's receipt choice,
 * the collected email and SMS destinations, and a flag that suppresses automatic receipt exits.
 * onEnterScope must run before any navigation method, and onExitScope tears down subscriptions and
 * auto-capture.
 */
package com.squareup.ui.buyer

import androidx.core.util.Preconditions
import com.squareup.IsReaderSdkApp
import com.squareup.api.ApiTransactionController
import com.squareup.autocapture.AutoCaptureControl
import com.squareup.autocapture.PerformAutoCapture
import com.squareup.badbus.BadBus
import com.squareup.buyer.language.BuyerLanguageSelectionBootstrapScreen
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.checkout.sideeffects.CheckoutFlowSideEffects
import com.squareup.checkoutflow.PaymentProcessingEventSink
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.ChosenApi
import com.squareup.checkoutflow.core.signature.SignatureScreen
import com.squareup.checkoutflow.core.tip.TipScreen
import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.EmailDestination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.SmsDestination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionType
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Flows
import com.squareup.container.Histories
import com.squareup.container.WorkflowTreeKey
import com.squareup.crm.CustomerManagementSettings
import com.squareup.dagger.SingleIn
import com.squareup.invoicesappletapi.InvoicesAppletRunner
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.loyalty.LoyaltyEventPublisher
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentProps
import com.squareup.navigationbar.legacy.HideNavigationBarScopeRunner
import com.squareup.notifications.AutoCaptureNotifier
import com.squareup.pauses.PauseAndResumeRegistrar
import com.squareup.pauses.PausesAndResumes
import com.squareup.payment.AutoVoid
import com.squareup.payment.BillPayment
import com.squareup.payment.CompletedPayment
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.payment.tender.BaseTender
import com.squareup.payment.tender.SmartCardTender
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.permissions.Permission.CARD_ON_FILE
import com.squareup.permissions.Permission.MANAGE_CUSTOMERS
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.permissions.PermissionGatekeeper.When
import com.squareup.print.payload.PaymentReceiptPayloadFactory
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_CLIENT_INITIATED_TIMEOUT
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED
import com.squareup.protos.client.coupons.Coupon
import com.squareup.separatedprintouts.api.SeparatedPrintoutsInput
import com.squareup.separatedprintouts.api.SeparatedPrintoutsInput.PaperReceiptType
import com.squareup.separatedprintouts.api.SeparatedPrintoutsLauncher
import com.squareup.settings.server.Features
import com.squareup.statusbar.event.StatusBarEventManager
import com.squareup.tenderpayment.ChangeHudToaster
import com.squareup.text.Emails.isValid
import com.squareup.text.PhoneNumberHelper
import com.squareup.ui.NfcProcessor
import com.squareup.ui.SoftInputPresenter
import com.squareup.ui.UserInteraction
import com.squareup.ui.buyer.auth.AuthSpinnerScreen
import com.squareup.ui.buyer.auth.EmvApprovedScreen
import com.squareup.ui.buyer.crm.EmailCollectionScreen
import com.squareup.ui.buyer.emv.contactless.PayContactlessScreen
import com.squareup.ui.buyer.emv.retry.RetryEmvTenderScreen
import com.squareup.ui.buyer.invoice.InvoicePaidScreen
import com.squareup.ui.buyer.loyalty.LoyaltyEnrollmentBootstrapScreen
import com.squareup.ui.buyer.loyalty.LoyaltyScreen
import com.squareup.ui.buyer.loyalty.LoyaltyStatusSentDialog
import com.squareup.ui.buyer.partialauth.PartialAuthWarningScreen
import com.squareup.ui.buyer.receipt.ReceiptBootstrapScreen
import com.squareup.ui.buyer.receipt.ReceiptResultHelper
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager
import com.squareup.ui.buyer.receiptlegacy.ReceiptEmailAndLoyaltyHelper
import com.squareup.ui.buyer.signature.RefundPolicy
import com.squareup.ui.buyer.signature.RefundPolicyDialogCard
import com.squareup.ui.buyer.signature.SignatureBootstrapScreen
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNameScreen
import com.squareup.ui.buyer.tip.TipBootstrapScreen
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowReceiptResult
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowReceiptResult.ReceiptExited
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowReceiptResult.ReceiptSelectionMade
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowSignatureResult
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowSignatureResult.ExitSignature
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowSignatureResult.ShowReturnPolicy
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowSignatureResult.SubmitSignature
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowTipResult
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowTipResult.ExitTip
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.BuyerWorkflowTipResult.TipEntered
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.CashAppPaymentProcessingResult
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.CheckoutCompleteResult
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.CheckoutCompleteResult.Exited
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.EmoneyPaymentProcessingResult
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.EmoneyPaymentProcessingResult.EmoneyAbort
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.EmoneyPaymentProcessingResult.EmoneySuccess
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.LoyaltyEnrollmentResult
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.SelectingLanguage
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.SeparatedPrintoutsFinished
import com.squareup.ui.buyer.workflow.BuyerWorkflowResult.StoreAndForwardQuickEnableResult
import com.squareup.ui.crm.flow.CrmScope
import com.squareup.ui.crm.flow.InCrmScope
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.nextScreen
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.ui.main.TransactionMetrics
import com.squareup.ui.tender.TenderStarter
import com.squareup.util.Strings.isBlank
import com.squareup.util.exhaustive

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import shadow.com.squareup.mortar.MortarScopes
import shadow.com.squareup.workflow.SoftInputMode
import shadow.flow.Direction
import shadow.flow.Direction.BACKWARD
import shadow.flow.Direction.FORWARD
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Controls the 'buyer flow' after a payment has been started, including emailing a receipt or
 * printing a paper slip.
 *
 * The [BuyerFlowWorkflowRunner] starts the buyer workflow and emits its [BuyerWorkflowResult]
 * events, which this runner turns into navigation.
 */
@SingleIn(BuyerScope::class)
class BuyerScopeRunner @Inject internal constructor(
  private val autoCaptureControl: AutoCaptureControl,
  private val autoCaptureNotifier: AutoCaptureNotifier,
  private val autoVoid: AutoVoid,
  private val transaction: Transaction,
  private val badBus: BadBus,
  private val pauseAndResumeRegistrar: PauseAndResumeRegistrar,
  private val checkoutInformationEventLogger: CheckoutInformationEventLogger,
  private val userInteraction: UserInteraction,
  private val nfcProcessor: NfcProcessor,
  private val buyerWorkflow: BuyerWorkflow,
  private val mainContainer: PosContainer,
  private val tenderStarter: TenderStarter,
  private val changeHudToaster: ChangeHudToaster,
  private val buyerFacingScreensState: BuyerFacingScreensState,
  private val permissionGatekeeper: PermissionGatekeeper,
  private val tenderInEdit: TenderInEdit,
  private val activeCardReader: ActiveCardReader,
  private val softInput: SoftInputPresenter,
  private val customerManagementSettings: CustomerManagementSettings,
  private val apiTransactionController: ApiTransactionController,
  private val flow: Flow,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  loyaltyEventPublisher: LoyaltyEventPublisher,
  @IsReaderSdkApp private val isReaderSdk: Boolean,
  private val invoicesAppletRunner: InvoicesAppletRunner,
  private val features: Features,
  private val buyerFlowReceiptManager: BuyerFlowReceiptManager,
  private val statusBarEventManager: StatusBarEventManager,
  private val buyerFlowWorkflowRunner: BuyerFlowWorkflowRunner,
  private val transactionMetrics: TransactionMetrics,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val emailAndLoyaltyScopeHelper: ReceiptEmailAndLoyaltyHelper,
  private val phoneNumbers: PhoneNumberHelper,
  private val separatedPrintoutsLauncher: SeparatedPrintoutsLauncher,
  private val receiptHelper: Lazy<ReceiptResultHelper>,
  private val paymentProcessingEventSink: PaymentProcessingEventSink,
  private val postReceiptNavigation: PostReceiptNavigation,
  // Registered on the buyer scope so the navigation bar stays hidden during the buyer flow.
  private val hideNavigationBarScopeRunner: HideNavigationBarScopeRunner,
  private val checkoutFlowSideEffects: CheckoutFlowSideEffects
) : Scoped,
  PausesAndResumes {
  // Set from the Mortar scope key in onEnterScope, and every buyer screen key built here is
  // parented to it. Calling a navigation method before onEnterScope therefore fails on the
  // uninitialized lateinit property.
  private lateinit var buyerPath: BuyerScope
  // The subscription to performAutoCapture while a buyer-scope screen is settled. Non-null means
  // auto-capture is armed, which lets enableAutoCapture skip subscribing a second time.
  private var autoCaptureDisposable: Disposable? = null
  // Holds the subscriptions made in onEnterScope and afterReceiptNavigationSetup. It is cleared in
  // completeBuyerFlow and onExitScope, after which taps, history changes, locale updates and
  // helper triggers are no longer handled.
  private val disposables = CompositeDisposable()

  // Latches to true the first time a BuyerOrderTicketNameScreen reaches the top of a buyer
  // history, and is never reset in this class.
  private var displayedOrderTicketNameScreen = false
  // Written by setDigitalDestination only while no valid address is held, so the first valid email
  // the buyer gives is the one kept.
  var validEmailAddress: String? = null
  var validSmsNumber: String? = null
  // The buyer's receipt choice, starting as UNSET. handleReceiptSelectionMade sets it, and the
  // separated-printouts decisions read it after the receipt screen.
  var receiptSelectionMade: ReceiptSelectionType = ReceiptResult.ReceiptSelectionType.UNSET
    get() = Preconditions.checkNotNull(field)

  // True once the transaction holds no payment. It is passed to endTransaction and gates
  // transactionMetrics.endTransaction.
  val isPaymentComplete: Boolean
    get() = !transaction.hasPayment()

  // Built on every read, so the spinner key always uses the current buyerPath.
  private val authSpinnerScreen: ContainerTreeKey
    get() = AuthSpinnerScreen(buyerPath)

  // When set, automatic exits from the receipt or checkout complete screens are ignored.
  private var ignoreReceiptAutomaticExit: Boolean = false

  // Latest history whose top screen is in BuyerScope, captured from nextHistory. The auto-capture,
  // auth-spinner and store-and-forward paths rebuild histories from it with !!, so they throw if
  // no buyer screen has been seen yet.
  private var currentHistory: History? = null

  // A behavior subject keeps the latest auto-capture event, so a fresh subscription made by
  // enableAutoCapture receives it, subject to the filters below.
  private val autoCaptureSubject = BehaviorSubject.create<PerformAutoCapture>()
  private val performAutoCapture: Observable<PerformAutoCapture> = autoCaptureSubject
      .filter { event -> event != null }
      .filter(NewAutoCaptureEventFilter())

  // Taken once at construction from the publisher and exposed unchanged through loyaltyEvent().
  private val loyaltyEvent = loyaltyEventPublisher.loyaltyEvent

  // Completing this subject ends the fullscreen status bar mode requested in onEnterScope. It
  // completes when separated printouts start or on scope exit. Once completed, later onComplete
  // calls have no further effect.
  private val enterFullscreenModeUntil = PublishSubject.create<Unit>()

  // Wires the listeners for the scope's lifetime. Those added to disposables stop at onExitScope
  // or when completeBuyerFlow clears them. The bad-bus and workflow-result subscriptions are tied
  // to the Mortar scope instead, so they keep running after completeBuyerFlow.
  override fun onEnterScope(scope: MortarScope) {
    buyerPath = ContainerTreeKey.get(scope) as BuyerScope
    // Passes a completable that finishes when the scope exits, so the passcode timer stays
    // disabled for the whole buyer scope.
    passcodeEmployeeManagement.disableTimer(MortarScopes.completeOnExit(scope))

    // ignoreElements turns the subject into a completion signal that fires only when
    // enterFullscreenModeUntil completes.
    statusBarEventManager.enterFullscreenMode(enterFullscreenModeUntil.ignoreElements())

    // Only a bill payment with a last added tender prepares the change HUD; the cast treats that
    // bill payment as a CompletedPayment.
    if (transaction.asBillPayment()?.hasLastAddedTender() == true) {
      changeHudToaster.prepare(transaction.asBillPayment() as CompletedPayment)
    }
    // Starts checkout logging on entry unless the logger has already started it.
    checkoutInformationEventLogger.startCheckoutIfHasNot()

    disposables.add(
        userInteraction.userInteractions
            .subscribe {
              // Each tap restarts the auto-capture quick timer for an auth payment and is recorded
              // by the checkout event logger.
              restartQuickTimer()
              checkoutInformationEventLogger.tap()
            })

    // For each history whose top screen is inside BuyerScope, this records it as currentHistory,
    // disarms auto-capture, logs the screen, and checks that the screen may be shown.
    disposables.add(
        mainContainer.nextHistory()
            .filter { history -> history.top<ContainerTreeKey>().isInScopeOf(BuyerScope::class.java) }
            .subscribe { nextHistory ->
              currentHistory = nextHistory

              // The cast assumes every buyer history top is a ContainerTreeKey; the filter above
              // already relied on that.
              val nextTreeKey = nextHistory.top<Any>() as ContainerTreeKey
              // Auto-capture is re-armed by the topOfTraversalCompleting listener below. This way
              // a capture never rewrites a history while the traversal to it is still running.
              disableAutoCapture()
              checkoutInformationEventLogger.showScreen()

              val isTipScreen = TipScreen.isTipScreen(nextTreeKey)
              val isBuyerSignatureScreen = SignatureScreen.isSignScreen(nextTreeKey)
              // Tip and signature screens count as buyer facing as well.
              if (nextTreeKey::class.java.isAnnotationPresent(RequiresBuyerInteraction::class.java) ||
                  isTipScreen ||
                  isBuyerSignatureScreen) {
                // Records that the buyer has seen a buyer-facing screen;
                // completeBuyerFlowForFastCheckout passes this state on when deciding whether to
                // skip the receipt.
                buyerFacingScreensState.buyerFacingScreenShown()
              }

              // Workflow screens of a running buyer workflow don't require a payment.
              val isBuyerWorkflowCardScreen: Boolean =
                buyerFlowWorkflowRunner.isWorkflowRunning() &&
                    nextTreeKey is WorkflowTreeKey
              // With no payment, the screen must be in a PaymentExempt scope or be a workflow
              // screen of a running buyer workflow. Otherwise this throws inside the subscription.
              if (!nextTreeKey.isInScopeOf(PaymentExempt::class.java) &&
                  !isBuyerWorkflowCardScreen &&
                  transaction.payment == null) {
                throw IllegalStateException(
                    String.format(
                        "Screen %s requires a payment (does not implement PaymentExempt).",
                        nextTreeKey
                    )
                )
              }
              // The OR keeps the flag true once set, so later screens cannot clear it.
              displayedOrderTicketNameScreen =
                displayedOrderTicketNameScreen ||
                  nextTreeKey is BuyerOrderTicketNameScreen
              // Adjusts the soft keyboard for the new screen using resize mode.
              softInput.prepKeyboardForScreen(nextTreeKey, SoftInputMode.RESIZE)
            })

    // Re-arms auto-capture only after a traversal to a buyer-scope screen has completed.
    disposables.add(
        mainContainer.topOfTraversalCompleting()
            .filter { key -> key.isInScopeOf(BuyerScope::class.java) }
            .subscribe { enableAutoCapture() })

    // Auto-capture events from the bad bus are forwarded into autoCaptureSubject for as long as
    // the scope lives, whether or not auto-capture is currently armed.
    MortarScopes.disposeOnExit(scope, badBus.events(PerformAutoCapture::class.java)
        .subscribe(this::onAutoCapture))

    // Registers for pause and resume callbacks; onResume restarts the quick timer.
    pauseAndResumeRegistrar.register(scope, this)
    scope.register(hideNavigationBarScopeRunner)
    // NFC monitoring continues under the buyer path's string form; onExitScope stops it unless a
    // split-tender bill payment remains.
    nfcProcessor.continueMonitoring(buyerPath.toString())

    // Workflow results are dispatched through handleWorkflowResult until the scope exits.
    buyerFlowWorkflowRunner.onResult().subscribe(this::handleWorkflowResult).run {
      MortarScopes.disposeOnExit(scope, this)
    }

    // A buyer language choice is stored on the tender being edited if there is one, otherwise on
    // the bill payment's last added tender. With neither, the update is ignored.
    disposables.add(
        buyerLocaleOverride.localeOverrideFactory()
            .subscribe { languageUpdate: LocaleOverrideFactory ->
              if (tenderInEdit.isEditingTender) {
                tenderInEdit.requireBaseTender().setBuyerSelectedLocale(languageUpdate.locale)
              } else if (transaction.asBillPayment()?.hasLastAddedTender() == true) {
                transaction.requireBillPayment().requireLastAddedTender()
                    .setBuyerSelectedLanguage(languageUpdate.locale)
              }
            }
    )

    // The helper's loyalty trigger shows the legacy loyalty screen for the last payment's receipt.
    disposables.add(emailAndLoyaltyScopeHelper.onGoToLoyaltyScreen().subscribe {
      this.goToLoyaltyScreen(transaction.requireReceiptForLastPayment(), it)
    })
    disposables.add(emailAndLoyaltyScopeHelper.onGoToEmailCollectionScreen().subscribe {
      this.goToEmailCollectionScreen()
    })
    // The helper can start separated printouts with arguments it supplies.
    disposables.add(
        emailAndLoyaltyScopeHelper.onStartSeparatedPrintoutsWorkflow()
            .subscribe(this::startSeparatedPrintoutsWorkflow)
    )
    // While the helper reports it is finishing, automatic receipt exits are ignored; see
    // onExitOfReceiptOrCheckoutComplete.
    disposables.add(emailAndLoyaltyScopeHelper.onIsFinishing().subscribe {
      this.ignoreReceiptAutomaticExit = it
    })
  }

  // Maps each workflow result to its handler; exhaustive makes the compiler require a branch for
  // every result subtype.
  private fun handleWorkflowResult(result: BuyerWorkflowResult) {
    when (result) {
      is SelectingLanguage -> showSelectBuyerLanguageScreen()
      is StoreAndForwardQuickEnableResult -> {
        // Only the Enable subtype counts as enabled; any other quick-enable result is treated as
        // declined.
        finishStoreAndForwardQuickEnableScreen(result is StoreAndForwardQuickEnableResult.Enable)
      }
      is BuyerWorkflowTipResult -> handleTipResult(result)
      is EmoneyPaymentProcessingResult -> handleEmoneyPaymentProcessingResult(result)
      is BuyerWorkflowSignatureResult -> handleSignatureResult(result)
      is BuyerWorkflowReceiptResult -> handleReceiptResult(result)
      is SeparatedPrintoutsFinished -> handleSeparatedPrintoutsFinished()
      is CashAppPaymentProcessingResult -> handleCashAppPaymentProcessingResult(result)
      is CheckoutCompleteResult -> handleCheckoutCompleteResult(result)
      is LoyaltyEnrollmentResult -> handleLoyaltyEnrollmentResult(result)
    }.exhaustive
  }

  // After a pre-auth tip, an entered tip continues to the tender-specific auth step. Exiting asks
  // to cancel the payment, with authFailed false.
  private fun handleTipResult(tipResult: BuyerWorkflowTipResult) {
    when (tipResult) {
      is TipEntered -> {
        standAloneTipSelected()
      }
      is ExitTip -> confirmCancelPayment(false)
    }.exhaustive
  }

  // Success captures and goes to the receipt screen through goTo, which may skip it for fast
  // checkout. Failure drops the payment or tender as human initiated.
  private fun handleCashAppPaymentProcessingResult(cashAppResult: CashAppPaymentProcessingResult) {
    when (cashAppResult) {
      is CashAppPaymentProcessingResult.Success -> {
        this.goTo(buyerWorkflow.doCaptureAndGetReceiptScreen(buyerPath, true))
      }
      is CashAppPaymentProcessingResult.Failed -> dropPaymentOrTender(false)
    }.exhaustive
  }

  // Same handling as Cash App: success captures and shows the receipt, and abort drops the payment
  // or tender.
  private fun handleEmoneyPaymentProcessingResult(emoneyResult: EmoneyPaymentProcessingResult) {
    when (emoneyResult) {
      is EmoneySuccess -> {
        this.goTo(buyerWorkflow.doCaptureAndGetReceiptScreen(buyerPath, true))
      }
      is EmoneyAbort -> dropPaymentOrTender(false)
    }.exhaustive
  }

  private fun handleSignatureResult(signatureResult: BuyerWorkflowSignatureResult) {
    when (signatureResult) {
      is ExitSignature -> this.exitSignature(signatureResult.canRetreat)
      is SubmitSignature -> this.submitSignature()
      is ShowReturnPolicy -> {
        this.showReturnPolicy(signatureResult.title, signatureResult.returnPolicy)
      }
    }.exhaustive
  }

  // Without canRetreat the buyer is asked to confirm cancelling the payment. Otherwise Flow
  // returns to the tip bootstrap screen.
  private fun exitSignature(canRetreat: Boolean) {
    if (!canRetreat) {
      confirmCancelPayment(false)
    } else {
      flow.set(TipBootstrapScreen(buyerPath))
    }
  }

  // A submitted signature leads straight to capture and the receipt screen.
  private fun submitSignature() {
    showReceiptScreen()
  }

  private fun showReturnPolicy(
    title: String,
    returnPolicy: String
  ) {
    // Shows the refund policy as a dialog card on top of the flow.
    flow.set(RefundPolicyDialogCard(RefundPolicy(title, returnPolicy)))
  }

  // The receipt is fetched before branching, so requireReceiptForLastPayment must succeed even for
  // the branches that don't use it.
  private fun handleReceiptResult(receiptResult: BuyerWorkflowReceiptResult) {
    val receipt = transaction.requireReceiptForLastPayment()
    when (receiptResult) {
      is ReceiptExited -> onExitOfReceiptOrCheckoutComplete(
          receiptResult is ReceiptExited.ExitedAutomatically,
          receiptResult.maybeMissedOpportunity
      )
      is ReceiptSelectionMade -> {
        handleReceiptSelectionMade(receiptResult)
      }
      is BuyerWorkflowReceiptResult.UpdateCustomerClicked -> onUpdateCustomerClicked(receipt)
      is BuyerWorkflowReceiptResult.AddCardClicked -> goToFirstAddCardScreen(receipt)
    }.exhaustive
  }

  // Records the selection type, then either starts the loyalty enrollment workflow or runs the
  // legacy helper setup followed by the checkout-complete workflow. endTransaction runs afterwards
  // in both cases.
  private fun handleReceiptSelectionMade(
    receiptSelectionMade: ReceiptSelectionMade
  ) {
    // The payment id comes from the result rather than the transaction, unlike the exit path,
    // which uses transaction.uniqueKey.
    val paymentId = receiptSelectionMade.uniqueKey
    val receiptSelection = receiptSelectionMade.receiptSelection
    // Must be set before afterReceiptNavigationSetup, which reads this field when checking for
    // separated printouts.
    this.receiptSelectionMade = receiptSelection.receiptSelectionType

    when (val result = getPostReceiptNavigation(receiptSelection)) {
      is NavigationResult.NewLoyaltyEnrollment -> {
        goToLoyaltyEnrollmentWorkflow(result.loyaltyEnrollmentProps)
      }
      is NavigationResult.Legacy -> {
        afterReceiptNavigationSetup(receiptSelection, paymentId)
        goToCheckoutComplete(
            receiptSelection, receiptSelectionMade.smsMarketingSelection,
            receiptSelectionMade.displayName
        )
      }
    }.exhaustive
    // Runs after navigation in both branches, reading isPaymentComplete at that moment.
    onReceiptSelectionMade(paymentId)
  }

  private fun handleCheckoutCompleteResult(checkoutCompleteResult: CheckoutCompleteResult) {
    val receipt = transaction.requireReceiptForLastPayment()
    when (checkoutCompleteResult) {
      is Exited -> onExitOfReceiptOrCheckoutComplete(
          checkoutCompleteResult is Exited.ExitedAutomatically, false
      )
      is CheckoutCompleteResult.UpdateCustomerClicked -> onUpdateCustomerClicked(receipt)
      is CheckoutCompleteResult.AddCardClicked -> goToFirstAddCardScreen(receipt)
    }.exhaustive
  }

  private fun onExitOfReceiptOrCheckoutComplete(
    automaticallyExited: Boolean,
    maybeMissedOpportunity: Boolean
  ) {
    // Automatic exits are dropped while the flag is set, for example once a helper trigger has
    // fired. A manual exit always proceeds.
    if (automaticallyExited && ignoreReceiptAutomaticExit) return
    val paymentId = transaction.uniqueKey
    onExitOfReceiptOrCheckoutComplete(paymentId, maybeMissedOpportunity)
  }

  // Opens the customer screen when permitted and updates the tentative end time for checkout
  // logging either way.
  private fun onUpdateCustomerClicked(receipt: PaymentReceipt) {
    this.goToFirstCrmScreen(receipt)
    checkoutInformationEventLogger.updateTentativeEndTime()
  }

  private fun onReceiptSelectionMade(paymentId: String) {
    receiptHelper.get().endTransaction(isPaymentComplete, paymentId)
  }

  @Deprecated(
      "We should navigate without delays and RxJava. This method sets up triggers" +
        "for ReceiptEmailAndLoyaltyHelper, which is in the process of being replaced by " +
        "PostReceiptNavigation"
  )
  // Initializes the helper with the upcoming screen. Any one of its loyalty, printouts or
  // email-collection triggers then sets ignoreReceiptAutomaticExit and terminates the helper.
  // After that it records the digital destination and asks the helper to pick loyalty or email
  // collection.
  private fun afterReceiptNavigationSetup(
    receiptSelection: ReceiptSelection,
    paymentId: String
  ) {
    emailAndLoyaltyScopeHelper.init(mainContainer.nextScreen(), paymentId)
    disposables.add(
        Observable.merge(
            emailAndLoyaltyScopeHelper.onGoToLoyaltyScreen()
                .map { Unit },
            emailAndLoyaltyScopeHelper.onStartSeparatedPrintoutsWorkflow()
                .map { Unit },
            emailAndLoyaltyScopeHelper.onShouldGoToEmailCollectionScreen()
                .map { Unit }
        ).subscribe {
          ignoreReceiptAutomaticExit = true
          emailAndLoyaltyScopeHelper.terminate()
        })
    emailAndLoyaltyScopeHelper.receiptOptionSelected()
    // Only digital receipts carry a destination. Paper and no-receipt choices pass null, which
    // leaves the stored email and SMS untouched.
    val digitalDestination = if (receiptSelection is DigitalReceipt) {
      receiptSelection.digitalDestination
    } else null
    this.setDigitalDestination(digitalDestination)
    // hasEmailAddress is true only when the chosen destination is an email, whether or not it
    // passed validation.
    this.maybeGoToLoyaltyOrEmailCollectionScreen(
      hasEmailAddress = digitalDestination is DigitalDestination.EmailDestination
    )

    // Reads the field set by handleReceiptSelectionMade just before this call.
    if (buyerFlowReceiptManager.willSeparatedPrintoutsLaunchForReceiptSelection(
            receiptSelectionMade
        )
    ) {
      emailAndLoyaltyScopeHelper.maybeStartSeparatedPrintouts(receiptSelectionMade)
    }
  }

  // Keeps the first valid value of each kind. An SMS number is stored only while none valid is
  // held and PhoneNumberHelper accepts it, and an email likewise with Emails.isValid. Example: an
  // invalid email followed later by a valid one stores the second; two valid ones keep the first.
  private fun setDigitalDestination(digitalDestination: DigitalDestination?) {
    if (null != digitalDestination) {
      val destination = digitalDestination.destination
      if (!hasValidSmsNumber() &&
        digitalDestination is SmsDestination && phoneNumbers.isValid(
                destination.value
            ))
          validSmsNumber = destination.value
      if (!hasValidEmailAddress() &&
        digitalDestination is EmailDestination &&
            isValid(destination.value))
          validEmailAddress = destination.value
    }
  }

  private fun maybeGoToLoyaltyOrEmailCollectionScreen(hasEmailAddress: Boolean) {
    emailAndLoyaltyScopeHelper.setHasEmailAddress(hasEmailAddress)
    emailAndLoyaltyScopeHelper.goToLoyaltyOrEmailCollection()
  }

  // Either hands off to separated printouts, which later finishes through
  // handleSeparatedPrintoutsFinished, or ends the transaction, finishes the receipt and completes
  // the buyer flow directly.
  private fun onExitOfReceiptOrCheckoutComplete(
    paymentId: String,
    maybeMissedOpportunity: Boolean
  ) {
    val receipt = transaction.requireReceiptForLastPayment()
    val helper = receiptHelper.get()
    val receiptSelection = receiptSelectionMade

    if (buyerFlowReceiptManager.willSeparatedPrintoutsLaunchForReceiptSelection(
            receiptSelection
        )
    ) {
      startSeparatedPrintoutsWorkflow(buyerFlowReceiptManager.getSeparatedPrintoutsStartArgsForReceiptSelection(
                      receiptSelection,
                      paymentId
                  ))
    } else {
      if (maybeMissedOpportunity) {
        // Only receipt-screen exits can pass true here; checkout-complete exits always pass false.
        helper.checkAndEnqueueMissedOpportunity()
      }
      helper.endTransaction(isPaymentComplete, paymentId)
      helper.finish(receipt)
      val payment = receipt.payment
      completeBuyerFlow(payment)
    }
  }

  // After printouts finish, the flow completes with the last payment's receipt.
  private fun handleSeparatedPrintoutsFinished() {
    val receipt = transaction.requireReceiptForLastPayment()
    val payment = receipt.payment
    completeBuyerFlow(payment)
  }

  // Resuming counts like a tap and restarts the quick timer.
  override fun onResume() {
    restartQuickTimer()
  }

  // Nothing is paused; the quick timer is only restarted on resume.
  override fun onPause() {}

  override fun onExitScope() {
    // Keep marketing NFC active for split tender receipt screens
    if (!transaction.hasSplitTenderBillPayment()) {
      nfcProcessor.stopMonitoringSoon("BuyerScopeRunner isSingleTender")
    }
    // Clearing disposes the held subscriptions but leaves the composite usable.
    disposables.clear()
    // Re-allows renaming the cart once the buyer flow ends.
    transaction.setCanRenameCart(true)
    disableAutoCapture()
    // Ends fullscreen mode if printouts have not already ended it.
    enterFullscreenModeUntil.onComplete()
    emailAndLoyaltyScopeHelper.terminate()
  }

  // Public entry point for auto-capture events, also fed by the bad-bus subscription.
  fun onAutoCapture(event: PerformAutoCapture) {
    autoCaptureSubject.onNext(event)
  }

  // Calling this again while armed returns without a second subscription.
  private fun enableAutoCapture() {
    if (autoCaptureDisposable != null) {
      return
    }
    // For each event, dismisses any permission prompt and then either captures or, when capture is
    // not allowed, reports a void on timeout and drops the payment as a client-initiated timeout.
    autoCaptureDisposable = performAutoCapture.subscribe {
      permissionGatekeeper.dismiss(false, true)
      val authPayment = transaction.requireAuthPayment()
      if (authPayment.canAutoCapture()) {
        if (!isReaderSdk) {
          // The auto-capture notice is not shown in the Reader SDK app.
          autoCaptureNotifier.show(authPayment.total)
        }

        // Builds on the latest buyer history. A CancelNonEmvPaymentScreen on top is popped first,
        // so capture replaces the cancel prompt instead of stacking above it. setHistory may then
        // skip the pushed receipt for fast checkout.
        val history = currentHistory!!.buildUpon().apply {
          val top = peek<Any>()
          if (top is CancelNonEmvPaymentScreen) {
            pop<Any>()
          }

          push(buyerWorkflow.doCaptureAndGetReceiptScreen(buyerPath, false))
        }
            .build()
        setHistory(history, FORWARD)
      } else {
        autoVoid.reportVoidOnTimeout(authPayment.total)
        dropPayment(CANCEL_BILL_CLIENT_INITIATED_TIMEOUT)
      }
    }
  }

  // Disposes any armed subscription and nulls the field so enableAutoCapture can arm again.
  private fun disableAutoCapture() {
    autoCaptureDisposable?.dispose()
    autoCaptureDisposable = null
  }

  // Checks in order: a PAPER or FORMAL_PAPER choice with printouts set for paper receipts; then
  // printouts without a paper receipt; otherwise it ends metrics for a complete payment and
  // completes the flow. Example: FORMAL_PAPER with paper printouts enabled launches printouts with
  // PaperReceiptType.FORMAL.
  fun startSeparatedPrintoutsOrCompleteBuyerFlow() {
    val receipt = transaction.requireReceiptForLastPayment()
    val payment = receipt.payment
    val orderDisplayName = transaction.requireReceiptForLastPayment().orderDisplayName
    val paymentId = transaction.uniqueKey
    val receiptSelection = receiptSelectionMade
    if ((receiptSelection == ReceiptSelectionType.PAPER ||
            receiptSelection == ReceiptSelectionType.FORMAL_PAPER) &&
        buyerFlowReceiptManager.willSeparatedPrintoutsLaunchWithPaperReceipt()
    ) {
      val paperReceiptType =
        if (receiptSelection == ReceiptSelectionType.PAPER)
          PaperReceiptType.NORMAL
        else PaperReceiptType.FORMAL
      val separatePrintoutsArgs = SeparatedPrintoutsInput.withPaperReceipt(
          orderDisplayName, paymentId,
          paperReceiptType
      )
      startSeparatedPrintoutsWorkflow(separatePrintoutsArgs)
    } else if (buyerFlowReceiptManager.willSeparatedPrintoutsLaunchWithNoPaperReceipt()) {
      val separatePrintoutsArgs = SeparatedPrintoutsInput.noPaperReceipt(orderDisplayName, paymentId)
      startSeparatedPrintoutsWorkflow(separatePrintoutsArgs)
    } else {
      if (isPaymentComplete) {
        transactionMetrics.endTransaction(paymentId)
      }
      completeBuyerFlow(payment)
    }
  }

  fun goToFirstScreenAfterTicketName() {
    // goTo may finish the flow instead if this screen is a skippable receipt.
    val firstScreenAfterTicketName: ContainerTreeKey = buyerWorkflow.getFirstScreenAfterTicketName(buyerPath)
    goTo(firstScreenAfterTicketName)
  }

  // Navigates only when MANAGE_CUSTOMERS access is granted; this code does nothing else on denial.
  fun goToFirstCrmScreen(receipt: PaymentReceipt) {
    permissionGatekeeper.runWhenAccessGranted(
        MANAGE_CUSTOMERS,
        object : When() {
          override fun success() {
            val key: InCrmScope = CrmScope.firstPostTransactionCrmScreen(buyerPath, receipt)
            goTo(key)
          }
        })
  }

  // Requires CARD_ON_FILE access. billPayment is null when the payment is not a BillPayment, and
  // both are passed on.
  fun goToFirstAddCardScreen(receipt: PaymentReceipt) {
    permissionGatekeeper.runWhenAccessGranted(
        CARD_ON_FILE,
        object : When() {
          override fun success() {
            val payment = receipt.payment
            val billPayment = payment as? BillPayment
            val key: RegisterTreeKey =
              CrmScope.firstPostTransactionAddCardScreen(buyerPath, payment, billPayment)
            goTo(key)
          }
        })
  }

  // Returns false when the next mag-stripe screen is still the auth spinner, meaning nothing
  // changed, and true once navigation is handled. EMV approval replaces the top with flow.set,
  // while the mag-stripe spinner is popped and the next screen pushed. Any other top screen
  // throws.
  fun goToFirstScreenAfterAuthSpinner(): Boolean {
    if (currentHistory!!.top<Any>() is EmvApprovedScreen) {
      val screenAfterAuth = buyerWorkflow.getFirstScreenAfterAuthApproved(buyerPath)
      if (!completeBuyerFlowForFastCheckout(screenAfterAuth)) {
        flow.set(screenAfterAuth)
      } else {
        // Reached when fast checkout already completed the flow. Only a loyalty enrollment result
        // navigates further, via its bootstrap screen; the legacy result does nothing more.
        when (val navigation = getPostReceiptNavigation(null)) {
          is NavigationResult.NewLoyaltyEnrollment -> {
            /* TODO: Add in logic for separated printouts workflow here */
            goToLoyaltyEnrollmentWorkflowWithBootstrapScreen(navigation.loyaltyEnrollmentProps)
          }
          is NavigationResult.Legacy -> {}
        }.exhaustive
      }
      return true
    } else if (currentHistory!!.top<Any>() is AuthSpinnerScreen) {
      val nextscreen = buyerWorkflow.getFirstPostAuthMagStripeScreen(buyerPath)
      if (nextscreen is AuthSpinnerScreen) {
        return false
      }

      // Removes the spinner from the latest history so the next screen replaces it rather than
      // stacking above it.
      val historyBuilder = popLastScreen(AuthSpinnerScreen::class.java)
      if (!completeBuyerFlowForFastCheckout(nextscreen)) {
        historyBuilder.push(nextscreen)
        flow.setHistory(historyBuilder.build(), FORWARD)
      } else {
        when (val navigation = getPostReceiptNavigation(null)) {
          is NavigationResult.NewLoyaltyEnrollment -> {
            /* TODO: Add in logic for separated printouts workflow here */
            goToLoyaltyEnrollmentWorkflowWithBootstrapScreen(navigation.loyaltyEnrollmentProps)
          }
          is NavigationResult.Legacy -> {}
        }.exhaustive
      }

      return true
    } else {
      throw IllegalStateException(
          String.format(
              "Unexpected screen. Found %s but needed EmvApprovedScreen or AuthSpinnerScreen",
              currentHistory!!.top<Any>().javaClass.name
          )
      )
    }
  }

  // Captures and shows the receipt through goTo, so fast checkout may complete the flow instead.
  fun showReceiptScreen() {
    val key = buyerWorkflow.doCaptureAndGetReceiptScreen(buyerPath, true)
    goTo(key)
  }

  fun showSelectBuyerLanguageScreen() {
    flow.set(BuyerLanguageSelectionBootstrapScreen)
  }

  // Attaches the checkout contact when enabled, stops the scope listeners, then picks one of three
  // endings. An incomplete split-tender payment returns to split tender, an invoice payment
  // reports to the invoices applet, and anything else completes normally.
  fun completeBuyerFlow(payment: Payment) {
    // Attach the contact obtained during the checkout flow to the payment.
    if (customerManagementSettings.isAddCustomerToSaleEnabled()) {
      payment.enqueueAttachContactTask()
    }
    disposables.clear()
    if (!payment.isComplete && transaction.hasSplitTenderBillPayment()) {
      tenderStarter.goToSplitTender()
    } else if (payment.order.hasInvoice()) {
      paymentProcessingEventSink.paymentCompleted()
      invoicesAppletRunner.invoicePaymentSucceeded()
    } else {
      paymentProcessingEventSink.paymentCompleted()
      normalBuyerFlowCompleted()
    }
  }

  // With a payment present the buyer confirms on a cancel screen. Without one, the drop side
  // effects run at once as human initiated.
  fun confirmCancelPayment(authFailed: Boolean) {
    if (transaction.hasPayment()) {
      goTo(CancelNonEmvPaymentScreen(buyerPath, authFailed))
    } else {
      checkoutFlowSideEffects.afterPaymentOrTenderDropped(CANCEL_BILL_HUMAN_INITIATED)
    }
  }

  // The transaction drops the payment before the side effects run, so they see the dropped state.
  fun dropPayment(reason: CancelBillType) {
    transaction.dropPayment(reason)
    checkoutFlowSideEffects.afterPaymentOrTenderDropped(reason)
  }

  // Also releases the active card reader, if one is set.
  fun dropPaymentAndUnsetCardReader(reason: CancelBillType) {
    this.dropPayment(reason)

    val readerId = activeCardReader.activeCardReaderId
    if (readerId != null) {
      activeCardReader.unsetActiveCardReader(readerId)
    }
  }

  // The reason is always human initiated; authFailed is passed through to the transaction.
  fun dropPaymentOrTender(authFailed: Boolean) {
    transaction.dropPaymentOrTender(authFailed, CANCEL_BILL_HUMAN_INITIATED)
    checkoutFlowSideEffects.afterPaymentOrTenderDropped(CANCEL_BILL_HUMAN_INITIATED)
  }

  // The quick-enable workflow reports back as a StoreAndForwardQuickEnableResult.
  fun goToStoreAndForward() {
    buyerFlowWorkflowRunner.start(BuyerScopeInput.RunningStoreAndForwardQuickEnable)
  }

  // An EMV payment is dropped and its reader unset, whatever the choice. Otherwise workflow and
  // RetryEmvTenderScreen keys are popped from the top. Enabling pushes the auth spinner going
  // forward; declining goes backward to what remains.
  private fun finishStoreAndForwardQuickEnableScreen(enabled: Boolean) {
    if (hasEmvPayment()) {
      dropPaymentAndUnsetCardReader(CANCEL_BILL_HUMAN_INITIATED)
    } else {
      var direction: Direction = BACKWARD
      val historyBuilder = Histories.popWhile(
          currentHistory!!.buildUpon(), WorkflowTreeKey::class.java, RetryEmvTenderScreen::class.java
      )
      if (enabled) {
        historyBuilder.push(authSpinnerScreen)
        direction = FORWARD
      }
      setHistory(historyBuilder.build(), direction)
    }
  }

  // True only for a bill payment whose last added tender is a SmartCardTender.
  private fun hasEmvPayment(): Boolean {
    return (transaction.hasBillPayment() &&
        transaction.requireBillPayment().hasLastAddedTender() &&
        transaction.requireBillPayment().requireLastAddedTender() is SmartCardTender)
  }

  /**
   * The user has seen the partial auth warning; replaces the [PartialAuthWarningScreen] with the
   * screen that follows it.
   */
  fun finishPartialAuthWarningScreen() {
    Flows.goFromTo(
        flow,
        PartialAuthWarningScreen::class.java,
        buyerWorkflow.getPostPartialAuthWarningScreen(buyerPath)
    )
  }

  // Picks the next step from the tender in edit. Mag-stripe and instrument tenders are promoted,
  // then go to the spinner when auth is needed or to the post-auth screen. A smart card starts
  // contactless or EMV auth. With no tender in edit, signature is asked for if required; otherwise
  // the payment is captured and the receipt shown.
  private fun standAloneTipSelected() {
    if (tenderInEdit.isMagStripeTender) {
      val tender = transaction.requireBillPayment().promoteMagStripeCardTender()
      flow.set(
          if (transaction.requireBillPayment().shouldCallAuthOnTender(tender as BaseTender)) {
            authSpinnerScreen
          } else {
            buyerWorkflow.getFirstPostAuthScreen(buyerPath)
          }
      )

    } else if (tenderInEdit.isSmartCardTender) {
      val tenderBuilder = tenderInEdit.requireSmartCardTender()
      if (tenderBuilder.isContactless) {
        flow.set(PayContactlessScreen(buyerPath))
      } else {
        flow.set(buyerWorkflow.getFirstScreenToStartEmvAuth(buyerPath))
      }

    } else if (tenderInEdit.isInstrumentTender) {
      val tender = transaction.requireBillPayment().promoteInstrumentTender()
      flow.set(
          if (transaction.requireBillPayment().shouldCallAuthOnTender(tender as BaseTender)) {
            authSpinnerScreen
          } else {
            buyerWorkflow.getFirstPostAuthScreen(buyerPath)
          }
      )

    } else if (tenderInEdit.isEditingTender) {
      // Reached only when a tender in edit is none of the three kinds checked above.
      throw IllegalStateException(
          "Expected a pre-auth tip screen, where no tender should be in edit."
      )
    } else if (transaction.requireSignedPayment().askForSignature()) {
      flow.set(SignatureBootstrapScreen(buyerPath))
    } else {
      flow.set(buyerWorkflow.doCaptureAndGetReceiptScreen(buyerPath, true))
    }
  }

  /**
   * The user was presented with a [TipScreen] then proceeded to make a contactless payment.
   * Replaces the [PayContactlessScreen] with the first screen to start EMV auth.
   */
  fun contactlessPaymentStartedAfterPreAuthTip() {
    Flows.goFromTo(
        flow,
        PayContactlessScreen::class.java,
        buyerWorkflow.getFirstScreenToStartEmvAuth(buyerPath)
    )
  }

  // Coupon results navigate through goTo, so a skippable receipt can finish the flow.
  fun finishCouponScreen() {
    val screen = buyerWorkflow.doFinishCouponScreen(buyerPath)
    goTo(screen)
  }

  fun claimCoupon(coupon: Coupon) {
    val screen = buyerWorkflow.doClaimCoupon(buyerPath, coupon, false)
    goTo(screen)
  }

  // Asserts no card remains. With no payment it also checks fees and discounts, and a completed
  // payment throws. In transaction lock mode the employee is cleared unless a split-tender bill
  // with at least one tender remains. History resets unless the API controller handles completion.
  private fun normalBuyerFlowCompleted() {
    transaction.assertNoCard()
    val payment = transaction.payment
    if (payment == null) {
      transaction.assertNoPayment()
      transaction.checkFees()
      transaction.checkDiscounts()
    } else if (payment.isComplete) {
      throw IllegalStateException("Unexpected completed payment after buyer flow completed.")
    }

    if (passcodeEmployeeManagement.isTransactionLockModeEnabled() &&
      !transaction.hasSplitTenderBillPaymentWithAtLeastOneTender()) {
      passcodeEmployeeManagement.clearCurrentEmployee()
    }
    if (!apiTransactionController.handleBuyerFlowCompleted()) {
      mainContainer.resetHistory()
    }
  }

  fun exit() {
    confirmCancelPayment(false)
  }

  // Only auth payments have a quick timer to restart.
  private fun restartQuickTimer() {
    val payment = transaction.asAuthPayment()
    if (payment != null) {
      autoCaptureControl.restartQuickTimer(payment)
    }
  }

  /**
   * @return `true` if the given screen is a receipt screen that can be skipped; the receipt is
   * then auto printed where needed and the buyer flow is completed.
   */
  fun completeBuyerFlowForFastCheckout(screenKey: ContainerTreeKey): Boolean {
    // Skips only a ReceiptBootstrapScreen that is not an InvoicePaidScreen, and only when the
    // receipt manager agrees given whether any buyer-facing screen was shown. Auto-print is
    // requested first, so a false return from the paper signature check below still leaves the
    // print underway.
    if (screenKey is ReceiptBootstrapScreen && screenKey !is InvoicePaidScreen &&
      buyerFlowReceiptManager.shouldSkipReceiptScreen(
              buyerFacingScreensState.isAnyBuyerFacingScreenShown
          )
    ) {
      val receipt = transaction.requireReceiptForLastPayment()
      // The print stream is subscribed without handlers and the subscription is not kept.
      buyerFlowReceiptManager.maybeAutoPrintReceipt(receipt).subscribe()
      if (showReceiptScreenPaperSigAndTipUnsupported(receipt)) {
        return false
      }
      // Finishing is logged only for complete payments, passing true here while
      // handleLoyaltyEnrollmentResult passes false.
      if (receipt.payment.isComplete) {
        checkoutInformationEventLogger.setEmailOnFile(receipt.hasDefaultEmail())
        checkoutInformationEventLogger.finishCheckout(
            receipt.payment.tenderTypeForLogging,
            receipt.payment.billId.server_id,
            true,
            ChosenApi.Bills
        )
      }
      val hudDisplayHint = receipt.remainingBalanceTextForHud
      // A remaining-balance toast is prepared only when the receipt supplies text for it.
      if (hudDisplayHint != null) changeHudToaster.prepareRemainingBalanceToast(hudDisplayHint)
      completeBuyerFlow(receipt.payment)
      return true
    }
    return false
  }

  /**
   * Like Flow.set, passes [ContainerTreeKey] into
   * [BuyerScopeRunner.completeBuyerFlowForFastCheckout], allowing the latter
   * to bypass screens that wouldn't have the customer do anything.
   */
  private fun goTo(screen: ContainerTreeKey) {
    if (!completeBuyerFlowForFastCheckout(screen)) {
      flow.set(screen)
    }
  }

  // Pops the last screen of the given class from a builder over the latest buyer history.
  private fun <T : ContainerTreeKey> popLastScreen(expectedFlowScreen: Class<T>): History.Builder {
    val historyBuilder = currentHistory!!.buildUpon()
    return Histories.popLastScreen(historyBuilder, expectedFlowScreen)
  }

  // Judges fast checkout by the new history's top screen; if it is skipped, the history is never
  // applied.
  private fun setHistory(history: History, direction: Direction) {
    val screen = history.top<Any>() as ContainerTreeKey
    if (!completeBuyerFlowForFastCheckout(screen)) {
      flow.setHistory(history, direction)
    }
  }

  // True when a printable tender exists that cannot do paper signature and tip and the transaction
  // is not skipping receipts; a null tender gives false.
  private fun showReceiptScreenPaperSigAndTipUnsupported(receipt: PaymentReceipt): Boolean {
    val paymentType = PaymentReceiptPayloadFactory.getTenderForPrinting(receipt)
    return (paymentType?.supportsPaperSigAndTip() == false &&
        !transaction.shouldSkipReceipt())
  }

  fun loyaltyEvent(): Observable<LoyaltyEvent> = loyaltyEvent

  @Deprecated("LoyaltyScreen is replaced by LoyaltyEnrollmentWorkflow.")
  fun goToLoyaltyScreen(
    receipt: PaymentReceipt,
    event: LoyaltyEvent
  ) {
    // Throws when the event belongs to a different tender than the receipt.
    if (!event.matchesOtherTenderIdPair(receipt.tenderIdPair)) {
      throw IllegalStateException("Receipt and LoyaltyEvent Tender do not match.")
    }

    flow.set(LoyaltyScreen(buyerPath, event))
  }

  // Used by setDigitalDestination so that only the first valid number is stored.
  fun hasValidSmsNumber(): Boolean {
    return !isBlank(validSmsNumber)
  }

  fun hasValidEmailAddress(): Boolean {
    return !isBlank(validEmailAddress)
  }

  fun goToEmailCollectionScreen() {
    flow.set(EmailCollectionScreen(buyerPath))
  }

  fun gotoAuthSpinnerScreen() {
    flow.set(authSpinnerScreen)
  }

  // Ends fullscreen mode before launching the printouts bootstrap screen.
  fun startSeparatedPrintoutsWorkflow(args: SeparatedPrintoutsInput) {
    enterFullscreenModeUntil.onComplete()
    separatedPrintoutsLauncher.launchViaBootstrapScreen(buyerPath, args)
  }

  fun showLoyaltyStatusDialog() = goTo(LoyaltyStatusSentDialog(buyerPath))

  // Starts the checkout-complete workflow, whose results return as CheckoutCompleteResult.
  private fun goToCheckoutComplete(
    receiptSelection: ReceiptSelection,
    smsMarketingResult: SmsMarketingResult,
    displayName: String?
  ) {
    val checkoutCompleteScreen = buyerWorkflow.getCheckoutCompleteProps(
        receiptSelection, smsMarketingResult,
        displayName
    )
    buyerFlowWorkflowRunner.start(checkoutCompleteScreen)
  }

  // Logs checkout finished for complete payments, then either starts separated printouts or
  // completes the buyer flow.
  private fun handleLoyaltyEnrollmentResult(loyaltyEnrollmentResult: LoyaltyEnrollmentResult) {
    val receipt = transaction.requireReceiptForLastPayment()
    val payment = receipt.payment

    if (payment.isComplete) {
      checkoutInformationEventLogger.finishCheckout(
          receipt.payment.tenderTypeForLogging,
          receipt.payment.billId.server_id,
          false,
          ChosenApi.Bills
      )
    }

    // If separated printouts is enabled, start separated printouts workflow
    startSeparatedPrintoutsOrCompleteBuyerFlow()
  }

  // Requires a receipt for the last payment; fast-checkout paths pass a null selection.
  private fun getPostReceiptNavigation(receiptSelection: ReceiptSelection?): NavigationResult {
    val receipt = transaction.requireReceiptForLastPayment()
    return postReceiptNavigation.postReceiptNavigation(receipt, receiptSelection)
  }

  private fun goToLoyaltyEnrollmentWorkflow(loyaltyEnrollmentProps: LoyaltyEnrollmentProps) {
    buyerFlowWorkflowRunner.start(
        BuyerScopeInput.RunningLoyaltyEnrollment(
                loyaltyEnrollmentProps
            )
    )
  }

  // Navigates with a Flow bootstrap screen instead of starting the runner directly; used when fast
  // checkout has already completed the flow.
  private fun goToLoyaltyEnrollmentWorkflowWithBootstrapScreen(loyaltyEnrollmentProps: LoyaltyEnrollmentProps) {
    flow.set(LoyaltyEnrollmentBootstrapScreen(buyerPath, loyaltyEnrollmentProps))
  }
}

/*
 * Runs the buyer-facing checkout as a stateful workflow. At start it picks the buyer cart, tip
 * collection or the payment prompt. Each render keeps the status-bar and entry-logging workers
 * running, then hands the current state to a handler that returns a screen or renders a child
 * workflow. Card events from the payment input handler arrive as worker outputs, and
 * onPaymentEvent turns them into actions that emit a TenderPaymentOutput or show a toast. An NFC
 * timeout, and any caller of enterStateWaitingForCancelPermission, moves into a state that renders
 * the permission workflow while holding the action to apply if access is granted. Transaction and
 * TenderInEdit are shared state that the tipping helpers start or drop payments on.
 */
package com.squareup.buyercheckout

import com.squareup.analytics.Analytics
import com.squareup.buyer.language.GlobalStateBuyerLanguageSelectionWorkflow
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.checkout.CartItem
import com.squareup.dagger.getValue
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.hudtoaster.HudToaster
import com.squareup.payment.AcceptsTips
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.PaymentHudToaster
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.payment.tender.TenderFactory
import com.squareup.permissions.Permission
import com.squareup.permissionworkflow.PermissionRequestInput
import com.squareup.permissionworkflow.PermissionWorkflow
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.common.Money
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.statusbar.workers.HideStatusBarWorker
import com.squareup.swipe.SwipeValidator
import com.squareup.tenderpayment.PaymentInputHandlerOutput
import com.squareup.tenderpayment.TenderCompleter
import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.tenderpayment.awaitPaymentEvent
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.tip.BillTipWorkflow
import com.squareup.ui.cart.BuyerCartFormatter
import com.squareup.ui.main.SmartPaymentResult
import com.squareup.ui.main.errors.CardFailed
import com.squareup.ui.main.errors.PaymentError
import com.squareup.ui.main.errors.PaymentEvent
import com.squareup.ui.main.errors.PaymentInputHandler
import com.squareup.ui.main.errors.ReportReaderIssue
import com.squareup.ui.main.errors.SwipeStraight
import com.squareup.ui.main.errors.TakeDipPayment
import com.squareup.ui.main.errors.TakeSwipePayment
import com.squareup.ui.main.errors.TakeTapPayment
import com.squareup.wavpool.swipe.SwipeEvents

import javax.inject.Inject
import javax.inject.Provider

import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.renderChild
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput
import shadow.com.squareup.workflow.rx2.asWorker

/**
 * Action objects such as PermissionResultAction, TipResultAction and UpdateToastAction receive
 * this instance, so the internal members and helpers below are reachable from them within the
 * module.
 */
class RealBuyerCheckoutWorkflow @Inject constructor(
  paymentInputHandlerProvider: Provider<PaymentInputHandler>,
  internal val transaction: Transaction,
  internal val tenderInEdit: TenderInEdit,
  private val tenderCompleter: TenderCompleter,
  private val customerCheckoutSettings: CustomerCheckoutSettings,
  internal val analytics: Analytics,
  private val buyerCartFormatter: BuyerCartFormatter,
  private val offlineModeMonitor: OfflineModeMonitor,
  private val permissionWorkflow: PermissionWorkflow,
  private val tutorialCore: TutorialCore,
  internal val paymentHudToaster: PaymentHudToaster,
  internal val settings: AccountStatusSettings,
  internal val hudToaster: HudToaster,
  private val features: Features,
  private val billTipWorkflow: BillTipWorkflow,
  private val tenderFactory: TenderFactory,
  private val swipeValidator: SwipeValidator,
  private val buyerLanguageSelectionWorkflow: GlobalStateBuyerLanguageSelectionWorkflow,
  private val hideStatusBarWorker: HideStatusBarWorker
) : StatefulWorkflow<BuyerCheckoutSettings, BuyerCheckoutState, TenderPaymentOutput, Screen<*, *>?>(),
  BuyerCheckoutWorkflow {

  /**
   * Read through the imported getValue delegate on the Provider, so the handler comes from the
   * provider when this property is accessed rather than in the constructor.
   */
  private val paymentInputHandler: PaymentInputHandler by paymentInputHandlerProvider

  /**
   * A snapshot's bytes take priority; only without one is the state computed from props, and that
   * path can start a bill payment as a side effect when tipping comes first.
   */
  override fun initialState(
    props: BuyerCheckoutSettings,
    snapshot: Snapshot?
  ): BuyerCheckoutState = snapshot?.run { BuyerCheckoutState.fromSnapshot(bytes) } ?: initialState(props)

  override fun snapshotState(state: BuyerCheckoutState) = state.toSnapshot()

  override fun render(
    props: BuyerCheckoutSettings,
    state: BuyerCheckoutState,
    context: RenderContext<BuyerCheckoutState, in TenderPaymentOutput>
  ): Screen<*, *>? {
    // Both workers run under fixed keys in every state, so each stays a single running instance
    // across state changes and renders instead of being restarted.
    context.runningWorker(hideStatusBarWorker, HIDE_STATUS_BAR_KEY)
    context.runningWorker(enterBuyerCheckoutLoggerWorker, ENTER_BUYER_CHECKOUT_LOGGER_KEY)
    return when (state) {
      is BuyerCheckoutState.WaitingForCancelPermission -> handleWaitingForCancelPermission(context)
      is BuyerCheckoutState.InBuyerCart -> handleInBuyerCart(context, state)
      is BuyerCheckoutState.InPaymentPrompt -> handleInPaymentPrompt(context, state)
      is BuyerCheckoutState.InTipping -> handleInTipping(context)
      is BuyerCheckoutState.InLanguageSelection -> handleInLanguageSelection(context)
    }
  }

  /**
   * The log is written in onStarted, so it fires once when the worker first runs, not on every
   * render.
   */
  private val enterBuyerCheckoutLoggerWorker = object : LifecycleWorker() {
    override fun onStarted() {
      super.onStarted()
      analytics.logEvent(
          BuyerCheckoutEventStreamEvent.EnterBuyerCheckout.of(
              customerCheckoutSettings, buyerCartFormatter.displayItems
          )
      )
    }
  }

  /**
   * The offline flag and the language-button feature are read once here and carried in every later
   * state's data. For example, a cart with two priced custom items and no skip setting goes to
   * InBuyerCart; with the cart skipped, tipping enabled and no tip yet, a payment is started and
   * the state is InTipping.
   */
  private fun initialState(props: BuyerCheckoutSettings): BuyerCheckoutState {
    val data = BuyerCheckoutState.BuyerCheckoutStateData(
        offlineModeMonitor.isInOfflineMode(),
        features.isEnabled(Features.Feature.CAN_USE_BUYER_LANGUAGE_SELECTION)
    )
    return when {
      shouldShowBuyerCart(props) -> BuyerCheckoutState.InBuyerCart(data)
      shouldPromptForTip() -> {
        maybeStartPaymentForPreAuthTipping()
        BuyerCheckoutState.InTipping(data)
      }
      else -> BuyerCheckoutState.InPaymentPrompt(data)
    }
  }

  /**
   * The permission workflow's result goes to PermissionResultAction. Returning null means this
   * state adds no screen of its own.
   */
  private fun handleWaitingForCancelPermission(
    context: RenderContext<BuyerCheckoutState, in TenderPaymentOutput>
  ): Screen<*, *>? {
    context.renderChild(
        permissionWorkflow,
        PermissionRequestInput.ExplicitAccess(Permission.CANCEL_BUYER_FLOW),
        handler = PermissionResultAction(this)
    )

    return null
  }

  private fun handleInBuyerCart(
    context: RenderContext<BuyerCheckoutState, in TenderPaymentOutput>,
    cart: BuyerCheckoutState.InBuyerCart
  ): Screen<*, *> {
    // Keyed side effect: it runs once when the cart state is entered and runs again only after the
    // state is left and re-entered.
    context.runningWorker(buyerCartSideEffectWorker, BUYER_CART_SIDE_EFFECT_KEY)

    val input = WorkflowInput(HandleInBuyerCartWorkflowInput(this, context))

    // The false argument keeps the NFC field off in the cart, so an NfcStatusChanged output here
    // is treated as impossible and throws.
    context.runningWorker(
        paymentInputHandler.awaitPaymentEvent(false).asWorker(),
        BUYER_CART_HANDLER_KEY
    ) { output ->
      when (output) {
        is PaymentInputHandlerOutput.PaymentEventReceived ->
          onPaymentEvent(output.paymentEvent)
        is PaymentInputHandlerOutput.NfcStatusChanged ->
          error("Unexpected NFC event when NFC field disabled.")
      }
    }

    // Input actions from the cart screen go through HandleInBuyerCartWorkflowInput, which holds
    // this workflow and the render context.
    return BuyerCartScreen(BuyerCart.ScreenData(cart.data.showBuyerLanguageButton), input)
  }

  // Side effects of showing the buyer cart screen.
  private val buyerCartSideEffectWorker: Worker<Nothing> = Worker.createSideEffect {
    // Showing the cart undoes any single-tender payment created for pre-auth tipping, so moving
    // forward again starts from no payment.
    maybeDropPaymentForPreAuthTipping()

    analytics.logEvent(BuyerCheckoutEventStreamEvent.ViewBuyerCart)
    tutorialCore.post("Shown BuyerCartScreen")
  }

  private fun handleInPaymentPrompt(
    context: RenderContext<BuyerCheckoutState, in TenderPaymentOutput>,
    prompt: BuyerCheckoutState.InPaymentPrompt
  ): Screen<*, *> {
    // The NFC field is enabled only while online. A contactless timeout becomes a request for
    // cancel permission whose granted action exits with the timeout output; any other NFC status
    // leaves the state unchanged.
    context.runningWorker(
        paymentInputHandler.awaitPaymentEvent(!prompt.data.inOfflineMode).asWorker(),
        PAYMENT_PROMPT_HANDLER_KEY
    ) { output ->
      when (output) {
        is PaymentInputHandlerOutput.PaymentEventReceived ->
          onPaymentEvent(output.paymentEvent)

        is PaymentInputHandlerOutput.NfcStatusChanged ->
          if (output == PaymentInputHandlerOutput.NfcStatusChanged.ContactlessReaderTimedOut) {
            enterStateWaitingForCancelPermission(exitWithReaderNfcTimeoutAction())
          } else {
            WorkflowAction.noAction()
          }
      }
    }

    context.runningWorker(paymentPromptSideEffectWorker, PAYMENT_PROMPT_SIDE_EFFECT_KEY)

    // The screen reads offline mode and the language-button flag from the state data captured at
    // start.
    val input = WorkflowInput(PaymentPromptWorkflowInput(this, context))
    return PaymentPromptScreen(
        PaymentPrompt.ScreenData(
            prompt.data.inOfflineMode, prompt.data.showBuyerLanguageButton
        ), input
    )
  }

  private val paymentPromptSideEffectWorker: Worker<Nothing> = Worker.createSideEffect {
    analytics.logEvent(BuyerCheckoutEventStreamEvent.ViewPaymentPrompt)
  }

  private fun handleInTipping(
    context: RenderContext<BuyerCheckoutState, in TenderPaymentOutput>
  ): Screen<*, *>? {
    // The tip workflow's result is handled by TipResultAction; this state has no screen of its own
    // beyond the child's rendering.
    return context.renderChild(billTipWorkflow, handler = TipResultAction(this))
  }

  private fun handleInLanguageSelection(
    context: RenderContext<BuyerCheckoutState, in TenderPaymentOutput>
  ): Screen<*, *>? {
    // Any output from language selection returns to the payment prompt with the same data.
    // requireInState throws if the state is no longer InLanguageSelection when the action runs.
    return context.renderChild(buyerLanguageSelectionWorkflow) { _ ->
      action {
        val selection = requireInState<BuyerCheckoutState.InLanguageSelection> { "Language selection finished" }
        nextState = BuyerCheckoutState.InPaymentPrompt(selection.data)
      }
    }
  }

  /**
   * The cart is shown unless props or settings skip it, or the cart is a single plain custom item
   * while ALWAYS_SHOW_ITEMIZED_CART is off. A lone $5 custom item with no taxes or discounts
   * therefore skips the cart.
   */
  private fun shouldShowBuyerCart(props: BuyerCheckoutSettings): Boolean {
    return !props.skipCart && !customerCheckoutSettings.isSkipCartScreenEnabled &&
        (
            features.isEnabled(Features.Feature.ALWAYS_SHOW_ITEMIZED_CART) ||
                !onlyHaveOneCustomItemInCart(transaction.items)
        )
  }

  /**
   * `and` is the non-short-circuit Boolean operator, so the tip settings are read even when the
   * feature flag is off.
   */
  private fun tipScreenEnabled() =
    features.isEnabled(Features.Feature.COLLECT_TIP_BEFORE_AUTH_REQUIRED) and
        transaction.tipSettings.isEnabled

  /**
   * noTipYet is true with no payment at all, or with a tipping payment whose tip is still null;
   * the prompt also requires the tip screen to be enabled.
   */
  internal fun shouldPromptForTip(): Boolean {
    val noTipYet =
      !transaction.hasPayment() || (transaction.hasPayment() && transaction.requireTippingPayment().tip == null)
    return tipScreenEnabled() && noTipYet
  }

  // Starts a single-tender bill payment with a smart card tender for the remaining amount due.
  internal fun maybeStartPaymentForPreAuthTipping() {
    // Skipped when a split-tender payment already exists. Otherwise the smart card tender is sized
    // to the bill's remaining amount, and the `!!` throws if no bill payment results.
    if (!transaction.hasSplitTenderBillPayment()) {
      transaction.startSingleTenderBillPayment()
      tenderInEdit.editTender(tenderFactory.createSmartCard())

      tenderInEdit.requireSmartCardTender().setAmount(transaction.asBillPayment()!!.remainingAmountDue)
    }
  }

  // Drops the single-tender bill payment when pre-auth tipping is enabled.
  internal fun maybeDropPaymentForPreAuthTipping() {
    // Only a single-tender bill payment is dropped, and only with the tip screen enabled, so split
    // tenders in progress survive returning to the cart.
    if (tipScreenEnabled() && transaction.hasBillPayment() && !transaction.hasSplitTenderBillPayment()) {
      transaction.dropPayment(CancelBillRequest.CancelBillType.CANCEL_BILL_OTHER)
    }
  }

  /**
   * Swipes, dips, taps and reader issues become actions; a card failure becomes a toast. Any other
   * event type throws.
   */
  private fun onPaymentEvent(
    paymentEvent: PaymentEvent
  ): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> =
    when (paymentEvent) {
      is TakeSwipePayment -> processSwipeAndChangeState(paymentEvent.swipe)
      is TakeDipPayment -> stopWithProcessEmvDip(paymentEvent.cardReaderInfo)
      is TakeTapPayment -> stopWithProcessContactless(paymentEvent.smartPaymentResult)
      is ReportReaderIssue -> stopWithReaderIssue(paymentEvent.issue)
      is CardFailed -> updateToast(paymentEvent.failureReason)
      else -> error("Cannot process event $paymentEvent")
    }

  /**
   * Completes the swipe if it carries enough data, otherwise asks the buyer to swipe again.
   */
 private fun processSwipeAndChangeState(
   swipe: SwipeEvents.SuccessfulSwipe
 ): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> =
   when {
        // A swipe with enough data emits the output from handleSwipeSuccess; otherwise the buyer
        // is asked to swipe straight through a toast.
        swipeValidator.swipeHasEnoughData(swipe) -> action { setOutput(handleSwipeSuccess(swipe)) }
     else -> updateToast(SwipeStraight)
   }

 /**
  * With a split-tender bill, the tender being edited supplies the amount, falling back to the
  * bill's remaining amount due. Without a split-tender bill, the transaction's amount due is used.
  */
 private fun amountDue(): Money {
   return when {
     transaction.hasSplitTenderBillPayment() -> when {
       tenderInEdit.isEditingTender -> tenderInEdit.amount
       else -> transaction.requireBillPayment().remainingAmountDue
     }
     else -> transaction.amountDue
   }
 }

  /**
   * For a split-tender bill, the base tender is cleared, its tip kept if it accepts tips, and the
   * card tender is paid for amountDue(). START_BUYER_FLOW maps to Paid and every other result to
   * PaidNeedToAuthorize. Without a split tender, the raw swipe is passed out for the parent to
   * handle.
   */
  internal fun handleSwipeSuccess(successfulSwipe: SwipeEvents.SuccessfulSwipe): TenderPaymentOutput {
   return if (transaction.hasSplitTenderBillPayment()) {
          val amountDue = amountDue()
          val tipAmount = (tenderInEdit.clearBaseTender() as? AcceptsTips)?.tip
          when (tenderCompleter.payCardTender(
              successfulSwipe.card, amountDue, tipAmount
          )) {
            TenderCompleter.CompleteTenderResult.START_BUYER_FLOW ->
              TenderPaymentOutput.Paid
            else ->
              TenderPaymentOutput.PaidNeedToAuthorize
          }
        } else {
          TenderPaymentOutput.SuccessfulSwipe(successfulSwipe)
        }
 }

  /**
   * Helper for getting the cast type of the [BuyerCheckoutState] inside a
   * [WorkflowAction.Updater]'s [WorkflowAction.Updater.nextState] param.
   */
  private inline fun <reified ExpectedState : BuyerCheckoutState> WorkflowAction.Updater<BuyerCheckoutState, in TenderPaymentOutput>.requireInState(
    errorMessage: () -> String
  ): ExpectedState {
    // nextState holds the current state at the moment the action runs, so this checks the live
    // state rather than the one captured when the action was built.
    val state = nextState
    return state as? ExpectedState
        ?: throw IllegalStateException(errorMessage() + " expected to be in ${ExpectedState::class}, but was $state")
  }

  private fun updateToast(
      failureReason: PaymentError
  ): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> = UpdateToastAction("", this, failureReason)

  internal fun enterStateWaitingForCancelPermission(
    ifGranted: WorkflowAction<BuyerCheckoutState, out TenderPaymentOutput>,
    log: EventStreamEvent? = null
  ): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> = action {
    // The wrapped state keeps the state being left, the action to apply if permission is granted,
    // and an optional event to log.
    nextState = BuyerCheckoutState.WaitingForCancelPermission(nextState, ifGranted, log)
  }

  internal fun exit(): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> = ExitAction("", this)

  private fun exitWithReaderNfcTimeoutAction(): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> =
    ExitWithReaderNfcTimeoutAction("")

  internal fun goBackToBuyerCartAction(): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> =
    GoBackToBuyerCartAction("", this)

  /**
   * Dips go through ProcessEmvDipAction with the reader's info, unlike taps and reader issues,
   * which only emit an output below.
   */
  private fun stopWithProcessEmvDip(
    cardReaderInfo: CardReaderInfo
  ): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> = ProcessEmvDipAction("", this, cardReaderInfo)

  /**
   * Emits the contactless result to the parent without changing this workflow's state.
   */
  private fun stopWithProcessContactless(
    result: SmartPaymentResult
  ): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> = action {
    setOutput(TenderPaymentOutput.ProcessContactless(result))
  }

  private fun stopWithReaderIssue(
    request: ReaderIssueScreenRequest
  ): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> = action {
    setOutput(TenderPaymentOutput.ExitWithReaderIssue(request))
  }

  companion object {
    /**
     * Distinct keys keep the handler and side-effect workers of each state apart, since a single
     * render can run several workers of the same type.
     */
    private const val BUYER_CART_HANDLER_KEY = "BUYER_CART_HANDLER"
    private const val BUYER_CART_SIDE_EFFECT_KEY = "BUYER_CART_SIDE_EFFECT"
    private const val ENTER_BUYER_CHECKOUT_LOGGER_KEY = "ENTER_BUYER_CHECKOUT_LOGGER"
    private const val HIDE_STATUS_BAR_KEY = "HIDE_STATUS_BAR"
    private const val PAYMENT_PROMPT_HANDLER_KEY = "PAYMENT_PROMPT_HANDLER"
    private const val PAYMENT_PROMPT_SIDE_EFFECT_KEY = "PAYMENT_PROMPT_SIDE_EFFECT"

    /**
     * True only when every item is custom, exactly one has a positive variable price, and that one
     * has no additive taxes or discounts. A null price counts as zero. For example, [custom $5,
     * custom $0] gives true, [custom $5, custom $3] gives false, and an empty list gives false
     * because no item is priced.
     */
    fun onlyHaveOneCustomItemInCart(cartItems: List<CartItem>): Boolean {
      val allCustomItems = cartItems.all { it.isCustomItem }
      if (!allCustomItems) return false
      val nonZeroCustomItems = cartItems.filter {
        val amount = it.variablePrice?.let(Money::amount) ?: 0L
        amount > 0L
      }
      if (nonZeroCustomItems.isEmpty()) return false
      if (nonZeroCustomItems.size > 1) return false
      val singleItem = nonZeroCustomItems.single()
      return !singleItem.hasAppliedAdditiveTaxes() && !singleItem.hasAppliedDiscounts()
    }
  }
}

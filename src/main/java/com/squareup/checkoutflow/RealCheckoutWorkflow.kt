/*
 * Runs checkout as a state machine over RealCheckoutWorkflowState. Tender selection renders the
 * tender payment child, separate tender renders the split editor, and the buyer-facing-display
 * block renders a lock screen. Orders payment, seller quick cash and legacy tender result states
 * each run their own step. Child outputs become actions that read the shared Transaction through
 * the derived properties below, call tender services or result handlers, and then either pick the
 * next state or emit a CheckoutResult. Most tender outputs pass through ProcessLegacyTenderResult,
 * whose worker completes them on a later render, and Parcelable states are saved through a Parcel.
 */
package com.squareup.checkoutflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.analytics.Analytics
import com.squareup.autocapture.PerformAutoCapture
import com.squareup.badbus.BadBus
import com.squareup.checkoutapplet.CheckoutAppletScope
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics
import com.squareup.checkoutflow.core.orderbillfallback.OrderFallbackErrorNotifier
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentOutput
import com.squareup.checkoutflow.core.orderpayment.PaymentType
import com.squareup.checkoutflow.core.ordersspike.OrderPaymentRunnerWorkflow
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowEvent
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.checkoutflow.orderbillpaymentfork.BillsToOrdersConverter
import com.squareup.checkoutflow.orderbillpaymentfork.PaymentProcessDecider
import com.squareup.checkoutflow.orderbillpaymentfork.TenderType
import com.squareup.checkoutflow.separatetender.SeparateTenderCompletedTenderData
import com.squareup.checkoutflow.separatetender.SeparateTenderInput
import com.squareup.checkoutflow.separatetender.SeparateTenderV2Workflow
import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.dagger.getValue
import com.squareup.loyaltycheckin.LoyaltyFrontOfTransactionEvents
import com.squareup.loyaltycheckin.LoyaltySellerCartBannerFormatter
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.payment.BillPayment
import com.squareup.payment.Order
import com.squareup.payment.Transaction
import com.squareup.payment.tender.BaseTender
import com.squareup.protos.client.bills.OtherTender
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.tenderpayment.ChangeHudToaster
import com.squareup.tenderpayment.ManualCardEntryScreenDataHelper
import com.squareup.tenderpayment.TenderCompleter
import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.tenderpayment.TenderPaymentProps
import com.squareup.tenderpayment.TenderPaymentResult
import com.squareup.tenderpayment.TenderPaymentResultHandler
import com.squareup.tenderpayment.TenderPaymentV2Workflow
import com.squareup.tenderpayment.TenderServices
import com.squareup.tenderpayment.sellercashreceived.SellerCashReceivedInput
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedWorkflow
import com.squareup.tenderpayment.separatetender.SeparateTenderHandler
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.TransactionMetrics
import com.squareup.ui.main.nextScreen
import com.squareup.ui.permissions.PermissionDeniedScreen
import com.squareup.ui.resources.ResourceCharSequence
import com.squareup.ui.tender.TenderScope
import com.squareup.util.exhaustive
import dagger.Lazy
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.rx2.asWorker
import javax.inject.Inject
import kotlin.math.max

/**
 * True for keys inside the tender, buyer or checkout applet scopes, or for the permission-denied
 * screen. Any other key counts as leaving checkout for the unexpected-navigation worker.
 */
internal fun ContainerTreeKey.allowedInCheckoutflow(): Boolean {
  return isInScopeOf(TenderScope::class.java) ||
    isInScopeOf(BuyerScope::class.java) ||
    isInScopeOf(CheckoutAppletScope::class.java) ||
    this == PermissionDeniedScreen.INSTANCE
}

/**
 * Props are CheckoutflowConfig, and the rendering is a map from PosLayering to legacy screens.
 * Only InSellerQuickCash is placed on a layer here, the SHEET layer. ProcessLegacyTenderResult
 * renders an empty map, and the remaining states return the child's rendering as is.
 */
class RealCheckoutWorkflow @Inject constructor(
  private val bus: BadBus,
  internal val transaction: Transaction,
  private val lazyChangeHudToaster: Lazy<ChangeHudToaster>,
  lazyTenderServices: Lazy<TenderServices>,
  lazyTenderPaymentResultHandler: Lazy<TenderPaymentResultHandler>,
  internal val container: PosContainer,
  lazyTenderPaymentWorkflow: Lazy<TenderPaymentV2Workflow>,
  private val features: Features,
  private val blockedByBuyerFacingDisplayWorkflow: BlockedByBuyerFacingDisplayWorkflow,
  private val loyaltySellerCartBannerFormatter: LoyaltySellerCartBannerFormatter,
  internal val loyaltyFrontOfTransactionEvents: LoyaltyFrontOfTransactionEvents,
  internal val separateTenderHandler: SeparateTenderHandler,
  private val separateTenderWorkflow: SeparateTenderV2Workflow,
  private val paymentProcessDecider: PaymentProcessDecider,
  internal val orderFallbackErrorNotifier: OrderFallbackErrorNotifier,
  private val orderPaymentWorkflow: OrderPaymentRunnerWorkflow,
  private val billsToOrdersConverter: BillsToOrdersConverter,
  private val realCheckoutflowEventSink: RealCheckoutflowEventSink,
  private val sellerQuickCashWorkflow: SoloSellerCashReceivedWorkflow,
  private val accountSettings: AccountStatusSettings,
  private val analytics: Analytics,
  internal val checkoutInformationEventLogger: CheckoutInformationEventLogger,
  private val manualCardEntryScreenDataHelper: ManualCardEntryScreenDataHelper,
  private val checkoutSettingConfigurationsFactory: CheckoutSettingConfigurationsFactory,
  internal val transactionMetrics: TransactionMetrics
) : StatefulWorkflow<CheckoutWorkflow.CheckoutflowConfig, RealCheckoutWorkflowState, CheckoutResult, Map<PosLayering, Screen<*, *>>>(),
  CheckoutWorkflow {

  // Keys that tell apart workers of the same type within one render. With a stable key, a matching
  // worker keeps running across renders instead of being started again, so each side effect runs
  // once per entry into its state.
  companion object {
    const val SPLIT_TENDER_WORKER = "split tender worker"
    const val TENDER_HANDLER_WORKER = "tender handler worker"
    const val ORDERS_ANALYTICS_WORKER = "orders analytics worker"
    const val ORDERS_FALLBACK_START_WORKER = "orders fallback start worker"
    const val START_PROCESSING_TENDER_WORKER = "start processing tender worker"
    const val PERFORM_AUTO_CAPTURE_WORKER = "perform auto capture worker"
    const val BUYER_FACING_LOCK_WORKER = "buyer facing lock worker"
  }

  // Each of these four is delegated to its injected dagger Lazy, so it is obtained when first read
  // rather than when the workflow is constructed.
  private val changeHudToaster: ChangeHudToaster by lazyChangeHudToaster
  private val tenderServices: TenderServices by lazyTenderServices
  internal val tenderPaymentResultHandler: TenderPaymentResultHandler by lazyTenderPaymentResultHandler
  private val tenderPaymentWorkflow: TenderPaymentV2Workflow by lazyTenderPaymentWorkflow

  // Emits the first screen the container navigates to after the current one, if it is unexpected.
  private val unexpectedNavigationWorker: Worker<ContainerTreeKey> = container.nextScreen()
      .skip(1)
      .filter { !it.allowedInCheckoutflow() }
      .take(1)
      .singleOrError()
      .asWorker()

  // Upper bound on the number of splits: the amount still to split divided by the transaction
  // minimum. The minimum is raised to at least 1, so a zero or negative minimum cannot divide by
  // zero. Example: 1000 remaining with a minimum of 100 gives 10, and a minimum of 0 gives 1000.
  // Integer division drops remainders, so 1050 with a minimum of 100 also gives 10.
  private val maxSplits: Long
    get() {
      val totalUsableTransaction = max(1L, transaction.transactionMinimum)
      return splitTenderTotalAmountRemaining.amount / totalUsableTransaction
    }
  // Base amount for splitting. During a split-tender bill it is the bill payment's remaining
  // amount due; otherwise it is the whole amount due. Both maxSplits and the separate tender input
  // are derived from it.
  private val splitTenderTotalAmountRemaining: Money
    get() = if (transaction.hasSplitTenderBillPayment()) {
      transaction.requireBillPayment().remainingAmountDue
    } else {
      billAmount
    }
  private val billAmount: Money
    get() = transaction.amountDue
  // Amount the current tender must cover. It is passed to split creation, card-on-file, quick-cash
  // and record-payment calls, and it is subtracted from the split base in InSeparateTender.
  internal val amountRemaining: Money
    get() = transaction.tenderAmountDue
  // Empty before any bill payment exists, so the separate tender child receives no completed
  // tenders until the first tender is taken.
  private val completedTenders: List<BaseTender>
    get() = if (transaction.hasBillPayment()) {
      transaction.requireBillPayment().capturedTenders
    } else {
      emptyList()
    }
  internal val hasSplitTenderBillPayment: Boolean get() = transaction.hasSplitTenderBillPayment()
  private val order: Order get() = transaction.order
  private val tip: Money? get() = transaction.tip
  private val billPayment: BillPayment? get() = transaction.asBillPayment()
  private val hasTicket: Boolean get() = transaction.hasTicket()
  private val paymentIsWithinRange: Boolean get() = transaction.paymentIsWithinRange()

  // These three configurations are recomputed from the settings factory on every read. Tipping is
  // calculated from amountRemaining as it stands at that moment.
  internal val buyerLanguageConfiguration
    get() = checkoutSettingConfigurationsFactory.determineBuyerLanguageConfiguration()
  internal val tipConfiguration
    get() = checkoutSettingConfigurationsFactory.calculateTipping(amountRemaining)
  internal val receiptConfiguration
    get() = checkoutSettingConfigurationsFactory.determineReceiptConfiguration()
  internal val transactionUniqueKey: String
    get() = transaction.uniqueKey

  // A snapshot with bytes is read back as a single Parcelable, which must be a
  // RealCheckoutWorkflowState or the cast throws. With no snapshot or an empty one, checkout
  // starts blocked when the seller override applies and in tender selection otherwise. In that
  // case hasEditedSplit starts as whether a split-tender bill already exists.
  override fun initialState(
    props: CheckoutWorkflow.CheckoutflowConfig,
    snapshot: Snapshot?
  ): RealCheckoutWorkflowState {
    val restored = snapshot?.bytes
        ?.takeIf { it.size > 0 }
        ?.let { bytes ->
          val parcel = Parcel.obtain()
          val byteArray = bytes.toByteArray()
          parcel.unmarshall(byteArray, 0, byteArray.size)
          // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
          // the state is read.
          parcel.setDataPosition(0)
          // The stored state is instantiated with Snapshot's class loader. A null entry throws
          // here.
          val parcelable = parcel.readParcelable<Parcelable>(Snapshot::class.java.classLoader)!!
          parcel.recycle()
          parcelable
        }
    return (restored as RealCheckoutWorkflowState?) ?: when {
      showSellerOverride() -> RealCheckoutWorkflowState.BlockedByBuyerFacingDisplay()
      else -> RealCheckoutWorkflowState.InTenderSelection(hasSplitTenderBillPayment)
    }
  }

  override fun render(
    props: CheckoutWorkflow.CheckoutflowConfig,
    state: RealCheckoutWorkflowState,
    context: RenderContext<RealCheckoutWorkflowState, CheckoutResult>
  ): Map<PosLayering, Screen<*, *>> {
    // Creates a split tender for the remaining amount when tender selection is entered with a
    // split-tender bill. Because of its fixed key, it runs once per entry rather than on every
    // render.
    if (state is RealCheckoutWorkflowState.InTenderSelection) {
      context.runningWorker(
          Worker.createSideEffect {
            maybeCreateSplitTender()
          },
          SPLIT_TENDER_WORKER
      )
    }

    // Any screen outside checkout pushed after the current one ends this workflow with
    // CheckoutEndedUnexpectedly; skip(1) drops the screen already showing when rendering starts.
    context.runningWorker(unexpectedNavigationWorker, handler = CheckoutEndedUnexpectedlyHandler)

    return when (state) {
      is RealCheckoutWorkflowState.BlockedByBuyerFacingDisplay -> {
        // Tells loyalty front-of-transaction events that the seller lock is on. The Continue and
        // Cancel actions and the tender selection side effect set it back to false.
        context.runningWorker(
            Worker.createSideEffect {
              loyaltyFrontOfTransactionEvents.sellerLockFlowReceived(true)
            }
        )
        // The charge amount comes from the props' payment config. instance is the state's uuid, so
        // each BlockedByBuyerFacingDisplay state gives the child its own props.
        val blockedByBuyerFacingDisplayProps =
          BlockedByBuyerFacingDisplayProps(
              chargeAmount = props.paymentConfig.amountToCollect,
              titleText = ResourceCharSequence(R.string.blocked_by_loyalty_checkin_title),
              bodyText = ResourceCharSequence(R.string.blocked_by_loyalty_checkin_body),
              instance = state.uuid
          )
        context.renderChild(
            blockedByBuyerFacingDisplayWorkflow,
            blockedByBuyerFacingDisplayProps,
            handler = BlockedByBuyerFacingDisplayActionMapper(this)
        )
      }
      RealCheckoutWorkflowState.InSeparateTender -> {
        // The difference between the split base and the current tender's amount is passed as
        // amountEntered. Example: a base of 5000 and amountRemaining of 2000 give 3000.
        val totalCapturedInSplit = MoneyMath.subtract(splitTenderTotalAmountRemaining, amountRemaining)
        context.renderChild(
            separateTenderWorkflow,
            SeparateTenderInput(
                amountEntered = totalCapturedInSplit,
                maxSplits = maxSplits,
                amountRemaining = amountRemaining,
                billAmount = billAmount,
                maxSplitAmount = splitTenderTotalAmountRemaining,
                completedTenders = completedTenders.map {
                  // Each captured tender is reduced to its client id, amount, short message and
                  // glyph for the separate tender child.
                  SeparateTenderCompletedTenderData(
                      clientId = it.clientId,
                      amount = it.amount,
                      shortTenderMessage = it.shortTenderMessage,
                      tenderTypeGlyph = it.tenderTypeGlyph
                  )
                }
            ),
            handler = SeparateTenderResultActionMapper(this)
        )
      }
      is RealCheckoutWorkflowState.InTenderSelection -> {
        // Turns the seller lock off while in tender selection, undoing the lock set in the blocked
        // state.
        context.runningWorker(
            Worker.createSideEffect {
              loyaltyFrontOfTransactionEvents.sellerLockFlowReceived(false)
            }, BUYER_FACING_LOCK_WORKER
        )
        // Each PerformAutoCapture bus event runs onPerformAutoCaptureAction with this state's
        // hasEditedSplit. It only changes state when a bill payment already has tenders.
        context.runningWorker(
            bus.events(PerformAutoCapture::class.java).asWorker(),
            PERFORM_AUTO_CAPTURE_WORKER
        ) {
          onPerformAutoCaptureAction(state.hasEditedSplit)
        }

        // All tender selection props are read fresh from the transaction on each render. Maximum
        // and minimum are built as Money in the user's currency from the transaction's numeric
        // limits. Every child output goes to handleTenderPaymentOutput together with this state's
        // hasEditedSplit.
        context.renderChild(
            child = tenderPaymentWorkflow,
            props = TenderPaymentProps(
                tenderConfig = props.tenderConfig,
                hasEditedSplit = state.hasEditedSplit,
                billAmount = billAmount,
                amountRemaining = amountRemaining,
                transactionMaximum = MoneyBuilder.of(transaction.transactionMaximum, accountSettings.userSettings.currency),
                transactionMinimum = MoneyBuilder.of(transaction.transactionMinimum, accountSettings.userSettings.currency),
                hasSplitTenderBillPayment = hasSplitTenderBillPayment,
                numSplitsTotal = transaction.numSplitsTotal,
                order = order,
                tip = tip,
                autoGratuity = transaction.autoGratuityAmountDue,
                billPayment = billPayment,
                hasTicket = hasTicket,
                paymentIsWithinRange = paymentIsWithinRange,
                completedTendersCount = if (transaction.hasBillPayment()) {
                  transaction.requireBillPayment().capturedTenders.size
                } else {
                  0
                },
                tipEnabled = transaction.tipSettings.isEnabled,
                customerDisplayNameOrBlank = transaction.customerDisplayNameOrBlank,
                isTakingPaymentFromInvoice = transaction.isTakingPaymentFromInvoice,
                buyerLanguageConfiguration = buyerLanguageConfiguration,
                tipConfiguration = tipConfiguration,
                receiptConfiguration = receiptConfiguration
            ),
            handler = { handleTenderPaymentOutput(it, state.hasEditedSplit) }
        )
      }
      is RealCheckoutWorkflowState.ProcessOrderPayment -> {
        // Reports the start of processing to the event sink for cash and other tenders. Manual
        // card entry reports nothing here and is covered by the analytics worker below.
        context.runningWorker(Worker.createSideEffect {
          when (val paymentType = state.paymentType) {
            is PaymentType.Cash -> realCheckoutflowEventSink.onStartProcessingTender(
                CheckoutflowEvent.PaymentProcessingType.Cash
            )
            is PaymentType.Other -> realCheckoutflowEventSink.onStartProcessingTender(
                CheckoutflowEvent.PaymentProcessingType.Other(paymentType.type)
            )
            is PaymentType.ManualCardEntry -> Unit
          }.exhaustive
        }, START_PROCESSING_TENDER_WORKER)
        // Only manual card entry logs CheckoutStarted, as a card-not-present checkout through the
        // Orders API.
        context.runningWorker(Worker.createSideEffect {
          if (state.paymentType is PaymentType.ManualCardEntry) {
            analytics.logEvent(
                CheckoutflowAnalytics.CheckoutStatus(
                    CheckoutflowAnalytics.CheckoutActionEvent.CheckoutStarted,
                    CheckoutflowAnalytics.AnalyticsTenderType.CardNotPresent,
                    CheckoutflowAnalytics.ChosenApi.Orders
                )
            )
          }
        }, ORDERS_ANALYTICS_WORKER)
        // Tells the fallback notifier that an orders payment has started.
        context.runningWorker(Worker.createSideEffect {
          orderFallbackErrorNotifier.notifyOrdersStarted()
        }, ORDERS_FALLBACK_START_WORKER)

        // Payment type and the three configurations come from the state, frozen when the action
        // chose it. Amount, auto gratuity, items and tax adjustments are read from the live
        // transaction.
        val paymentProps = billsToOrdersConverter.createOrderPaymentProps(
            state.paymentType, amountRemaining,
            transaction.autoGratuityAmountDue, transaction.order.items,
            transaction.order.orderTaxAdjustments,
            state.buyerLanguageConfiguration,
            state.tipConfiguration,
            state.receiptConfiguration
        )

        context.renderChild(
            child = orderPaymentWorkflow,
            props = paymentProps,
            handler = { handleOrderPaymentOutput(it) }
        )
      }
      is RealCheckoutWorkflowState.ProcessLegacyTenderResult -> {
        // Worker.from with an empty block emits once. So handleTenderPaymentResult, including its
        // calls into the result handler, runs when that emission is handled and not while the
        // action that chose this state is applied. Nothing is shown in the meantime.
        context.runningWorker(
            Worker.from { },
            TENDER_HANDLER_WORKER
        ) { handleTenderPaymentResult(state.tenderPaymentResult, state.hasEditedSplit) }
        emptyMap()
      }
      is RealCheckoutWorkflowState.InSellerQuickCash ->
        context.renderChild(sellerQuickCashWorkflow, state.input, handler = { handleSellerQuickCash() })
          .toPosLayer(PosLayering.SHEET)
    }
  }

  // Voids through the legacy result path only when a bill payment exists and has tendered.
  // Otherwise the auto-capture event is ignored.
  private fun onPerformAutoCaptureAction(
    hasEditedSplit: Boolean
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
    return if (transaction.hasBillPayment() &&
        transaction.requireBillPayment().hasTendered()
    ) {
      processTenderAction(
          tenderPaymentResult = TenderPaymentResult.SplitTenderAutoCaptureVoid,
          hasEditedSplit = hasEditedSplit
      )
    } else WorkflowAction.noAction()
  }

  // A successful payment completes checkout as Paid. A cancel or a network error both return to
  // tender selection, with hasEditedSplit taken from whether a split-tender bill exists at that
  // time.
  private fun handleOrderPaymentOutput(
    output: OrderPaymentOutput
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> = when (output) {
    OrderPaymentOutput.PaymentSuccessful -> action {
      setOutput(CheckoutResult.CheckoutCompleted(TenderPaymentResult.Paid))
    }
    OrderPaymentOutput.CancelPaymentSelected -> action {
      nextState = RealCheckoutWorkflowState.InTenderSelection(hasSplitTenderBillPayment)
    }
    OrderPaymentOutput.OrderNetworkError -> action {
      nextState = RealCheckoutWorkflowState.InTenderSelection(hasSplitTenderBillPayment)
    }
  }

  // Maps a tender completer result to a TenderPaymentResult. The offline-limit dialog result
  // throws, and any value without a branch, such as START_SPLIT_TENDER, falls back to Paid.
  private fun toTenderPaymentResult(completeTenderResult: TenderCompleter.CompleteTenderResult) =
    when (completeTenderResult) {
      TenderCompleter.CompleteTenderResult.START_BUYER_FLOW -> TenderPaymentResult.Paid
      TenderCompleter.CompleteTenderResult.START_BUYER_FLOW_AND_AUTHORIZE -> TenderPaymentResult.PaidNeedToAuthorize
      TenderCompleter.CompleteTenderResult.SHOW_OFFLINE_MODE_TRANSACTION_LIMIT_REACHED_WARNING_DIALOG_SCREEN -> error(
          "Cash/Other tenders should not be authorized."
      )
      TenderCompleter.CompleteTenderResult.DO_NOTHING -> TenderPaymentResult.DoNothing
      TenderCompleter.CompleteTenderResult.SHOW_HOME_APPLET -> TenderPaymentResult.ShowHomeApplet
      else -> TenderPaymentResult.Paid
    }

  // Other-tender and cash results first go through the result handler, whose returned result is
  // then processed. Every other result is completed as it stands.
  private fun handleTenderPaymentResult(
    tenderPaymentResult: TenderPaymentResult,
    hasEditedSplit: Boolean
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
    return if (tenderPaymentResult is TenderPaymentResult.PayOtherTender) {
      val handledResult = tenderPaymentResultHandler
          .handlePayOther(
              amountRemaining,
              tenderPaymentResult.type,
              tenderPaymentResult.note
          )
      processHandledTenderResult(handledResult, hasEditedSplit)
    } else if (tenderPaymentResult is TenderPaymentResult.PayCashTender) {
      val handledResult = tenderPaymentResultHandler
          .handlePayCash(tenderPaymentResult.amountTendered)
      processHandledTenderResult(handledResult, hasEditedSplit)
    } else {
      legacyCompleteTender(tenderPaymentResult)
    }
  }

  // On ShowSelectMethod, a split tender for the remaining amount is created immediately, before
  // the action is applied, and checkout returns to tender selection keeping hasEditedSplit. Any
  // other handled result completes checkout.
  private fun processHandledTenderResult(
    handledResult: TenderPaymentResult,
    hasEditedSplit: Boolean
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
    return if (handledResult is TenderPaymentResult.ShowSelectMethod) {
      separateTenderHandler.createSplitTender(amountRemaining)
      action {
        nextState = RealCheckoutWorkflowState.InTenderSelection(hasEditedSplit)
      }
    } else {
      legacyCompleteTender(handledResult)
    }
  }

  // The result handler is called as soon as this function runs. CheckoutCompleted is only emitted
  // once the returned action is applied.
  private fun legacyCompleteTender(
    tenderPaymentResult: TenderPaymentResult
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
    tenderPaymentResultHandler.handlePaymentResult(tenderPaymentResult)
    return action {
      setOutput(CheckoutResult.CheckoutCompleted(tenderPaymentResult))
    }
  }

  // Only cash, other and orders card outputs map to a TenderType. For those, the decider chooses
  // using the given configurations; every other output returns false and stays on the legacy path.
  internal fun useOrdersWorkflow(
    tenderPaymentOutput: TenderPaymentOutput,
    buyerLanguageConfiguration: CheckoutSettingConfigurations.BuyerLanguageConfiguration,
    tipConfiguration: CheckoutSettingConfigurations.TipConfiguration,
    receiptConfiguration: CheckoutSettingConfigurations.ReceiptConfiguration
  ): Boolean {
    val type = when (tenderPaymentOutput) {
      is TenderPaymentOutput.PayCashTender -> TenderType.CASH
      is TenderPaymentOutput.PayOtherTender -> TenderType.OTHER
      is TenderPaymentOutput.OrdersPayCard -> TenderType.CARD_NOT_PRESENT
      else -> null
    }

    return if (type != null) {
      paymentProcessDecider.shouldProcessPaymentUsingPaymentV2(
          type,
          buyerLanguageConfiguration,
          tipConfiguration,
          receiptConfiguration
      )
    } else false
  }

  // Non-Parcelable states are saved as Snapshot.EMPTY. initialState restores only from a snapshot
  // that has bytes and otherwise picks a fresh starting state.
  override fun snapshotState(state: RealCheckoutWorkflowState): Snapshot =
    when (state) {
      is Parcelable -> state.toSnapshot()
      else -> Snapshot.EMPTY
    }

  // True only when a loyalty check-in flow is active at this moment and the seller override
  // feature is enabled.
  private fun showSellerOverride(): Boolean {
    return loyaltySellerCartBannerFormatter.isCheckInFlowActiveSynchronous() &&
        features.isEnabled(
            Features.Feature.LOYALTY_X2_FRONT_OF_TRANSACTION_CHECKIN_SELLER_OVERRIDE
        )
  }

  // Run by the tender selection side effect. It does nothing unless the transaction has a
  // split-tender bill.
  internal fun maybeCreateSplitTender() {
    if (hasSplitTenderBillPayment) {
      separateTenderHandler.createSplitTender(amountRemaining)
    }
  }

  // Does no tender work itself. It parks the result in ProcessLegacyTenderResult, and render's
  // tender handler worker completes it on a later pass.
  private fun processTenderAction(
    tenderPaymentResult: TenderPaymentResult,
    hasEditedSplit: Boolean
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
    return action {
      nextState = RealCheckoutWorkflowState.ProcessLegacyTenderResult(tenderPaymentResult, hasEditedSplit)
    }
  }

  // Any tender service call in a branch happens when this function is called, during output
  // handling, before the returned action changes state. Only ShowSeparateTenders and
  // ExitWithReaderIssue skip the ProcessLegacyTenderResult step, and the latter completes checkout
  // directly.
  internal fun handleTenderPaymentOutput(
    tenderPaymentOutput: TenderPaymentOutput,
    hasEditedSplit: Boolean
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> = when (tenderPaymentOutput) {
    is TenderPaymentOutput.ShowSeparateTenders -> action {
      nextState = RealCheckoutWorkflowState.InSeparateTender
    }
    is TenderPaymentOutput.ExitWithReaderIssue -> legacyCompleteTender(
        TenderPaymentResult.fromTenderPaymentOutput(tenderPaymentOutput)
    )
    is TenderPaymentOutput.CanceledPayment -> {
      // cancelPaymentFlow runs right away. Which kind of payment it ended selects the canceled
      // result that is then processed.
      val cancelPaymentResult = tenderServices.cancelPaymentFlow()
      val cancelTenderPayment = when (cancelPaymentResult) {
        TenderCompleter.CancelPaymentResult.ENDED_APPOINTMENT_PAYMENT -> TenderPaymentResult.CanceledAppointmentPayment
        TenderCompleter.CancelPaymentResult.ENDED_INVOICE_PAYMENT -> TenderPaymentResult.CanceledInvoicePayment
        TenderCompleter.CancelPaymentResult.ENDED_API_TRANSACTION -> TenderPaymentResult.CanceledApiPayment
        TenderCompleter.CancelPaymentResult.ENDED -> TenderPaymentResult.CanceledBillPayment
      }
      processTenderAction(cancelTenderPayment, hasEditedSplit)
    }
    is TenderPaymentOutput.QuickCash -> {
      // With a split-tender bill, the cash goes to the split quick-cash path and no change toast
      // is offered. Otherwise a toast is offered and the cash is paid as a full cash tender.
      val result = if (hasSplitTenderBillPayment) {
        tenderServices.payQuickCashSplitTender(tenderPaymentOutput.cashReceived)
      } else {
        changeHudToaster.toastIfAvailable()
        tenderServices.payCashTender(tenderPaymentOutput.cashReceived)
      }

      // On START_SPLIT_TENDER, the pending toast is cleared and the seller cash-received sheet
      // opens. Any other result continues through the legacy result path.
      if (result == TenderCompleter.CompleteTenderResult.START_SPLIT_TENDER) {
        changeHudToaster.clear()
        // Both the !! and the cast require a bill payment whose last added tender returns change;
        // otherwise this throws. The sheet gets that tender's amount and the cash actually
        // tendered.
        val cashTender = billPayment!!.requireLastAddedTender()
        val amountToCollect = cashTender.amount
        val totalReceived = (cashTender as BaseTender.ReturnsChange).tendered
        handleQuickCashSplitTenderFastCheckout(
            SellerCashReceivedInput(
                amountToCollect, totalReceived
            )
        )
      } else {
        processTenderAction(toTenderPaymentResult(result), hasEditedSplit)
      }
    }
    is TenderPaymentOutput.FullyCompedPayment -> {
      // A fully comped payment is recorded as a cash tender for the whole bill amount.
      changeHudToaster.toastIfAvailable()
      processTenderAction(
          toTenderPaymentResult(tenderServices.payCashTender(billAmount)), hasEditedSplit
      )
    }
    is TenderPaymentOutput.SpecificCardOnFile -> {
      // The remaining amount is passed as the split amount only for split-tender bills, and null
      // is passed otherwise. The tendered amount is always amountRemaining.
      val maybeAmountRemaining = if (hasSplitTenderBillPayment) amountRemaining else null

      val tenderResult = tenderServices
          .chargeCardOnFile(
              SelectMethodWorkflowEvent.OnTenderReceivedEvent.OnChargeCardOnFileEvent(
                  tenderedAmount = amountRemaining,
                  instrumentToken = tenderPaymentOutput.instrumentToken
              ), maybeAmountRemaining
          )

      processTenderAction(toTenderPaymentResult(tenderResult), hasEditedSplit)
    }
    is TenderPaymentOutput.CardOnFile -> {
      // For split-tender bills, an instrument tender for the remaining amount is created first. A
      // customer already on the transaction picks PayCardOnFileWithCurrentCustomer; otherwise
      // SelectCustomerAndPayCardOnFile is used.
      if (transaction.hasSplitTenderBillPayment()) {
        tenderServices
            .createCardOnFileInstrumentTender(amountRemaining)
      }
      val tenderPaymentResult = if (transaction.hasCustomer()) {
        TenderPaymentResult.PayCardOnFileWithCurrentCustomer
      } else {
        TenderPaymentResult.SelectCustomerAndPayCardOnFile
      }
      processTenderAction(tenderPaymentResult, hasEditedSplit)
    }
    is TenderPaymentOutput.NewGiftCardEntry -> {
      processTenderAction(TenderPaymentResult.PayGiftCard, hasEditedSplit)
    }
    is TenderPaymentOutput.ManualCardEntry -> {
      val screenData = manualCardEntryScreenDataHelper.getScreenData()
      processTenderAction(TenderPaymentResult.PayCard(screenData), hasEditedSplit)
    }
    is TenderPaymentOutput.ManualGiftCardEntry -> {
      // Same split and customer handling as CardOnFile, but with the gift card results.
      if (transaction.hasSplitTenderBillPayment()) {
        tenderServices
            .createCardOnFileInstrumentTender(amountRemaining)
      }
      val tenderPaymentResult = if (transaction.hasCustomer()) {
        TenderPaymentResult.PayGiftCardOnFileWithCurrentCustomer
      } else {
        TenderPaymentResult.PayGiftCard
      }
      processTenderAction(tenderPaymentResult, hasEditedSplit)
    }
    is TenderPaymentOutput.RecordThirdPartyCardPayment -> {
      val otherTenderType = tenderPaymentOutput.otherTenderType
      val event = SelectMethodWorkflowEvent.OnRecordPaymentEvent(otherTenderType)
      // The card payment is recorded for the remaining amount before the result is chosen.
      tenderServices
          .recordCardPayment(event, amountRemaining)
      // Outside a split, the other tender type decides the result, and any type besides
      // third-party card or debit/credit throws. The !! requires tender_type to be set.
      // Split-tender bills always use SplitTenderRecordCardPayment.
      val tenderPaymentResult = if (!hasSplitTenderBillPayment) {
        val type = OtherTender.OtherTenderType.fromValue(otherTenderType.tender_type!!)
        when (type) {
          OtherTender.OtherTenderType.THIRD_PARTY_CARD -> TenderPaymentResult.RecordCardPayment
          OtherTender.OtherTenderType.DEBIT_OR_CREDIT -> TenderPaymentResult.RecordCardPaymentDebitCredit
          else -> error(
              "Tender [$type] is not a recordable tender."
          )
        }
      } else {
        TenderPaymentResult.SplitTenderRecordCardPayment
      }
      processTenderAction(tenderPaymentResult, hasEditedSplit)
    }
    else -> {
      // Any remaining output is converted by TenderPaymentResult.fromTenderPaymentOutput and
      // processed like the others.
      val result = TenderPaymentResult.fromTenderPaymentOutput(tenderPaymentOutput)
      processTenderAction(result, hasEditedSplit)
    }
  }

  // Opens the seller cash-received sheet with the split's amount to collect and the cash received.
  private fun handleQuickCashSplitTenderFastCheckout(
    input: SellerCashReceivedInput
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
    return action {
      nextState = RealCheckoutWorkflowState.InSellerQuickCash(input)
    }
  }

  // Any output of the seller cash child returns to tender selection, with hasEditedSplit taken
  // from whether a split-tender bill exists at that time.
  private fun handleSellerQuickCash(): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> = action {
    nextState = RealCheckoutWorkflowState.InTenderSelection(hasSplitTenderBillPayment)
  }
}

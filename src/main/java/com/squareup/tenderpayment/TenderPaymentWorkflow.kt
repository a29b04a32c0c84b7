/*
 * Runs a checkout's tender step as a state machine over TenderPaymentWorkflowState. initialState
 * either restores a snapshot or starts in buyer checkout or in payment-method selection, and
 * render hands each state to one child workflow (buyer checkout, select method, pay other, a
 * tender option, custom cash or manual card entry). The handle* methods turn child outputs into
 * actions that either move to another state or emit a TenderPaymentOutput to the parent. While
 * selecting a method, workers watch the X2 seller screen runner and the pay-with-cash state, and a
 * reader child turns card swipes, dips and taps into payment actions. A lifecycle worker runs in
 * every state and keeps the passcode timer disabled until the workflow stops.
 */
package com.squareup.tenderpayment

import com.squareup.api.ApiTransactionState
import com.squareup.buyercheckout.BuyerCheckoutSettings
import com.squareup.buyercheckout.BuyerCheckoutWorkflow
import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_DIP_AND_HAS_SS
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS
import com.squareup.cardreader.DippedCardTracker
import com.squareup.checkoutflow.cash.PayCashProps
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryOutput
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryProps
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryWorkflow
import com.squareup.checkoutflow.core.selectpaymentmethod.NfcState
import com.squareup.checkoutflow.core.selectpaymentmethod.RestartSelectMethodWorkflowData
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodV2Workflow
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.ManualCardEntry
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.PayOther
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.ShowSeparateTenders
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.SpecificCardOnFile
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.TenderOptionSelected
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodProps
import com.squareup.checkoutflow.legacycash.LegacyCashOutput
import com.squareup.checkoutflow.legacycash.LegacyCashWorkflow
import com.squareup.checkoutflow.orderbillpaymentfork.PaymentProcessDecider
import com.squareup.checkoutflow.payother.PayOtherInput
import com.squareup.checkoutflow.payother.PayOtherOutput
import com.squareup.checkoutflow.payother.PayOtherOutput.Cancel
import com.squareup.checkoutflow.payother.PayOtherWorkflow
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption.TenderOptionKey
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionMap
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionResult
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.TenderSelectedAction
import com.squareup.comms.protos.common.TenderType
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD
import com.squareup.container.toParcelable
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashStateProvider
import com.squareup.glyph.GlyphTypeface
import com.squareup.hudtoaster.HudToaster
import com.squareup.payment.CardOptionEnabled
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.PaymentHudToaster
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.protos.client.bills.CardTender
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.swipe.SwipeValidator
import com.squareup.tenderpayment.PaymentInputHandlerOutput.NfcStatusChanged
import com.squareup.tenderpayment.TenderPaymentOutput.BuyerCheckoutCanceled
import com.squareup.tenderpayment.TenderPaymentOutput.CanceledPayment
import com.squareup.tenderpayment.TenderPaymentOutput.Companion.fromSelectPaymentMethodOutput
import com.squareup.tenderpayment.TenderPaymentOutput.PayCashTender
import com.squareup.tenderpayment.TenderPaymentOutput.PayOtherTender
import com.squareup.tenderpayment.TenderPaymentOutput.RecordThirdPartyCardPayment
import com.squareup.tenderpayment.TenderPaymentWorkflowState.HoldsReaderToastData
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InBuyerCheckout
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InCustomCash
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InManualCardEntry
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InPayOther
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InSelectMethod
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InTenderOption
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.cardreader.HudToasts
import com.squareup.ui.main.errors.CardFailed
import com.squareup.ui.main.errors.ReportReaderIssue
import com.squareup.ui.main.errors.TakeDipPayment
import com.squareup.ui.main.errors.TakeSwipePayment
import com.squareup.ui.main.errors.TakeTapPayment
import com.squareup.x2.MaybeX2SellerScreenRunner
import io.reactivex.BackpressureStrategy.BUFFER
import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Companion.noAction
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.runningWorker
import javax.inject.Inject

/**
 * The rendering is a map from layer to legacy screen; when the active branch gives null, as the
 * buyer checkout branch can, render returns an empty map instead.
 */
class TenderPaymentWorkflow @Inject constructor(
  private val apiTransactionState: ApiTransactionState,
  private val settings: AccountStatusSettings,
  private val offlineModeMonitor: OfflineModeMonitor,
  private val connectivityMonitor: ConnectivityMonitor,
  private val cardReaderHubUtils: CardReaderHubUtils,
  private val features: Features,
  private val tenderOptionMap: TenderOptionMap,
  private val buyerCheckoutWorkflow: BuyerCheckoutWorkflow,
  private val selectMethodWorkflow: SelectMethodV2Workflow,
  private val payOtherWorkflow: PayOtherWorkflow,
  private val payCashWorkflow: LegacyCashWorkflow,
  passcodeEmployeeManagement: PasscodeEmployeeManagement,
  private val manualCardEntry: ManualCardEntryWorkflow,
  private val readerTenderPaymentWorkflow: ReaderTenderPaymentWorkflow,
  internal val completer: TenderCompleter,
  internal val tenderInEdit: TenderInEdit,
  internal val swipeValidator: SwipeValidator,
  private val dippedCardTracker: DippedCardTracker,
  private val x2SellerScreenRunner: MaybeX2SellerScreenRunner,
  private val transaction: Transaction,
  private val tutorialCore: TutorialCore,
  private val changeHudToaster: ChangeHudToaster,
  private val cardOnFileSummaryFactory: CardOnFileSummaryFactory,
  private val hudToaster: HudToaster,
  private val paymentHudToaster: PaymentHudToaster,
  internal val paymentProcessDecider: PaymentProcessDecider,
  private val payWithCashStateProvider: PayWithCashStateProvider
) : StatefulWorkflow<TenderPaymentProps, TenderPaymentWorkflowState, TenderPaymentOutput, Map<PosLayering, Screen<*, *>>>(),
    TenderPaymentV2Workflow {
  // A snapshot is restored as-is unless it holds InTenderOption, which falls through to the same
  // fresh-start choice used when there is no snapshot, because tender option children are picked
  // by key and are not resumed.
  override fun initialState(
    props: TenderPaymentProps,
    snapshot: Snapshot?
  ): TenderPaymentWorkflowState {
    // A restored tender option state is not resumed; the flow starts over instead.
    return snapshot?.toParcelable<TenderPaymentWorkflowState>()
        ?.takeIf { it !is InTenderOption }
        ?: when {
          // Buyer checkout is the start only when shouldEnterBuyerCheckout passes every check;
          // otherwise selection starts with secondary methods hidden and no pending reader toast.
          shouldEnterBuyerCheckout(props) -> {
            // With startAtStep PAYMENT_PROMPT the buyer checkout child gets skipCart = true; any
            // other start step keeps the cart.
            val displayPaymentPromptThenCancel =
              props.tenderConfig.startAtStep == TenderPaymentConfig.StartAtStep.PAYMENT_PROMPT
            InBuyerCheckout(
                BuyerCheckoutSettings(
                    skipCart = displayPaymentPromptThenCancel
                )
            )
          }
          else -> InSelectMethod(RestartSelectMethodWorkflowData(showSecondaryMethods = false),
              ReaderToastData(ToastDataType.NONE))
        }
  }

  // Each branch renders exactly one main child for the current state, plus reader input in the
  // select-method and manual-entry states, and the result replaces the whole layer map.
  override fun render(
    props: TenderPaymentProps,
    state: TenderPaymentWorkflowState,
    context: RenderContext<TenderPaymentWorkflowState, TenderPaymentOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // Rendered on every pass under a fixed key, so the worker starts once with the workflow and
    // stops only when the workflow itself stops.
    context.runningWorker(
        lifecycleWorker,
        LIFECYCLE_WORKER
    )

    return when (state) {
      is InBuyerCheckout -> {
        // The buyer checkout rendering is nullable; the safe call keeps a null so the trailing
        // elvis turns it into an empty map.
        context.renderChild(
            child = buyerCheckoutWorkflow,
            props = state.input,
            handler = { handleBuyerCheckoutResult(props.tenderConfig, it) }
        )?.toPosLayer(CARD)
      }
      is InSelectMethod -> {

        // The fixed key means this side effect runs once on entering selection, not on every
        // render while the state stays InSelectMethod.
        context.runningWorker(
            worker = startCheckoutSideEffect,
            key = SELECT_METHOD_START_SIDE_EFFECT_WORKER
        )

        // Prompts the X2 buyer for payment whenever the pay-with-cash state changes.
        context.runningWorker(
            worker = getPromptForPaymentTrigger().toFlowable(BUFFER).asFlow().asWorker(),
            key = X2_PROMPT_FOR_PAYMENT_KEY,
            handler = {
              promptForPayment(props)
              noAction()
            }
        )
        // Each payment-method selection reported by the X2 runner becomes an
        // X2PaymentMethodSelectedAction; BUFFER keeps events that arrive before the flow collects
        // them.
        context.runningWorker(
            worker = x2SellerScreenRunner.onPaymentMethodSelected()
                .toFlowable(BUFFER)
                .asFlow()
                .asWorker(),
            key = X2_PAYMENT_METHOD_SELECTED_KEY,
            handler = { x2PaymentMethodSelectedAction() }
        )

        // buffer(2, 1) yields overlapping pairs of consecutive readiness values and the filter
        // keeps only a false-then-true pair. Example: values true, false, true give [true,false],
        // [false,true] and a final [true]; only [false,true] passes, so the action fires once per
        // transition to ready.
        context.runningWorker(
            worker = x2SellerScreenRunner.branReady()
                .buffer(2, 1)
                .filter(::falseThenTrueFilter)
                .toFlowable(BUFFER)
                .asFlow()
                .asWorker(),
            key = X2_BRAN_READY_KEY,
            handler = { x2BranConnectedAction() }
        )

        // The worker emits a single value and is keyed by a constant, so a pending toast triggers
        // updateToast once; while the type stays non-NONE the same worker is kept and does not
        // fire again.
        if (state.readerToastData.type != ToastDataType.NONE) {
          context.runningWorker(
              worker = suspend { }.asFlow().asWorker(),
              key = TOAST_CLEARING_WORKER
          ) { updateToast(state) }
        }

        // The reader child is rendered first because its readerState supplies the capabilities and
        // NFC state that the select-method props need in the same pass.
        val inputHandler = context.renderChild(
            child = readerTenderPaymentWorkflow,
            props = Unit,
            handler = { handlePaymentInput(it, props, state) }
        )
        // Select-method props are rebuilt on every render from the parent props, the stored
        // restart data and the current reader state, so reader changes reach the selection screen
        // without a state change.
        context.renderChild(
            child = selectMethodWorkflow,
            props = defaultSelectMethodStartArgs(
                props,
                state.restartSelectMethodWorkflowData,
                inputHandler.readerState.connectedReaderCapabilities,
                inputHandler.readerState.nfcState
            ),
            handler = {
              handleSelectMethodResult(
                  props,
                  state,
                  it,
                  inputHandler
              )
            }
        )
      }
      is InPayOther -> {
        // The restart data is passed on so a cancel in pay-other returns to selection with the
        // same restart data.
        context.renderChild(payOtherWorkflow, state.input) {
          handlePayOtherResult(
              state.input, it, state.restartSelectMethodWorkflowData
          )
        }
      }
      is InTenderOption -> {
        // The child workflow is looked up from the tender option map by the stored key on each
        // render.
        val tenderOptionWorkflow = getTenderOption(state.key).workflow
        context.renderChild(
            child = tenderOptionWorkflow,
            props = state.input,
            handler = { handleTenderOptionResult(it) }
        )
      }
      // Custom cash is always offered the amount still remaining, not the full bill.
      InCustomCash -> {
        context.renderChild(
            payCashWorkflow, PayCashProps(
                amountDue = props.amountRemaining,
                orderIdentifier = props.order.orderIdentifier()
            )
        ) {
          handleCustomCashOutput(it)
        }.asLegacyScreen().toPosLayer(CARD)
      }
      is InManualCardEntry -> {
        // The reader child is also rendered here, so a swipe, dip or tap during manual entry is
        // still handled through handlePaymentInput.
        val inputHandler = context.renderChild(
            child = readerTenderPaymentWorkflow,
            props = Unit,
            handler = { handlePaymentInput(it, props, state) }
        )
        // The smart-reader and NFC flags are derived from the reader capabilities: a reader set
        // containing SUPPORTS_DIP_AND_HAS_SS gives smartReaderConnected true.
        context.renderChild(
            manualCardEntry,
            ManualCardEntryProps(
                amountDue = props.amountRemaining,
                countryCode = settings.userSettings.countryCode,
                cnpEnabled = true,
                smartReaderConnected = inputHandler.readerState.connectedReaderCapabilities
                    .contains(SUPPORTS_DIP_AND_HAS_SS),
                nfcConnected = inputHandler.readerState.connectedReaderCapabilities
                    .contains(SUPPORTS_TAP_AND_HAS_SS)
            )
        ) {
          handleManualCardEntryOutput(
              it, state.restartSelectMethodWorkflowData
          )
        }.asLegacyScreen().toPosLayer(CARD)
      }
    } ?: emptyMap()
  }

  // Every state is written to the snapshot, but initialState drops a restored InTenderOption.
  override fun snapshotState(state: TenderPaymentWorkflowState): Snapshot =
    state.toSnapshot()

  // A single instance per workflow instance, so the same worker object is rendered under
  // LIFECYCLE_WORKER each pass.
  private val lifecycleWorker = TenderPaymentLifecycleWorker(passcodeEmployeeManagement)

  // startWith puts the current pay-with-cash state first so a prompt fires as soon as selection
  // starts; distinctUntilChanged drops repeats, including a first stream value equal to that
  // current state, and each remaining change maps to Unit.
  private fun getPromptForPaymentTrigger(): Observable<Unit> =
    payWithCashStateProvider.state
        .startWith(Observable.just(payWithCashStateProvider.currentState))
        .distinctUntilChanged()
        .map { Unit }

  // Holds the passcode timer off for as long as the worker runs: the Completable handed over in
  // onStarted completes only when onStopped resolves the subject.
  class TenderPaymentLifecycleWorker(val passcodeEmployeeManagement: PasscodeEmployeeManagement) :
    LifecycleWorker() {
    /**
     * A SingleSubject succeeds at most once, so the completion signal is one-shot per worker
     * instance.
     */
    private val workflowCompleted: SingleSubject<Unit> = SingleSubject.create()

    override fun onStarted() {
      passcodeEmployeeManagement.disableTimer(workflowCompleted.ignoreElement())
    }
    override fun onStopped() {
      workflowCompleted.onSuccess(Unit)
    }
  }

  // Shows the HUD toast matching the pending toast type; NONE and any type not listed show
  // nothing. UpdateToastAction is returned in every case, with the current state.
  private fun updateToast(state: InSelectMethod): WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
    // Gift card out-of-range toasts use the account gift card minimum, while the general
    // out-of-range toast reads the transaction.
    when (state.readerToastData.type) {
      ToastDataType.CONTACTLESS_REENABLED -> hudToaster.toastShortHud(
          GlyphTypeface.Glyph.CIRCLE_CONTACTLESS,
          R.string.contactless_ready_title,
          0
      )
      ToastDataType.REMOVE_CHIP_CARD -> hudToaster.toastShortHud(HudToasts.MUST_REMOVE_CARD)
      ToastDataType.PAYMENT_OUT_OF_RANGE -> paymentHudToaster.toastPaymentOutOfRange(
          transaction
      )
      ToastDataType.PAYMENT_OUT_OF_RANGE_GIFT_CARD -> paymentHudToaster.toastOutOfRangeGiftCard(
          settings.giftCardSettings.giftCardTransactionMinimum
      )
      ToastDataType.SWIPE_STRAIGHT -> hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_SWIPE_STRAIGHT)
      ToastDataType.TRY_AGAIN -> hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_TRY_AGAIN)
      else -> {}
    }
    return UpdateToastAction("", state)
  }

  // Reader output is routed by event type to the matching action factory; an NFC status change
  // produces no action here.
  private fun handlePaymentInput(
    inputHandlerOutput: PaymentInputHandlerOutput,
    props: TenderPaymentProps,
    state: HoldsReaderToastData
  ) = when (inputHandlerOutput) {
    is PaymentInputHandlerOutput.PaymentEventReceived -> {
      // The swipe handler needs props and toast state, the dip handler only the split-tender flag,
      // and tap and reader-issue only the event itself.
      when (val paymentEvent = inputHandlerOutput.paymentEvent) {
        is TakeSwipePayment -> onPaymentReceivedTakeSwipePayment(paymentEvent, state, props)
        is TakeDipPayment -> onPaymentReceivedTakeDipPayment(
            paymentEvent, props.hasSplitTenderBillPayment
        )
        is TakeTapPayment -> onPaymentReceivedTakeTapPayment(paymentEvent)
        is ReportReaderIssue -> onPaymentReceivedReportReaderIssue(paymentEvent)
        is CardFailed -> onPaymentReceivedCardFailed(paymentEvent, state)
      }
    }
    is NfcStatusChanged -> noAction()
  }

  // Canceling a tender option goes back to selection with fresh restart data; the three other
  // results are passed up as the corresponding TenderPaymentOutput.
  internal fun handleTenderOptionResult(result: TenderOptionResult) = when (result) {
    TenderOptionResult.Canceled ->
      enterSelectMethod(
          InSelectMethod(
              RestartSelectMethodWorkflowData(showSecondaryMethods = false), ReaderToastData(
              ToastDataType.NONE
          )
          )
      )
    TenderOptionResult.DoNothing -> emitOutput(TenderPaymentOutput.DoNothing)
    TenderOptionResult.Finished.Unsuccessful -> emitOutput(TenderPaymentOutput.UnsuccessfullyComplete)
    TenderOptionResult.Finished.Successful -> emitOutput(TenderPaymentOutput.SuccessfullyComplete)
  }

  // Every selection result first posts a tutorial event and tries a change toast, then maps to
  // either a state-changing action or an emitted output.
  private fun handleSelectMethodResult(
    props: TenderPaymentProps,
    state: InSelectMethod,
    result: SelectPaymentMethodOutput,
    inputHandler: ReaderPayment
  ): WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
    // The tutorial event carries the result and says whether the card amount was in range when the
    // screen was left.
    tutorialCore.post(
        (when {
          transaction.cardOptionShouldBeEnabled() -> "Leaving SelectMethodScreen, card amount in range"
          else -> "Leaving SelectMethodScreen"
        }), result
    )

    // This toast attempt runs for every result; the card-on-file branch calls it a second time.
    changeHudToaster.toastIfAvailable()

    return when (result) {
      is TenderOptionSelected -> {

        // The option's onTenderSelected action is performed with the props and key, so the action
        // can move into that option's state.
        val tenderOption = result.tenderOption
        perform(
            getTenderOption(tenderOption).onTenderSelected(),
            props,
            tenderOption
        )
      }
      is PayOther -> {
        val tender = result.tender
        // Only the legacy "other" tender type is allowed here; anything else throws
        // IllegalStateException with the tender type in the message.
        check(tender.tender_type == TenderSettingsManager.LEGACY_OTHER) { "Cannot return OtherTenderType for ${tender.tender_type}" }

        // Exactly one configured other-tender option must match the legacy id; none or more than
        // one ends in error.
        val otherTenderType =
          settings.paymentSettings.otherTenderOptions.singleOrNull {
            it.tender_type == tender.legacy_other_tender_type_id
          }
              ?: error("Cannot return OtherTenderType for ${tender.tender_type}")

        // accepts_tips is force-unwrapped, so a null value throws. A tipping option is recorded as
        // a third-party card payment; a non-tipping one tells the X2 runner the tender is OTHER
        // and then enters pay-other.
        if (otherTenderType.accepts_tips!!) {
          emitOutput(RecordThirdPartyCardPayment(otherTenderType))
        } else {
          x2SellerScreenRunner.configuringTender(TenderType.OTHER)
          PayOtherSelectMethodAction("", props, result)
        }
      }
      is SelectPaymentMethodOutput.PayCashCustomAmount -> enterCustomCash()
      is SelectPaymentMethodOutput.ReenableContactless -> ReaderRestartSelectMethodAction(
          "",
          inputHandler
      )
      is SelectPaymentMethodOutput.PayContactless -> {
        when {
          // A card that must be reinserted blocks contactless: the state is sent through
          // RemoveChipCardSelectMethodAction instead.
          dippedCardTracker.mustReinsertDippedCard() -> RemoveChipCardSelectMethodAction("", state)
          else -> {
            // For a split-tender bill payment the smart card tender in edit is marked CONTACTLESS
            // before the contactless action runs.
            if (props.hasSplitTenderBillPayment) {
              tenderInEdit.requireSmartCardTender()
                  .setSmartCardEntryMethod(CardTender.Card.EntryMethod.CONTACTLESS)
            }

            PayContactlessSelectMethodAction("")
          }
        }
      }
      is SpecificCardOnFile -> {
        // Card on file emits its output directly after one more change-toast attempt.
        changeHudToaster.toastIfAvailable()
        emitOutput(fromSelectPaymentMethodOutput(result))
      }
      is ManualCardEntry -> SelectMethodResultAction("", this, props, state, result)
      is ShowSeparateTenders -> {
        // The X2 runner is told the tender is SPLIT before the split-tender output is emitted.
        x2SellerScreenRunner.configuringTender(TenderType.SPLIT)
        emitOutput(fromSelectPaymentMethodOutput(result))
      }
      else -> {
        // Any other selection result is converted to a TenderPaymentOutput and emitted unchanged.
        emitOutput(fromSelectPaymentMethodOutput(result))
      }
    }
  }

  // Only a cancel is handled locally; every other buyer checkout output is passed to the parent
  // as-is.
  private fun handleBuyerCheckoutResult(
    config: TenderPaymentConfig,
    result: TenderPaymentOutput
  ) = when (result) {
    BuyerCheckoutCanceled -> when {
      // If the config asks to cancel after buyer checkout is canceled, the whole payment is
      // canceled; otherwise selection starts fresh with secondary methods hidden.
      config.cancelAfterBuyerCheckoutCanceled -> emitOutput(CanceledPayment)
      else -> enterSelectMethod(
          InSelectMethod(
              RestartSelectMethodWorkflowData(showSecondaryMethods = false), ReaderToastData(ToastDataType.NONE)
          )
      )
    }
    else -> emitOutput(result)
  }

  // Cancel returns to selection with the given restart data; RecordPayment emits the input's
  // tender type together with the entered note.
  private fun handlePayOtherResult(
    input: PayOtherInput,
    output: PayOtherOutput,
    data: RestartSelectMethodWorkflowData
  ) = when (output) {
    is Cancel -> enterSelectMethod(InSelectMethod(data, ReaderToastData(ToastDataType.NONE)))
    is PayOtherOutput.RecordPayment -> emitOutput(PayOtherTender(input.type, output.note))
  }

  // Leaving manual entry restores the saved restart data; entered card details are handled by
  // HandleManualCardEntryOutputAction.
  private fun handleManualCardEntryOutput(
    output: ManualCardEntryOutput,
    data: RestartSelectMethodWorkflowData
  ): WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
    return when (output) {
      is ManualCardEntryOutput.ExitSelected -> enterSelectMethod(
          InSelectMethod(
              data, ReaderToastData(ToastDataType.NONE)
          )
      )
      is ManualCardEntryOutput.PayWithCard -> HandleManualCardEntryOutputAction("", output)
    }
  }

  // A tendered cash amount is emitted as-is; cancel resets selection with secondary methods
  // hidden.
  private fun handleCustomCashOutput(it: LegacyCashOutput) = when (it) {
    is LegacyCashOutput.CashTendered -> emitOutput(
        PayCashTender(
            it.tenderedAmount
        )
    )
    is LegacyCashOutput.Canceled -> enterSelectMethod(
        InSelectMethod(
            RestartSelectMethodWorkflowData(showSecondaryMethods = false),
            ReaderToastData(ToastDataType.NONE)
        )
    )
  }

  // All six checks must pass: the account accepts cards, the config defaults to buyer checkout,
  // there is no split-tender bill payment, the device is not offline outside offline mode, the
  // payment is in range, and a payment-ready smart reader is present when required. Example:
  // disconnected with offline mode off fails the fourth check, so selection is used.
  private fun shouldEnterBuyerCheckout(props: TenderPaymentProps): Boolean {
    return settings.onboardingSettings.acceptsCards() &&
        props.tenderConfig.defaultToBuyerCheckout &&
        !props.hasSplitTenderBillPayment &&
        !offlineButNotInOfflineMode() &&
  (props.paymentIsWithinRange) &&
  maybeCheckPaymentReadySmartReaderIsAvailable()
  }
  // The smart reader check applies only when the feature flag is on; with the flag off this
  // returns true and never blocks buyer checkout.
  private fun maybeCheckPaymentReadySmartReaderIsAvailable() =
    if (shouldCheckPaymentReadySmartReaderIsAvailable()) {
      cardReaderHubUtils.isPaymentReadySmartReaderConnected()
    } else {
      true
    }

  private fun shouldCheckPaymentReadySmartReaderIsAvailable() =
    features.isEnabled(Features.Feature.SPE_FWUP_WITHOUT_MATCHING_TMS)

  // True only when there is no connection right now and offline mode is not active; being offline
  // inside offline mode still allows buyer checkout.
  private fun offlineButNotInOfflineMode(): Boolean {
    return !connectivityMonitor.isConnectedRightNow() && !offlineModeMonitor.isInOfflineMode()
  }

  // Builds the select-method props from parent props, reader state, transaction data and account
  // settings on every render.
  private fun defaultSelectMethodStartArgs(
    props: TenderPaymentProps,
    data: RestartSelectMethodWorkflowData,
    capabilities: Set<ConnectedReaderCapabilities>,
    nfcState: NfcState
  ): SelectPaymentMethodProps {
    // An API transaction request takes card and split-tender support from the request state;
    // otherwise card support follows processing eligibility and split tender is always allowed.
    val (cardSupported, splitTenderSupported) =
      if (apiTransactionState.isApiTransactionRequest) {
        apiTransactionState.cardSupported() to apiTransactionState.splitTenderSupported()
    } else
      with(settings.paymentSettings) {
        Pair(eligibleForSquareCardProcessing(), true)
      }
    // hasTenderedPayment is false when there is no bill payment, so requireBillPayment is only
    // reached when one exists.
    return SelectPaymentMethodProps(
        tenderOptions = props.tenderConfig.tenderOptions,
        readerPaymentsEnabled = cardSupported,
        splitTenderEnabled = splitTenderSupported,
        numSplitsTotal = props.numSplitsTotal,
        transactionAmountDue = props.billAmount,
        amountDue = props.amountRemaining,
        transactionMaximum = props.transactionMaximum,
        transactionMinimum = props.transactionMinimum,
        autoGratuity = props.autoGratuity,
        restartSelectMethodData = data,
        hasEditedSplit = props.hasEditedSplit,
        hasSplitTenderBillPayment = props.hasSplitTenderBillPayment,
        completedTendersCount = props.completedTendersCount,
        readerCapabilities = capabilities,
        nfcState = nfcState,
        tipEnabled = props.tipEnabled,
        customerDisplayNameOrBlank = props.customerDisplayNameOrBlank,
        isTakingPaymentFromInvoice = props.isTakingPaymentFromInvoice,
        primaryTutorialString = getTutorialString(transaction.cardOption()),
        hasTenderedPayment = transaction.hasBillPayment() &&
            transaction.requireBillPayment().hasTendered(),
        customerGiftCards = cardOnFileSummaryFactory.create(transaction.customerGiftCardInstrumentDetails),
        customerNonGiftCards = cardOnFileSummaryFactory.create(transaction.customerNonGiftCardInstrumentDetails),
        orderIdentifier = props.order.orderIdentifier(),
        isHodor = x2SellerScreenRunner.badIsHodorCheck()
    )
  }

  // Each call goes to the tender option map for the given key.
  private fun getTenderOption(
    key: TenderOptionKey
  ): UpdatedTenderOption = tenderOptionMap.getTenderOption(key)

  // The tutorial string names why the card option is off: above the maximum or below the minimum
  // card amount.
  private fun getTutorialString(cardOptionEnabled: CardOptionEnabled) =
    when (cardOptionEnabled) {
      is CardOptionEnabled.ShouldBeEnabled -> "Shown SelectMethodScreen"
      is CardOptionEnabled.ShouldBeDisabled.AboveMax -> "Shown SelectMethodScreen, above max card amount"
      is CardOptionEnabled.ShouldBeDisabled.BelowMin -> "Shown SelectMethodScreen, below min card amount"
    }

  // Lists shorter than two, as at the end of a sliding buffer, never pass.
  private fun falseThenTrueFilter(it: List<Boolean>) =
    it.size >= 2 && !it[0] && it[1]

  // Only prompts when badIsHodorCheck returns true. A split-tender bill payment sends the
  // remaining amount and auto gratuity; otherwise the runner is prompted with no arguments.
  private fun promptForPayment(props: TenderPaymentProps) {
    if (x2SellerScreenRunner.badIsHodorCheck()) {
      if (props.hasSplitTenderBillPayment) {
        x2SellerScreenRunner.promptForPayment(
            props.amountRemaining,
            props.autoGratuity
        )
      } else {
        x2SellerScreenRunner.promptForPayment()
      }
    }
  }

  // Each payment-event factory wraps its event in a dedicated action; the swipe and dip actions
  // also get this workflow so they can reach its internal members.
  private fun onPaymentReceivedTakeSwipePayment(
    paymentEvent: TakeSwipePayment,
    state: HoldsReaderToastData,
    props: TenderPaymentProps
  ) = OnPaymentReceivedTakeSwipePaymentAction("", this, paymentEvent, props, state)

  private fun onPaymentReceivedTakeDipPayment(
    paymentEvent: TakeDipPayment,
    hasSplitTenderBillPayment: Boolean
  ) = TakeDipPaymentAction("", this, paymentEvent, hasSplitTenderBillPayment)

  private fun onPaymentReceivedTakeTapPayment(
    paymentEvent: TakeTapPayment
  ) = OnPaymentReceivedTakeTapPaymentAction("", paymentEvent)

  private fun onPaymentReceivedReportReaderIssue(
    paymentEvent: ReportReaderIssue
  ) = ReportReaderIssuePaymentAction("", paymentEvent)

  private fun onPaymentReceivedCardFailed(
    paymentEvent: CardFailed,
    state: HoldsReaderToastData
  ) = CardFailedPaymentAction("", state, paymentEvent)

  // Shows a change toast, if one is available, when the select-method state starts.
  private val startCheckoutSideEffect: Worker<Nothing> = Worker.createSideEffect {
    changeHudToaster.toastIfAvailable()
  }

  // The action factories below each wrap their arguments with an empty first string argument.
  private fun enterSelectMethod(state: InSelectMethod) =
    EnterSelectMethodAction("", state)

  private fun perform(
    action: TenderSelectedAction,
    props: TenderPaymentProps,
    key: TenderOptionKey
  ) = PerformAction("", this, action, props, key)

  private fun enterCustomCash() =
    EnterCustomCashAction("")

  private fun emitOutput(output: TenderPaymentOutput) =
    EmitOutputAction("", output)

  private fun x2BranConnectedAction() =
    X2BranConnectedAction("")

  private fun x2PaymentMethodSelectedAction() =
    X2PaymentMethodSelectedAction("")

  // Worker keys; a stable key keeps the same worker running across renders instead of restarting
  // it.
  companion object {
    const val X2_PAYMENT_METHOD_SELECTED_KEY = "X2PaymentMethodSelected"
    const val X2_PROMPT_FOR_PAYMENT_KEY = "SelectMethodState#X2PromptForPayment"
    const val X2_BRAN_READY_KEY = "X2BranReady"
    const val TOAST_CLEARING_WORKER = "toast clearing worker"
    const val SELECT_METHOD_START_SIDE_EFFECT_WORKER = "select method start side effect worker"
    const val LIFECYCLE_WORKER = "lifecycle worker"
  }
}

/*
 * Drives the payment-method selection step of checkout as a state machine. A list state shows the
 * primary or secondary tender options, and each of five dialog or permission states holds the list
 * state it returns to. Events from the rendered screens become actions that either move between
 * these states or emit a SelectPaymentMethodOutput to the parent. A combined stream of
 * connectivity, offline mode, a feature flag and the linked Cash App buyer keeps the list state's
 * live fields current, even inside dialog states. A set of employee tokens stored in a preference
 * lets the cash confirmation dialog appear only once per token while that token stays in the set.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.f2prateek.rx.preferences2.Preference
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterTapName
import com.squareup.analytics.RegisterViewName
import com.squareup.analytics.event.ClickEvent
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillCheckingPermissionsState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.ConfirmingChargeCardOnFileState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SelectMethodState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.ShowingCashDialogState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SplitTenderWarningState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.CanceledPayment
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.CardOnFile
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.SpecificCardOnFile
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.CreateInvoice
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.FullyCompedPayment
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.ManualCardEntry
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.ManualGiftCardEntry
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.NewGiftCardEntry
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.PayCashCustomAmount
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.PayOther
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.QuickCash
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.RecordThirdPartyCardPayment
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.ReenableContactless
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.TenderOptionSelected
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.ShowSeparateTenders
import com.squareup.checkoutflow.core.selectpaymentmethod.events.CardOnFileTapped
import com.squareup.checkoutflow.core.selectpaymentmethod.events.CnpTappedEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.events.CustomCashTappedEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.events.GiftCardTappedEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.events.HeaderButtonTapped
import com.squareup.checkoutflow.core.selectpaymentmethod.events.InvoiceTappedEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.events.MorePaymentOptionsTappedEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.events.OtherTappedEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.events.QuickCashTappedEvent
import com.squareup.checkoutflow.core.selectpaymentmethod.events.SplitTenderCancelWarningShown
import com.squareup.checkoutflow.core.selectpaymentmethod.events.SplitTenderTappedEvent
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.container.PosLayering
import com.squareup.dagger.ActivityScope
import com.squareup.externalpayments.paywithsquarecash.state.CashAppBuyer
import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashAppState
import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashStateProvider
import com.squareup.money.MoneyMath
import com.squareup.payment.OfflineModeMonitor
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.Permission
import com.squareup.permissionworkflow.PermissionRequestInput
import com.squareup.permissionworkflow.PermissionRequestOutput
import com.squareup.permissionworkflow.PermissionWorkflow
import com.squareup.protos.client.devicesettings.TenderSettings
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.BUYER_CHECKOUT
import com.squareup.settings.server.Features.Feature.COLLECT_TIP_BEFORE_AUTH_REQUIRED
import com.squareup.settings.server.Features.Feature.SHOW_ACCIDENTAL_CASH_MODAL
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.UserInteraction
import com.squareup.util.Device
import com.squareup.util.Optional
import com.squareup.util.rx2.Observables
import com.squareup.util.rx2.combineLatest
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.runningWorker

/**
 * Anvil binds this class as the SelectMethodV2Workflow implementation in the activity scope, so
 * callers depend on that interface and receive this workflow.
 */
@ContributesBinding(
  scope = ActivityScope::class,
  boundType = SelectMethodV2Workflow::class
)
/**
 * The rendering maps each PosLayering to a screen. List states render through
 * SelectMethod.onlyCard. Dialog states render through SelectMethod.dialogStack, with a copy of the
 * saved list as the background.
 */
class SelectMethodStateWorkflow @Inject constructor(
  @CollectCashModalShown private val showModalList: Preference<Set<String>>,
  internal val analytics: Analytics,
  internal val checkoutInformationEventLogger: CheckoutInformationEventLogger,
  private val connectivityMonitor: ConnectivityMonitor,
  private val device: Device,
  private val features: Features,
  private val offlineModeMonitor: OfflineModeMonitor,
  private val permissionWorkflow: PermissionWorkflow,
  private val screenDataRenderer: SelectMethodWorkflowScreenDataRenderer,
  private val selectMethodScreensFactory: SelectMethodScreensFactory,
  private val settings: AccountStatusSettings,
  internal val userInteraction: UserInteraction,
  private val employeeManagement: EmployeeManagement,
  private val tutorialCore: TutorialCore,
  private val payWithCashStateProvider: PayWithCashStateProvider
) : StatefulWorkflow<SelectPaymentMethodProps, SelectMethodWorkflowState, SelectPaymentMethodOutput,
  Map<PosLayering, Screen<*, *>>>(),
  SelectMethodV2Workflow {

  /**
   * Side-effect workers keep running across renders while their key stays the same. Under the
   * fixed START_SIDE_EFFECT_KEY, this logger call runs once for as long as render keeps starting
   * the worker.
   */
  private val startCheckoutSideEffect = Worker.createSideEffect {
    checkoutInformationEventLogger.startCheckoutIfHasNot()
  }

  /**
   * Wraps the Completable as a worker. Render runs it under the fixed USER_INTERACTION_KEY, so a
   * single subscription lasts across renders.
   */
  private val userInteractionSideEffect = Completable.create(UserInteractionSideEffect(this))
    .asWorker()

  /**
   * Render starts this under a key built from the state, so the screen-shown log fires again
   * whenever that key changes. That happens when the list flips between primary and secondary
   * options and when a dialog state is entered or left.
   */
  private val checkoutLoggerShowScreenSideEffect = Worker.createSideEffect {
    checkoutInformationEventLogger.showScreen()
  }

  /**
   * Runs only while the secondary list is shown, keyed by the state's string form. The tutorial
   * post repeats whenever that string form changes.
   */
  private val nonCardSelectedTutorialSideEffectWorker = Worker.createSideEffect {
    tutorialCore.post("SelectMethodScreen selected a non-card option")
  }

  /**
   * combineLatest emits only after all four sources have emitted once, then again on any change.
   * It emits a four-value tuple that render destructures. BUFFER keeps every emission when the
   * Observable becomes a Flowable for the worker, and each emission becomes an
   * updateSelectMethodState action.
   */
  private val stateChangedWorker = Observables.combineLatest(
    connectivityMonitor.internetState().asObservable(),
    offlineModeMonitor.offlineMode(),
    features.featureEnabled(BUYER_CHECKOUT),
    payWithCashStateProvider.cashAppBuyer()
  )
    .toFlowable(BackpressureStrategy.BUFFER)
    .asWorker()

  /**
   * Restores from a snapshot when one exists and gives the serializer a lambda that builds a fresh
   * list state from props. If the snapshot is null, or the serializer yields null, that fresh
   * state is used directly.
   */
  override fun initialState(
    props: SelectPaymentMethodProps,
    snapshot: Snapshot?
  ): SelectMethodWorkflowState = snapshot?.let {
    SelectMethodWorkflowStateSerializer.fromSnapshot(it) { initialSelectMethodState(props) }
  } ?: initialSelectMethodState(props)

  private fun initialSelectMethodState(
    props: SelectPaymentMethodProps
  ): SelectMethodState {
    // Reads connectivity, offline mode, both feature flags and the linked cash tag synchronously,
    // so the first render is complete before stateChangedWorker emits. showSecondaryMethods comes
    // from the same RestartSelectMethodWorkflowData type that otherTenderSelected places in
    // PayOther.
    return SelectMethodState(
      props.restartSelectMethodData.showSecondaryMethods,
      props.amountDue,
      connectivityMonitor.isConnectedRightNow(),
      offlineModeMonitor.isInOfflineMode(),
      props.completedTendersCount,
      features.isEnabled(BUYER_CHECKOUT),
      features.isEnabled(COLLECT_TIP_BEFORE_AUTH_REQUIRED),
      payWithCashStateProvider.currentCashTag()
    )
  }

  /**
   * Uses the same serializer that initialState reads from, so the two must stay in step whenever
   * state fields change.
   */
  override fun snapshotState(state: SelectMethodWorkflowState): Snapshot =
    SelectMethodWorkflowStateSerializer.snapshotState(state)

  override fun render(
    props: SelectPaymentMethodProps,
    state: SelectMethodWorkflowState,
    context: RenderContext<SelectMethodWorkflowState, in SelectPaymentMethodOutput>
  ): Map<PosLayering, Screen<*, *>> {
    context.runningWorker(startCheckoutSideEffect, START_SIDE_EFFECT_KEY)

    context.runningWorker(userInteractionSideEffect, USER_INTERACTION_KEY)

    // The lambda captures this render's state, so the resulting action rewrites that captured
    // state rather than the state current when the action is applied. Only InternetState.CONNECTED
    // counts as networked, and an empty buyer Optional gives a null cash tag.
    context.runningWorker(stateChangedWorker, ON_STATE_CHANGED_KEY) {
        (internetState, isInOfflineMode, buyerCheckoutEnabled, cashAppBuyer) ->
      updateSelectMethodState(
        state,
        internetState == InternetState.CONNECTED,
        isInOfflineMode,
        buyerCheckoutEnabled,
        cashAppBuyer.valueOrNull?.cashTag
      )
    }

    // Example: a SelectMethodState showing secondary methods gives the key
    // "SelectMethodState#true", while any dialog state gives only its class name.
    val eventSource = when (state) {
      is SelectMethodState -> "${state::class.java.simpleName}#${state.selectMethodState.showSecondaryMethods}"
      else -> state::class.java.simpleName
    }
    context.runningWorker(checkoutLoggerShowScreenSideEffect, eventSource)

    return when (state) {
      is SelectMethodState -> {
        // Each event maps to exactly one action sent on the action sink. orderIdentifier and
        // hasTenderedPayment are read from the props of this render.
        val eventSink = WorkflowInput<Event> {
          context.actionSink.send(
            when (it) {
              is Event.TenderOptionSelection -> onTenderOptionSelected(it.tenderOption)
              Event.CashSelected -> cashSelected(props.orderIdentifier)
              Event.CardSelected -> cardSelected(props.orderIdentifier)
              Event.GiftCardSelected -> giftCardSelected(props.orderIdentifier)
              is Event.OtherTenderSelected -> otherTenderSelected(
                it.tender,
                it.tenderName,
                props.orderIdentifier
              )
              Event.ThirdPartyCardSelected -> thirdPartyCardSelected()
              Event.InvoiceSelected -> invoiceSelected(props.orderIdentifier)
              Event.CardOnFileSelected -> cardOnFileSelected(props.orderIdentifier)
              Event.AddGiftCardSelected -> addGiftCardSelected()
              is Event.ConfirmChargeCardOnFile -> confirmChargeCardOnFile(
                it.tenderedAmount,
                it.instrumentToken,
                it.cardNameAndNumber
              )
              is Event.QuickCashTenderReceived -> quickCashTenderReceived(
                it.tenderedAmount,
                props.orderIdentifier
              )
              Event.SecondaryTendersSelected -> onSecondaryTendersSelected()
              Event.SplitTender -> onSplitTenderSelected()
              Event.ReenableContactlessClicked -> onReenableContactlessClicked()
              is Event.RecordFullyCompedPayment -> recordFullyPayment(props.orderIdentifier)
              Event.ContactlessSelected -> onContactlessSelected()
              Event.BackPressed -> onBackPressed(props.hasTenderedPayment)
            }
          )
        }
        // Built once for both branches. The sink is passed in so the split-tender label's click
        // can send Event.SplitTender.
        val screenData = createSelectMethodScreenData(
          props,
          eventSink,
          state
        )

        // The secondary list also runs the tutorial worker and uses the secondary screen. The
        // primary list uses the primary screen.
        if (state.showSecondaryMethods) {
          context.runningWorker(
            nonCardSelectedTutorialSideEffectWorker,
            state.toString()
          )
          SelectMethod.onlyCard(
            selectMethodScreensFactory.createSecondarySelectMethodScreen(
              screenData,
              state.completedTendersCount,
              eventSink
            )
          )
        } else {
          SelectMethod.onlyCard(
            selectMethodScreensFactory.createPrimarySelectMethodScreen(
              screenData,
              state.completedTendersCount,
              eventSink
            )
          )
        }
      }
      is ConfirmingChargeCardOnFileState -> {
        // Dialog states give the background list a disabled sink, so taps on it produce no actions
        // while the dialog is up. The background is built from the saved list state, not from the
        // dialog state.
        val eventSink = WorkflowInput.disabled<Event>()
        val selectMethodScreenData = createSelectMethodScreenData(props, eventSink, state.previousSelectMethodState)
        // The amount and customer name come from props, and the card label and token come from the
        // state. Declining returns to the list, and charging emits the saved token.
        SelectMethod.dialogStack(
          selectMethodScreensFactory.createSelectMethodScreenForBackground(
            selectMethodScreenData,
            state.previousSelectMethodState.showSecondaryMethods
          ),
          selectMethodScreensFactory.createConfirmChargeCardOnFileDialogScreen(
            ConfirmChargeCardOnFileDialog.ScreenData(
              props.amountDue,
              props.customerDisplayNameOrBlank,
              state.cardNameAndNumber,
              state.instrumentToken
            )
          ) {
            context.actionSink.send(
              when (it) {
                ConfirmChargeCardOnFileDialog.Event.DoNotChargeCardOnFile -> confirmNoCardOnFile()
                is ConfirmChargeCardOnFileDialog.Event.ChargeCardOnFile -> chargeCardOnFile()
              }
            )
          }
        )
      }
      is CancellingBillState -> {
        val eventSink = WorkflowInput.disabled<Event>()
        val selectMethodScreenData =
          createSelectMethodScreenData(
            props,
            eventSink,
            state.previousSelectMethodState
          )
        // The cancel dialog shows the amount due taken from the background screen data. Confirming
        // emits CanceledPayment, and dismissing restores the saved list.
        SelectMethod.dialogStack(
          selectMethodScreensFactory.createSelectMethodScreenForBackground(
            selectMethodScreenData,
            state.previousSelectMethodState.showSecondaryMethods
          ),
          selectMethodScreensFactory.createCancelSplitTenderTransactionDialogScreen(
            selectMethodScreenData.amountDue
          ) {
            context.actionSink.send(
              when (it) {
                CancelSplitTenderTransactionDialog.Event.CONFIRM_CANCEL_SPLIT_TENDER_TRANSACTION -> confirmCancelBill()
                CancelSplitTenderTransactionDialog.Event.DISMISS_CANCEL_SPLIT_TENDER_TRANSACTION -> cancelCancelBill()
              }
            )
          }
        )
      }
      is CancellingBillCheckingPermissionsState -> {
        // Requests explicit CANCEL_BUYER_FLOW access from the permission child. Success moves on
        // to the cancel dialog, and cancellation returns to the saved list.
        context.renderChild(
          permissionWorkflow,
          PermissionRequestInput.ExplicitAccess(Permission.CANCEL_BUYER_FLOW)
        ) {
          when (it) {
            is PermissionRequestOutput.Success -> cancelBillPermissionSuccess()
            is PermissionRequestOutput.Cancelled -> cancelBillPermissionCancelled()
          }
        }
        // This workflow returns no layers of its own while the permission child runs.
        emptyMap()
      }
      is SplitTenderWarningState -> {
        val eventSink = WorkflowInput.disabled<Event>()
        val screenData = createSelectMethodScreenData(
          props,
          eventSink,
          state.previousSelectMethodState
        )
        // Entered when split tender is chosen with no network and offline mode off. Dismissing the
        // warning only restores the saved list.
        SelectMethod.dialogStack(
          selectMethodScreensFactory.createSelectMethodScreenForBackground(
            screenData,
            state.previousSelectMethodState.showSecondaryMethods
          ),
          selectMethodScreensFactory.createSplitTenderWarningDialogScreen {
            context.actionSink.send(splitTenderWarningDismissed())
          }
        )
      }
      is ShowingCashDialogState -> {
        val eventSink = WorkflowInput.disabled<Event>()
        val screenData = createSelectMethodScreenData(
          props,
          eventSink,
          state.previousSelectMethodState
        )
        // The dialog shows the amount held in the state, which on the custom-cash path is
        // CUSTOM_CASH_VALUE. Confirming passes that amount back to onConfirmCollectCash.
        SelectMethod.dialogStack(
          selectMethodScreensFactory.createSelectMethodScreenForBackground(
            screenData,
            state.previousSelectMethodState.showSecondaryMethods
          ),
          selectMethodScreensFactory.createConfirmCollectCashDialogScreen(
            ConfirmCollectCashDialog.ScreenData(
              state.tenderedAmount
            )
          ) {
            context.actionSink.send(
              when (it) {
                is ConfirmCollectCashDialog.Event.ConfirmCollectCash -> onConfirmCollectCash(it.tenderedAmount)
                ConfirmCollectCashDialog.Event.DismissCollectCash -> onDismissCollectCash()
              }
            )
          }
        )
      }
    }
  }

  /**
   * Gathers values from props and the given list state and passes them positionally, so the order
   * must match screenDataRenderer.createSelectMethodScreenData. Connectivity, offline mode, buyer
   * checkout, the pre-auth tip flag and the cash tag come from the state, which stateChangedWorker
   * keeps current. Amounts, limits, splits and customer data come from props.
   */
  private fun createSelectMethodScreenData(
    props: SelectPaymentMethodProps,
    eventHandler: WorkflowInput<in Event>,
    state: SelectMethodState
  ): SelectMethod.ScreenData {
    val displayedTotal = state.displayedAmount
    val connectedToNetwork = state.isConnectedToNetwork
    val capabilities = props.readerCapabilities
    val completedTendersCount = state.completedTendersCount
    val buyerCheckoutEnabled = state.buyerCheckoutEnabled

    val totalAmountNoSplits = props.transactionAmountDue
    val hasSeparateTenderBill = props.hasSplitTenderBillPayment
    val isCardOnFileForTippingRequired = state.preAuthTipRequired
    val tipEnabled = props.tipEnabled
    val nfcState = props.nfcState
    // Any NFC state other than DISABLED counts as capable.
    val nfcCapability = nfcState != NfcState.DISABLED

    val maxTotal = props.transactionMaximum
    val minTotal = props.transactionMinimum
    // Zero is judged on the transaction total before splits, not on the displayed amount.
    val zeroTotal = MoneyMath.isZero(totalAmountNoSplits)

    // True only for a split-tender bill with more than one split. For example, numSplitsTotal 2
    // gives true and 1 gives false.
    val totalTouched = hasSeparateTenderBill && props.numSplitsTotal > 1L

    val showContactlessToggle =
      showContactlessRow(
        isCardOnFileForTippingRequired,
        tipEnabled,
        nfcCapability,
        buyerCheckoutEnabled
      )

    // A customer counts as present only when the display name is non-empty.
    val showHaveCustomer = props.customerDisplayNameOrBlank.isNotEmpty()

    // The tender being taken is one past those completed, so 2 completed tenders give 3.
    val tenderUnderway = completedTendersCount + 1L
    val totalSplits = props.numSplitsTotal
    val splitState =
      splitTenderState(props, totalAmountNoSplits, props.isTakingPaymentFromInvoice)
    val splitTenderText = splitTenderLabel(
      props, hasSeparateTenderBill,
      onSplitTenderClicked = { eventHandler.sendEvent(Event.SplitTender) }
    )
    val primaryResources = props.primaryTutorialString
    val isHodor = props.isHodor
    val country = settings.userSettings.countryCode

    return screenDataRenderer.createSelectMethodScreenData(
      props,
      eventHandler,
      nfcState,
      displayedTotal,
      connectedToNetwork,
      capabilities,
      buyerCheckoutEnabled,
      totalAmountNoSplits,
      maxTotal,
      minTotal,
      zeroTotal,
      totalTouched,
      showContactlessToggle,
      showHaveCustomer,
      hasSeparateTenderBill,
      tenderUnderway,
      totalSplits,
      splitState,
      splitTenderText,
      primaryResources,
      isHodor,
      country,
      device.isTablet,
      props.customerGiftCards,
      props.customerNonGiftCards,
      state.isInOfflineMode,
      state.cashAppBuyerDisplay
    )
  }

  /**
   * Branch order matters. With split tender enabled and an amount below 2, the result is DISABLED
   * even for an invoice, because that check runs before the invoice check. Examples: enabled with
   * amount 1 gives DISABLED, disabled with amount 1 gives HIDDEN, an invoice of 500 gives HIDDEN,
   * enabled with 500 and no invoice gives NORMAL, and disabled with 500 gives HIDDEN.
   */
  private fun splitTenderState(
    props: SelectPaymentMethodProps,
    totalAmountNoSplits: Money,
    isInvoice: Boolean
  ): SelectMethod.SplitTenderState = when {
    props.splitTenderEnabled && totalAmountNoSplits.amount < 2L -> SelectMethod.SplitTenderState.DISABLED
    isInvoice -> SelectMethod.SplitTenderState.HIDDEN
    totalAmountNoSplits.amount < 2L -> SelectMethod.SplitTenderState.HIDDEN
    props.splitTenderEnabled -> SelectMethod.SplitTenderState.NORMAL
    else -> SelectMethod.SplitTenderState.HIDDEN
  }
  /**
   * Picks the edit label for a split-tender bill whose split was edited, the again label for any
   * other split-tender bill, and the plain label otherwise. The click runnable forwards to
   * onSplitTenderClicked, and the other TextData fields are null.
   */
  private fun splitTenderLabel(
    props: SelectPaymentMethodProps,
    hasSeparateTenderBill: Boolean,
    onSplitTenderClicked: () -> Unit
  ): SelectMethod.TextData {
    val labelResource = when {
      hasSeparateTenderBill && props.hasEditedSplit -> R.string.split_tender_edit_split
      hasSeparateTenderBill -> R.string.split_tender_again
      else -> R.string.split_tender
    }
    return SelectMethod.TextData(labelResource, null, null, Runnable { onSplitTenderClicked() }, null)
  }

  /**
   * All four conditions must hold: pre-auth tip required, tipping on, contactless readers ready,
   * and buyer checkout off. For example, buyer checkout on hides the row whatever the other values
   * are.
   */
  private fun showContactlessRow(
    preAuthTipRequired: Boolean,
    tipEnabled: Boolean,
    areContactlessReadersReadyForPayments: Boolean,
    buyerCheckoutEnabled: Boolean
  ): Boolean {
    return preAuthTipRequiredAndTipEnabled(preAuthTipRequired, tipEnabled) &&
      areContactlessReadersReadyForPayments &&
      !buyerCheckoutEnabled
  }

  /**
   * Adds the current token to the stored set, so shouldShowAccidentalCashModal returns false for
   * that token afterwards. Adding a token that is already present leaves the set as it was.
   */
  private fun setShouldShowAccidentalCashModal() {
    val token = getUserToken()
    showModalList.set(showModalList.get() + token)
  }

  /**
   * True only when the feature flag is on and the current token is not yet in the stored set.
   */
  private fun shouldShowAccidentalCashModal(): Boolean {
    val token = getUserToken()
    return features.isEnabled(SHOW_ACCIDENTAL_CASH_MODAL) && !showModalList.get().contains(token)
  }

  /**
   * With no current employee, every such session uses the same fallback token and so shares one
   * entry in the stored set.
   */
  private fun getUserToken() =
    employeeManagement.currentEmployeeToken ?: NON_LOGGED_IN_EMPLOYEE_TOKEN

  /**
   * Starts with the current state so combineLatest can emit at once, then drops repeated equal
   * states. A linked buyer maps to a present Optional, and every other state maps to empty.
   */
  private fun PayWithCashStateProvider.cashAppBuyer(): Observable<Optional<CashAppBuyer>> {
    return state
      .startWith(Observable.just(currentState))
      .distinctUntilChanged()
      .map { if (it is PayWithCashAppState.BuyerLinked) Optional.of(it.cashAppBuyer) else Optional.empty() }
  }

  /**
   * Synchronous counterpart used for the initial state: a linked buyer gives its cash tag, and
   * every other state gives null.
   */
  private fun PayWithCashStateProvider.currentCashTag(): String? {
    return when (val data = currentState) {
      is PayWithCashAppState.BuyerLinked -> {
        data.cashAppBuyer.cashTag
      }
      else -> {
        // no buyer linked
        null
      }
    }
  }

  // Builds an action that fails unless the current state is of the expected type.
  private inline fun <reified ExpectedStateT : SelectMethodWorkflowState> actionInState(
    crossinline apply: TypeSafeUpdater<SelectMethodWorkflowState, ExpectedStateT, in SelectPaymentMethodOutput>.() -> Unit
  ): WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> =
    action<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
      // nextState is the state at the moment the action is applied, which can differ from the
      // state of the render that built the action. A type mismatch throws IllegalStateException
      // from check.
      val currentState = nextState
      check(currentState is ExpectedStateT) {
        "Unexpected WorkflowAction.apply() in $currentState, expected ${ExpectedStateT::class}"
      }
      val updater = TypeSafeUpdater<SelectMethodWorkflowState, ExpectedStateT, SelectPaymentMethodOutput>(
        currentState,
        nextState
      )
      // Runs the body against a typed updater, then writes back its nextState, which defaults to
      // the unchanged current state. An output is emitted only if the body set one.
      apply(updater)
      nextState = updater.nextState
      updater.output?.let { setOutput(it) }
    }

  /* Workflow Actions */
  private fun onBackPressed(
    hasTenderedPayment: Boolean
  ) = actionInState<SelectMethodState> {
    // Back first closes the secondary list. Otherwise, with a tendered payment it logs the warning
    // and goes straight to the cancel dialog; without one it checks the cancel permission first.
    // Example: the primary list with a tendered payment gives CancellingBillState.
    if (currentState.showSecondaryMethods) {
      nextState = currentState.copy(showSecondaryMethods = false)
    } else if (hasTenderedPayment) {
      analytics.logEvent(SplitTenderCancelWarningShown())
      nextState = CancellingBillState(
        currentState
      )
    } else {
      nextState = CancellingBillCheckingPermissionsState(
        currentState
      )
    }
  }

  /**
   * When the modal is due, the token is recorded before moving to the dialog with
   * CUSTOM_CASH_VALUE, so confirming later maps back to PayCashCustomAmount. Otherwise the output
   * is emitted at once.
   */
  private fun cashSelected(orderIdentifier: String) =
    actionInState<SelectMethodState> {
      tutorialCore.post("SelectMethodScreen selected a non-card option")
      analytics.logEvent(CustomCashTappedEvent(orderIdentifier))
      if (shouldShowAccidentalCashModal()) {
        setShouldShowAccidentalCashModal()
        analytics.logView(RegisterViewName.COLLECT_CASH_DIALOG)
        nextState = ShowingCashDialogState(currentState, CUSTOM_CASH_VALUE)
      } else {
        setOutput(PayCashCustomAmount)
      }
    }

  /**
   * Logs the tap and emits ManualCardEntry; no tutorial message is posted here.
   */
  private fun cardSelected(orderIdentifier: String) =
    actionInState<SelectMethodState> {
      analytics.logEvent(CnpTappedEvent(orderIdentifier))
      setOutput(ManualCardEntry)
    }

  private fun giftCardSelected(orderIdentifier: String) =
    actionInState<SelectMethodState> {
      tutorialCore.post("SelectMethodScreen selected a non-card option")
      analytics.logEvent(GiftCardTappedEvent(orderIdentifier))
      setOutput(ManualGiftCardEntry)
    }

  /**
   * The output carries the current showSecondaryMethods inside RestartSelectMethodWorkflowData,
   * the same type initialSelectMethodState reads from props.
   */
  private fun otherTenderSelected(
    tender: TenderSettings.Tender,
    tenderName: String,
    orderIdentifier: String
  ) = actionInState<SelectMethodState> {
    tutorialCore.post("SelectMethodScreen selected a non-card option")
    analytics.logEvent(OtherTappedEvent(tenderName, orderIdentifier))
    setOutput(
      PayOther(
        tender,
        tenderName,
        RestartSelectMethodWorkflowData(currentState.showSecondaryMethods)
      )
    )
  }

  /**
   * Emits the third-party tender type from payment settings, with no analytics event or tutorial
   * post.
   */
  private fun thirdPartyCardSelected() =
    actionInState<SelectMethodState> {
      val otherTenderTypeProto = settings.paymentSettings.thirdPartyOtherTenderType
      setOutput(
        RecordThirdPartyCardPayment(
          otherTenderTypeProto
        )
      )
    }

  private fun invoiceSelected(orderIdentifier: String) =
    actionInState<SelectMethodState> {
      tutorialCore.post("SelectMethodScreen selected a non-card option")
      analytics.logEvent(InvoiceTappedEvent(orderIdentifier))
      analytics.logEvent(ClickEvent("Payment Type: Invoice"))
      setOutput(CreateInvoice)
    }

  /**
   * Emits the generic CardOnFile output. A specific card goes through confirmChargeCardOnFile and
   * its confirmation dialog instead.
   */
  private fun cardOnFileSelected(orderIdentifier: String) =
    actionInState<SelectMethodState> {
      tutorialCore.post("SelectMethodScreen selected a non-card option")
      analytics.logEvent(CardOnFileTapped(orderIdentifier))
      setOutput(CardOnFile)
    }

  private fun addGiftCardSelected() =
    actionInState<SelectMethodState> {
      tutorialCore.post("SelectMethodScreen selected a non-card option")
      setOutput(NewGiftCardEntry)
    }

  /**
   * Moves to the confirmation dialog and saves the list state together with the card details that
   * chargeCardOnFile later emits.
   */
  private fun confirmChargeCardOnFile(
    tenderedAmount: Money,
    instrumentToken: String,
    cardNameAndNumber: String
  ) = actionInState<SelectMethodState> {
    nextState = ConfirmingChargeCardOnFileState(
      currentState,
      tenderedAmount,
      instrumentToken,
      cardNameAndNumber
    )
  }

  /**
   * Follows the same modal rule as cashSelected, but keeps the real tendered amount in the dialog
   * state, so confirming emits QuickCash with that amount.
   */
  private fun quickCashTenderReceived(
    tenderedAmount: Money,
    orderIdentifier: String
  ) = actionInState<SelectMethodState> {
    analytics.logEvent(QuickCashTappedEvent(orderIdentifier, tenderedAmount))
    if (shouldShowAccidentalCashModal()) {
      setShouldShowAccidentalCashModal()
      analytics.logView(RegisterViewName.COLLECT_CASH_DIALOG)
      nextState = ShowingCashDialogState(currentState, tenderedAmount)
    } else {
      setOutput(QuickCash(tenderedAmount))
    }
  }

  /**
   * Uses a plain action, so no state type check runs; the state is left as it is and only an
   * output is emitted. The amount is compared with CUSTOM_CASH_VALUE by equality: that value gives
   * PayCashCustomAmount, and any other amount gives QuickCash with it.
   */
  private fun onConfirmCollectCash(tenderedAmount: Money) =
    action<SelectMethodWorkflowState, SelectPaymentMethodOutput>(name = "") {
      analytics.logTap(RegisterTapName.COLLECT_CASH_DIALOG_OKAY)
      if (tenderedAmount == CUSTOM_CASH_VALUE) {
        setOutput(PayCashCustomAmount)
      } else {
        setOutput(QuickCash(tenderedAmount))
      }
    }

  /**
   * Returns to the saved list. The token recorded before the dialog opened stays in the set, so
   * the modal is not shown again for it.
   */
  private fun onDismissCollectCash() = actionInState<ShowingCashDialogState> {
    analytics.logTap(RegisterTapName.COLLECT_CASH_DIALOG_CANCEL)
    nextState = currentState.previousSelectMethodState
  }

  /**
   * Only flips showSecondaryMethods. At the next render this changes both the showScreen key and
   * the screen variant.
   */
  private fun onSecondaryTendersSelected() =
    actionInState<SelectMethodState> {
      analytics.logEvent(MorePaymentOptionsTappedEvent())
      nextState = currentState.copy(showSecondaryMethods = true)
    }

  /**
   * The warning appears only when there is no network and offline mode is off. Example: no network
   * with offline mode on emits ShowSeparateTenders.
   */
  private fun onSplitTenderSelected() =
    actionInState<SelectMethodState> {
      analytics.logEvent(SplitTenderTappedEvent())
      tutorialCore.post("SelectMethodScreen selected a non-card option")
      if (!currentState.isConnectedToNetwork && !currentState.isInOfflineMode) {
        nextState = SplitTenderWarningState(currentState)
      } else {
        setOutput(ShowSeparateTenders)
      }
    }

  private fun onReenableContactlessClicked() =
    actionInState<SelectMethodState> {
      setOutput(ReenableContactless)
    }

  /**
   * Logs a header-button tap and emits FullyCompedPayment.
   */
  private fun recordFullyPayment(orderIdentifier: String) =
    actionInState<SelectMethodState> {
      analytics.logEvent(HeaderButtonTapped(orderIdentifier))
      setOutput(FullyCompedPayment)
    }

  private fun onContactlessSelected() =
    actionInState<SelectMethodState> {
      setOutput(SelectPaymentMethodOutput.PayContactless)
    }

  private fun onTenderOptionSelected(tenderOption: TenderOption.TenderOptionKey) =
    actionInState<SelectMethodState> {
      setOutput(TenderOptionSelected(tenderOption))
    }

  /**
   * Declining returns to the saved list and emits no output.
   */
  private fun confirmNoCardOnFile() =
    actionInState<ConfirmingChargeCardOnFileState> {
      nextState = currentState.previousSelectMethodState
    }

  /**
   * Emits the token saved when the dialog opened and leaves the state unchanged.
   */
  private fun chargeCardOnFile() = actionInState<ConfirmingChargeCardOnFileState> {
    setOutput(SpecificCardOnFile(currentState.instrumentToken))
  }

  /**
   * A granted permission leads to the cancel confirmation dialog with the same saved list state.
   */
  private fun cancelBillPermissionSuccess() = actionInState<CancellingBillCheckingPermissionsState> {
    nextState = CancellingBillState(
      currentState.previousSelectMethodState
    )
  }

  private fun cancelBillPermissionCancelled() = actionInState<CancellingBillCheckingPermissionsState> {
    nextState = currentState.previousSelectMethodState
  }

  private fun splitTenderWarningDismissed() = actionInState<SplitTenderWarningState> {
    nextState = currentState.previousSelectMethodState
  }

  /**
   * Emits CanceledPayment and leaves the state on the dialog.
   */
  private fun confirmCancelBill() = actionInState<CancellingBillState> {
    setOutput(CanceledPayment)
  }

  private fun cancelCancelBill() = actionInState<CancellingBillState> {
    nextState = currentState.previousSelectMethodState
  }

  /**
   * The when covers every state variant. Dialog and permission states keep their own fields, and
   * only their saved list state is refreshed.
   */
  private fun updateSelectMethodState(
    state: SelectMethodWorkflowState,
    isConnectedToNetwork: Boolean,
    isInOfflineMode: Boolean,
    buyerCheckoutEnabled: Boolean,
    cashAppBuyerDisplay: String?
  ) = action<SelectMethodWorkflowState, SelectPaymentMethodOutput>(name = "") {
    // The worker result is built from the state captured at render time; dialog states apply the
    // update to the saved list state they return to.
    fun SelectMethodState.updated() = copy(
      isConnectedToNetwork = isConnectedToNetwork,
      isInOfflineMode = isInOfflineMode,
      buyerCheckoutEnabled = buyerCheckoutEnabled,
      cashAppBuyerDisplay = cashAppBuyerDisplay
    )
    nextState = when (state) {
      is SelectMethodState -> state.updated()
      is ConfirmingChargeCardOnFileState ->
        state.copy(previousSelectMethodState = state.previousSelectMethodState.updated())
      is CancellingBillState ->
        state.copy(previousSelectMethodState = state.previousSelectMethodState.updated())
      is CancellingBillCheckingPermissionsState ->
        state.copy(previousSelectMethodState = state.previousSelectMethodState.updated())
      is SplitTenderWarningState ->
        state.copy(previousSelectMethodState = state.previousSelectMethodState.updated())
      is ShowingCashDialogState ->
        state.copy(previousSelectMethodState = state.previousSelectMethodState.updated())
    }
  }

  private fun preAuthTipRequiredAndTipEnabled(preAuthTipRequired: Boolean, tipEnabled: Boolean): Boolean =
    preAuthTipRequired && tipEnabled

  /**
   * Receiver for actionInState bodies. currentState is typed as the expected variant, nextState
   * starts equal to it and may be set to any variant, and output stays null until setOutput is
   * called. A second setOutput call replaces the first.
   */
  class TypeSafeUpdater<StateT, SafeStateT : StateT, OutputT : Any>(
    val currentState: SafeStateT,
    var nextState: StateT = currentState
  ) {
    internal var output: OutputT? = null

    fun setOutput(output: OutputT) {
      this.output = output
    }
  }

  companion object {
    /**
     * Shared key in the stored set when no employee is signed in.
     */
    private const val NON_LOGGED_IN_EMPLOYEE_TOKEN = "nonLoggedInEmployeeToken"
    /**
     * Public keys for the fixed-key workers that render starts.
     */
    const val START_SIDE_EFFECT_KEY = "StartSideEffect"
    const val USER_INTERACTION_KEY = "UserInteraction"
    const val ON_STATE_CHANGED_KEY = "OnStateChanged"

    /**
     * Marker amount stored in ShowingCashDialogState on the custom-cash path. onConfirmCollectCash
     * matches it by equality to choose PayCashCustomAmount.
     */
    internal val CUSTOM_CASH_VALUE = Money(-1L, Money.DEFAULT_CURRENCY_CODE)
  }
}

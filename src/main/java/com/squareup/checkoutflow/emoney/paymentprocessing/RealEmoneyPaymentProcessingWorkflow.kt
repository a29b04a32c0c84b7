/*
 * Drives one e-money tender as a state machine over EmoneyPaymentProcessingState. Each render runs
 * four workers (reader-issue suppression, reader auth requests, add-tender server responses and
 * reader display requests) and the TMN starter child, whose Action is chosen from the current
 * state. Every handler returns an action built by enterState or abort, which log a transition
 * reason before they change state or emit the abort output. A payment completes only once the
 * reader's success and a successful server response have both arrived, in either order. TMN Miryo
 * outputs move the state to InMiryo, where the Miryo child's rendering replaces this workflow's
 * own screens.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink
import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth
import com.squareup.checkoutflow.emoney.EmoneyBrandUtil
import com.squareup.checkoutflow.emoney.EmoneyErrorMessage
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoOutput
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoProps
import com.squareup.checkoutflow.emoney.miryo.EmoneyMiryoWorkflow
import com.squareup.checkoutflow.emoney.money
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingScreen.ScreenState
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.CancelRequested
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.InMiryo
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentComplete
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentError
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentError.EmoneyErrorType
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle.EmoneyIdleType
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment.NoAuthOrReaderResponse
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment.ReceivedRetryableErrorMessage
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment.SuccessfulAuthResponseOnly
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment.SuccessfulReaderResponseOnly
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingState.WaitingForRetap
import com.squareup.checkoutflow.emoney.readerMessage
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.BODY
import com.squareup.container.toPosLayer
import com.squareup.dipper.events.TmnEvent
import com.squareup.money.MoneyBuilder
import com.squareup.protos.client.bills.AddTendersResponse
import com.squareup.protos.common.Money
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.reader.api.R
import com.squareup.tmn.Action
import com.squareup.tmn.EmoneyAnalyticsLogger
import com.squareup.tmn.TmnInput
import com.squareup.tmn.TmnObservablesHelper
import com.squareup.tmn.TmnOutput
import com.squareup.tmn.TmnStarterWorkflow
import com.squareup.tmn.TmnTransactionType
import javax.inject.Inject
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.runningWorker

/**
 * Runs one e-money tender: starts the reader through the TMN starter, adds and authorizes the
 * tender when the reader hands over the card's auth data, and completes once both the reader and
 * the server have answered. An unresolved card write hands over to the Miryo workflow.
 */
internal class RealEmoneyPaymentProcessingWorkflow @Inject constructor(
  private val tmnStarterWorkflow: TmnStarterWorkflow,
  private val emoneyMiryoWorkflow: EmoneyMiryoWorkflow,
  tmnObservablesHelper: TmnObservablesHelper,
  private val failureMessageFactory: FailureMessageFactory,
  private val emoneyAddTenderProcessor: EmoneyAddTenderProcessor,
  private val emoneyAnalyticsLogger: EmoneyAnalyticsLogger,
  private val readerIssueScreenRequestSink: ReaderIssueScreenRequestSink,
  private val danglingAuth: DanglingAuth
) : StatefulWorkflow<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingResult, Map<PosLayering, Screen<*, *>>>(),
    EmoneyPaymentProcessingWorkflow {

  // Built once per instance, so each render passes runningWorker the same workers.
  private val displayRequestWorker = tmnObservablesHelper.displayRequestObservable.asWorker()
  private val authRequestWorker = tmnObservablesHelper.tmnAuthRequest.asWorker()
  /**
   * Carries the server answers to the tender calls made through emoneyAddTenderProcessor;
   * onServerResponse routes each one by the current state.
   */
  private val serverResponseWorker = emoneyAddTenderProcessor.serverResponse.asWorker()

  // While the payment runs, reader issue screens are not shown over it.
  private val readerIssueWorker = object : LifecycleWorker() {
    override fun onStarted() {
      // The same EmptyReaderRequestHandler is set on start and unset on stop, so the unset matches
      // the handler this worker installed.
      readerIssueScreenRequestSink.setReaderIssueScreenRequestHandler(EmptyReaderRequestHandler)
    }

    override fun onStopped() {
      readerIssueScreenRequestSink.unsetReaderIssueScreenRequestHandler(EmptyReaderRequestHandler)
    }
  }

  /**
   * Every run starts in ReaderNotReady, which render maps to Action.StartPayment for the TMN
   * starter; the snapshot is not read.
   */
  override fun initialState(
    props: EmoneyPaymentProcessingInput,
    snapshot: Snapshot?
  ): EmoneyPaymentProcessingState = PaymentIdle(EmoneyIdleType.ReaderNotReady)

  // Nothing is kept across process death; a restored workflow starts the reader again.
  override fun snapshotState(state: EmoneyPaymentProcessingState) = Snapshot.EMPTY

  override fun render(
    props: EmoneyPaymentProcessingInput,
    state: EmoneyPaymentProcessingState,
    context: RenderContext<EmoneyPaymentProcessingState, in EmoneyPaymentProcessingResult>
  ): Map<PosLayering, Screen<*, *>> {
    // The workers are declared on every render, so they keep running across state changes; their
    // handlers close over this render's props and state, so each event is judged against the
    // latest rendered state.
    context.runningWorker(readerIssueWorker)
    context.runningWorker(authRequestWorker) { onAuthRequest(props, state, it) }
    context.runningWorker(serverResponseWorker) { onServerResponse(state, it) }
    // The display handler is picked per state, so a display request arriving in CancelRequested,
    // PaymentComplete, PaymentError or InMiryo changes nothing.
    context.runningWorker(displayRequestWorker, handler = displayRequestHandler(props, state))

    // The TMN action depends on the state alone: StartPayment only while ReaderNotReady,
    // CancelPaymentRequest while CancelRequested, the stored action in InMiryo, and NoOp in every
    // other state.
    val tmnAction = when {
      state is PaymentIdle && state.idleType == EmoneyIdleType.ReaderNotReady -> Action.StartPayment
      state is CancelRequested -> Action.CancelPaymentRequest
      state is InMiryo -> state.tmnWorkflowInputAction
      else -> Action.NoOp
    }
    // The TMN child is rendered in every state, including InMiryo, where the transaction type
    // switches to Miryo, so its outputs keep reaching onTmnOutput.
    context.renderChild(
        tmnStarterWorkflow,
        TmnInput(
            if (state is InMiryo) TmnTransactionType.Miryo else TmnTransactionType.Payment,
            EmoneyBrandUtil.getTmnBrandId(props.brand),
            props.money.amount,
            tmnAction
        )
    ) { onTmnOutput(props, state, it) }

    // In InMiryo the Miryo child's screens are returned unchanged and nothing below runs, which is
    // why the InMiryo branch of the screen mapping throws.
    if (state is InMiryo) {
      return context.renderChild(
          emoneyMiryoWorkflow,
          EmoneyMiryoProps(
              props.money,
              props.brand,
              state.balance,
              state.shouldShowUnresolved,
              state.hasValidReaderConnected
          )
      ) { onMiryoOutput(props, state, it) }
    }

    // Opening the cancel dialog changes only PaymentIdle and PaymentError, because
    // showingCancelDialog ignores every other state.
    val showCancelDialog = { context.actionSink.send(showingCancelDialog(state, true)) }
    val screenState = when (state) {
      is PaymentIdle -> when (state.idleType) {
        EmoneyIdleType.ReaderNotReady -> ScreenState.StartingReader { showCancelDialog() }
        EmoneyIdleType.ReaderDisconnected -> ScreenState.ReaderNotConnected { showCancelDialog() }
        EmoneyIdleType.WaitingForTap -> ScreenState.ReadyForTap({ showCancelDialog() }, false)
      }
      is CancelRequested -> ScreenState.Processing.Cancelling
      is WaitingForRetap -> ScreenState.Retap(state.errorMessage)
      is NoAuthOrReaderResponse ->
        if (state.tmnDisplayRequest == null) {
          // This screen appears when auth data arrived before any processing message, because
          // onAuthRequest then enters NoAuthOrReaderResponse with a null display request.
          ScreenState.Processing.Authorizing
        } else {
          processingScreen(state.tmnDisplayRequest)
        }
      is SuccessfulAuthResponseOnly -> processingScreen(state.tmnDisplayRequest)
      is SuccessfulReaderResponseOnly -> ScreenState.Processing.Authorizing
      is ReceivedRetryableErrorMessage -> ScreenState.Processing.ReceivingError
      is PaymentComplete -> ScreenState.Complete(state.balance, state.fromMiryo) {
        // Acknowledging the complete screen emits the success output through SuccessOutputUpdater.
        context.actionSink.send(action("success", SuccessOutputUpdater))
      }
      is PaymentError -> when (state.errorType) {
        EmoneyErrorType.RetryablePaymentError -> ScreenState.RetryableError(
            state.balance,
            state.errorMessage,
            {
              // A full retry drops the current tender and returns to ReaderNotReady, so the next
              // render sends StartPayment to the reader again.
              emoneyAddTenderProcessor.dropAndResetTender(props.billPayment, props.money)
              context.actionSink.send(
                  enterState(PaymentIdle(EmoneyIdleType.ReaderNotReady), USER_CLICKED_RETRY)
              )
            },
            { showCancelDialog() }
        )
        EmoneyErrorType.AuthOnlyRetryablePaymentError -> ScreenState.RetryableError(
            state.balance,
            state.errorMessage,
            {
              // The reader has already answered: only the server authorization is asked again.
              emoneyAddTenderProcessor.authorizeTender(props.billPayment)
              // Moving to SuccessfulReaderResponseOnly keeps the balance the reader reported, so
              // the next server answer is settled through bothResponses.
              context.actionSink.send(
                  enterState(SuccessfulReaderResponseOnly(state.balance), USER_CLICKED_RETRY)
              )
            },
            { showCancelDialog() }
        )
        // A fatal error offers no retry and no cancel dialog; its only callback aborts.
        EmoneyErrorType.FatalPaymentError -> ScreenState.FatalError(
            state.balance,
            state.errorMessage
        ) { context.actionSink.send(abort(USER_CLICKED_CANCEL)) }
      }
      is InMiryo -> throw IllegalStateException("InMiryo renders the Miryo workflow")
    }

    val bodyScreen = EmoneyPaymentProcessingScreen(
        screenState,
        EmoneyPaymentProcessingScreen.TransactionType.Payment(props.money),
        props.brand
    ).asLegacyScreen()

    // Only PaymentIdle and PaymentError carry the dialog flag; every other state counts as not
    // showing it.
    val dialogShown = (state as? PaymentIdle)?.showingCancelDialog
        ?: (state as? PaymentError)?.showingCancelDialog
        ?: false
    if (!dialogShown) return bodyScreen.toPosLayer(BODY)

    // Discarding before the reader has finished asks it to cancel first; otherwise it aborts.
    val discardAction =
      if (state is PaymentIdle && state.idleType != EmoneyIdleType.ReaderDisconnected) {
        // ReaderDisconnected and PaymentError skip the cancel request and abort at once. From
        // CancelRequested, the abort comes when the TMN child reports Completed or fails.
        enterState(CancelRequested, USER_CLICKED_CANCEL)
      } else {
        abort(USER_CLICKED_CANCEL)
      }
    // The dialog is layered over the same body screen. Keeping the payment dismisses it through
    // showingCancelDialog(state, false), which logs the dismissal.
    return PosLayering.dialogStack(
        bodyScreen = bodyScreen,
        dialogScreen = EmoneyPaymentProcessingCancelScreen(
            onDiscard = { context.actionSink.send(discardAction) },
            onKeep = DismissActionHandler(context, showingCancelDialog(state, false))
        ).asLegacyScreen()
    )
  }

  /**
   * Only the online-processing message gets its own screen; a null request or any other request
   * shows the generic processing screen.
   */
  private fun processingScreen(displayRequest: TmnEvent.OnTmnDisplayRequestEvent?): ScreenState =
    if (displayRequest?.displayRequest == CrsTmnMessage.TMN_MSG_ONLINE_PROCESSING) {
      ScreenState.Processing.Online
    } else {
      ScreenState.Processing.Generic
    }

  /**
   * The reader hands over card auth data. From PaymentIdle or NoAuthOrReaderResponse the tender is
   * added on the server and the state becomes NoAuthOrReaderResponse. Any display request already
   * seen is kept, so the screen does not fall back to authorizing. Other states ignore the
   * request.
   */
  private fun onAuthRequest(
    props: EmoneyPaymentProcessingInput,
    state: EmoneyPaymentProcessingState,
    authRequest: TmnEvent.OnTmnAuthRequest
  ): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> = when (state) {
    is PaymentIdle, is NoAuthOrReaderResponse -> {
      emoneyAnalyticsLogger.addEvent(EmoneyAuthDataEvent)
      emoneyAddTenderProcessor.addTender(
          props.billPayment, authRequest.tmnData, props.money, props.brand
      )
      enterState(
          NoAuthOrReaderResponse((state as? NoAuthOrReaderResponse)?.tmnDisplayRequest),
          RECEIVED_AUTH_DATA
      )
    }
    is InMiryo -> {
      // The tender was added before the card write; the Miryo workflow goes on as it was.
      emoneyAnalyticsLogger.addEvent(EmoneyAuthDataEvent)
      emoneyAnalyticsLogger.addEvent(EmoneyStateTransitionEvent(MIRYO_AUTH_DATA))
      WorkflowAction.noAction()
    }
    else -> WorkflowAction.noAction()
  }

  /**
   * NoAuthOrReaderResponse and WaitingForRetap hand the answer to their mappers.
   * SuccessfulReaderResponseOnly, where the reader has already answered, finishes through
   * bothResponses. Any other state drops the answer.
   */
  private fun onServerResponse(
    state: EmoneyPaymentProcessingState,
    response: SuccessOrFailure<AddTendersResponse>
  ): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> {
    // The logged reason depends only on success or failure, whatever state the answer lands in.
    val reason = if (response is HandleSuccess) AUTH_SUCCESS else AUTH_FAILURE
    return when (state) {
      is NoAuthOrReaderResponse -> enterState(SuccessfulAuthResponseOnlyMapper(state)(response), reason)
      is WaitingForRetap -> enterState(WaitingForRetapMapper(state)(response), reason)
      is SuccessfulReaderResponseOnly ->
        enterState(bothResponses(response, state.balance, state.fromMiryo), reason)
      else -> WorkflowAction.noAction()
    }
  }

  /** The reader has moved the money: the server's answer decides between complete and error. */
  private fun bothResponses(
    authResponse: SuccessOrFailure<AddTendersResponse>,
    balance: Money?,
    fromMiryo: Boolean
  ): EmoneyPaymentProcessingState = when (authResponse) {
    is HandleSuccess -> PaymentComplete(balance, fromMiryo)
    is ShowFailure -> PaymentError(
        EmoneyErrorType.AuthOnlyRetryablePaymentError,
        EmoneyErrorMessage.ServerMessage(
            failureMessageFactory.get(
                authResponse, R.string.emoney_payment_error_title, AuthFailureMessageMapper
            ).body
        ),
        balance
    )
  }

  /** The reader reports the payment written to the card, with the balance it shows, if any. */
  private fun onReaderSuccess(
    state: EmoneyPaymentProcessingState,
    balance: Money?,
    reason: String
  ): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> {
    // Only SuccessfulAuthResponseOnly and WaitingForRetap hold a server answer; every other state
    // yields null here.
    val authResponse = when (state) {
      is SuccessfulAuthResponseOnly -> state.authResponse
      is WaitingForRetap -> state.authResponse
      else -> null
    }
    // Order matters. A held server answer finishes the payment at once: for example,
    // SuccessfulAuthResponseOnly holding a success becomes PaymentComplete(balance, false).
    // Without one, the reader's success is recorded and waits for the server.
    return when {
      authResponse != null -> enterState(bothResponses(authResponse, balance, false), reason)
      state is NoAuthOrReaderResponse || state is WaitingForRetap ||
          state is ReceivedRetryableErrorMessage ->
        enterState(SuccessfulReaderResponseOnly(balance), reason)
      // A repeat success updates the state only when it carries a balance. The Completed output
      // passes null, so it keeps the balance from an earlier settle message.
      state is SuccessfulReaderResponseOnly && balance != null ->
        enterState(state.copy(balance = balance), reason)
      else -> WorkflowAction.noAction()
    }
  }

  /**
   * Picks the handler from the state at render time: one for before the tap, one for processing
   * and retap, and a no-op for the rest.
   */
  private fun displayRequestHandler(
    props: EmoneyPaymentProcessingInput,
    state: EmoneyPaymentProcessingState
  ): (TmnEvent.OnTmnDisplayRequestEvent) -> WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> =
    when (state) {
      is PaymentIdle -> { event -> beforeTapDisplayRequest(props, state, event) }
      is WaitingForRetap, is ProcessingPayment -> { event -> processingDisplayRequest(props, state, event) }
      is CancelRequested, is PaymentComplete, is PaymentError, is InMiryo -> NoActionOnTmnDisplayRequest
    }

  private fun beforeTapDisplayRequest(
    props: EmoneyPaymentProcessingInput,
    state: PaymentIdle,
    event: TmnEvent.OnTmnDisplayRequestEvent
  ): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> {
    // The balance is read in the tender's currency and is null when the event carries none.
    val balance = event.balance?.money(props.money.currency_code)
    return when (event.displayRequest) {
      // WAITING means the reader is ready for a card, so the screen switches to ReadyForTap.
      CrsTmnMessage.TMN_MSG_WAITING -> enterState(state.copy(idleType = EmoneyIdleType.WaitingForTap))
      // A processing message before auth data moves straight to NoAuthOrReaderResponse, keeping
      // the event for the processing screen.
      CrsTmnMessage.TMN_MSG_PROCESSING_TRANSACTION,
      CrsTmnMessage.TMN_MSG_ONLINE_PROCESSING -> enterState(NoAuthOrReaderResponse(event))
      CrsTmnMessage.TMN_MSG_RETAP_WAITING ->
        enterState(WaitingForRetap(null, EmoneyErrorMessage.ReaderMessage.RetapWaiting))
      CrsTmnMessage.TMN_MSG_CANCEL -> enterState(CancelRequested)
      // Settle, balance-check and Miryo result messages change nothing before the tap.
      CrsTmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE,
      CrsTmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
      CrsTmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS,
      CrsTmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE,
      CrsTmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN -> WorkflowAction.noAction()
      else -> enterState(
          ReceivedRetryableErrorMessage(event.displayRequest.readerMessage(balance), balance)
      )
    }
  }

  private fun processingDisplayRequest(
    props: EmoneyPaymentProcessingInput,
    state: EmoneyPaymentProcessingState,
    event: TmnEvent.OnTmnDisplayRequestEvent
  ): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> {
    val balance = event.balance?.money(props.money.currency_code)
    val authResponse = when (state) {
      is SuccessfulAuthResponseOnly -> state.authResponse
      is WaitingForRetap -> state.authResponse
      else -> null
    }
    // Processing and retap messages preserve any held server answer. Settle counts as the reader's
    // success. Any message not listed becomes a retryable reader error, held until Completed turns
    // it into PaymentError.
    return when (event.displayRequest) {
      CrsTmnMessage.TMN_MSG_PROCESSING_TRANSACTION,
      CrsTmnMessage.TMN_MSG_ONLINE_PROCESSING -> when {
        // Once the reader has succeeded, a late processing message must not move the state back.
        state is SuccessfulReaderResponseOnly -> WorkflowAction.noAction()
        // A held server answer moves into SuccessfulAuthResponseOnly with the new display request,
        // so the screen can switch to online processing.
        authResponse != null -> enterState(SuccessfulAuthResponseOnly(authResponse, event))
        else -> enterState(NoAuthOrReaderResponse(event))
      }
      // A retap keeps any server answer, so it is not lost while the buyer taps again.
      CrsTmnMessage.TMN_MSG_RETAP_WAITING ->
        enterState(WaitingForRetap(authResponse, EmoneyErrorMessage.ReaderMessage.RetapWaiting))
      CrsTmnMessage.TMN_MSG_DIFFERENT_CARD ->
        enterState(WaitingForRetap(authResponse, event.displayRequest.readerMessage(balance)))
      // Only the settle message counts as the reader's success here, together with the balance it
      // reports.
      CrsTmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE -> onReaderSuccess(state, balance, TMN_BALANCE_UPDATE)
      CrsTmnMessage.TMN_MSG_CANCEL -> enterState(CancelRequested)
      // WAITING during processing is ignored, so the state never returns to idle from here.
      CrsTmnMessage.TMN_MSG_WAITING,
      CrsTmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
      CrsTmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS,
      CrsTmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE,
      CrsTmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN -> WorkflowAction.noAction()
      else -> enterState(
          ReceivedRetryableErrorMessage(event.displayRequest.readerMessage(balance), balance)
      )
    }
  }

  private fun onTmnOutput(
    props: EmoneyPaymentProcessingInput,
    state: EmoneyPaymentProcessingState,
    output: TmnOutput
  ): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> = when (output) {
    is TmnOutput.CardReaderConnectionChanged -> when {
      // A reader that reconnects after a disconnect causes the partly added tender to be dropped.
      // The state restarts from ReaderNotReady, so the next render sends StartPayment.
      state is PaymentIdle && state.idleType == EmoneyIdleType.ReaderDisconnected &&
          output.hasAvailableCardReader -> {
        emoneyAddTenderProcessor.dropAndResetTender(props.billPayment, props.money)
        enterState(state.copy(idleType = EmoneyIdleType.ReaderNotReady), READER_RECONNECTED)
      }
      // In InMiryo only a real change in reader presence is recorded, with a reason for connect or
      // disconnect.
      state is InMiryo && state.hasValidReaderConnected != output.hasAvailableCardReader ->
        enterState(
            state.copy(hasValidReaderConnected = output.hasAvailableCardReader),
            if (output.hasAvailableCardReader) MIRYO_READER_CONNECTED else MIRYO_READER_DISCONNECTED
        )
      else -> WorkflowAction.noAction()
    }
    is TmnOutput.CardWriteStarted -> {
      // From here the outcome may be unresolved: the auth is marked dangling until it resolves.
      danglingAuth.writeLastAuth(props.money.amount, null, null, null, false)
      WorkflowAction.noAction()
    }
    is TmnOutput.Completed -> {
      // Completed ends the reader transaction, so the dangling auth written at card write is
      // cleared before the outcome is chosen.
      danglingAuth.clearLastAuth()
      when {
        // Cancellation comes first: a cancel the user requested or the reader reported aborts
        // whatever else the result says.
        state is CancelRequested ||
            output.tmnTransactionResult == TmnTransactionResult.TMN_RESULT_CANCELLATION ->
          abort(TMN_WORKFLOW_FINISHED)
        // Success goes through onReaderSuccess with a null balance, which keeps any balance
        // already recorded.
        output.tmnTransactionResult == TmnTransactionResult.TMN_RESULT_SUCCESS ->
          onReaderSuccess(state, null, TMN_WORKFLOW_FINISHED)
        // A retryable reader message seen earlier becomes the error shown, with the balance it
        // carried.
        state is ReceivedRetryableErrorMessage -> enterState(
            PaymentError(EmoneyErrorType.RetryablePaymentError, state.errorMessage, state.balance),
            TMN_WORKFLOW_FINISHED
        )
        // Any other unfinished state fails with the generic message; PaymentComplete, PaymentError
        // and InMiryo are left as they are.
        state is PaymentIdle || state is WaitingForRetap || state is ProcessingPayment -> enterState(
            PaymentError(
                EmoneyErrorType.RetryablePaymentError, EmoneyErrorMessage.GenericMessage, null
            ),
            TMN_WORKFLOW_FINISHED
        )
        else -> WorkflowAction.noAction()
      }
    }
    is TmnOutput.Failed.NetworkError -> when (state) {
      is CancelRequested -> abort(TMN_WORKFLOW_NETWORK_ERROR)
      is PaymentComplete, is PaymentError, is InMiryo -> WorkflowAction.noAction()
      else -> enterState(
          PaymentError(
              EmoneyErrorType.RetryablePaymentError,
              EmoneyErrorMessage.GenericNetworkErrorMessage,
              (state as? ReceivedRetryableErrorMessage)?.balance
          ),
          TMN_WORKFLOW_NETWORK_ERROR
      )
    }
    is TmnOutput.Failed.ActiveCardReaderDisconnected -> when (state) {
      is CancelRequested -> abort(READER_DISCONNECTED)
      is PaymentComplete, is PaymentError, is InMiryo -> WorkflowAction.noAction()
      else -> enterState(PaymentIdle(EmoneyIdleType.ReaderDisconnected), READER_DISCONNECTED)
    }
    is TmnOutput.MiryoOutput -> {
      // The reason records which Miryo trigger occurred; all three lead to the same InMiryo state.
      val reason = when (output) {
        is TmnOutput.MiryoOutput.NetworkErrorInMiryo -> MIRYO_NETWORK_ERROR
        is TmnOutput.MiryoOutput.ActiveCardReaderDisconnectedInMiryo -> MIRYO_READER_DISCONNECTED
        is TmnOutput.MiryoOutput.TmnErrorInMiryo -> MIRYO_TMN_ERROR
      }
      // Reader presence comes from the disconnect output when it has one, else from the current
      // InMiryo state, else true.
      val hasValidReaderConnected =
        (output as? TmnOutput.MiryoOutput.ActiveCardReaderDisconnectedInMiryo)?.hasAvailableCardReader
            ?: (state as? InMiryo)?.hasValidReaderConnected
            ?: true
      // An existing InMiryo keeps its balance; otherwise the balance is built from the output's
      // beforeBalance in the tender's currency. The unresolved notice starts shown and the action
      // starts as NoOp, so the reader is not started until the Miryo child asks.
      enterState(
          InMiryo(
              (state as? InMiryo)?.balance
                  ?: MoneyBuilder.of(output.beforeBalance.toLong(), props.money.currency_code),
              hasValidReaderConnected,
              true,
              Action.NoOp
          ),
          reason
      )
    }
  }

  private fun onMiryoOutput(
    props: EmoneyPaymentProcessingInput,
    state: InMiryo,
    output: EmoneyMiryoOutput
  ): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> = when (output) {
    // Hides the unresolved notice and makes the next render send StartPayment with the Miryo
    // transaction type.
    EmoneyMiryoOutput.StartMiryoOnReader -> enterState(
        state.copy(shouldShowUnresolved = false, tmnWorkflowInputAction = Action.StartPayment),
        MIRYO_START_PAYMENT
    )
    // Back to NoOp, so the next StartMiryoOnReader starts the reader again.
    EmoneyMiryoOutput.Restart ->
      enterState(state.copy(tmnWorkflowInputAction = Action.NoOp), MIRYO_RESTART)
    // Cancel, MoneyMoved and NoMoneyMoved each clear the dangling auth written at card write
    // before leaving Miryo.
    EmoneyMiryoOutput.Cancel -> {
      danglingAuth.clearLastAuth()
      abort(USER_CLICKED_CANCEL)
    }
    is EmoneyMiryoOutput.MoneyMoved -> {
      danglingAuth.clearLastAuth()
      // The balance the reader reports is used; without one, the balance known on entering Miryo
      // is kept.
      enterState(
          PaymentComplete(
              output.tmnEvent.balance?.money(props.money.currency_code) ?: state.balance,
              fromMiryo = true
          ),
          MIRYO_MONEY_MOVED
      )
    }
    is EmoneyMiryoOutput.NoMoneyMoved -> {
      danglingAuth.clearLastAuth()
      val balance = output.tmnEvent.balance?.money(props.money.currency_code) ?: state.balance
      // No money moved is fatal: the buyer sees the current balance and can only abort.
      enterState(
          PaymentError(
              EmoneyErrorType.FatalPaymentError,
              EmoneyErrorMessage.CurrentBalanceMessage(balance, fromMiryo = true),
              balance
          ),
          MIRYO_NO_MONEY_MOVED
      )
    }
  }

  /**
   * Toggles the dialog flag on the two states that have one. Opening logs nothing; closing logs
   * the dismissal.
   */
  private fun showingCancelDialog(
    state: EmoneyPaymentProcessingState,
    showing: Boolean
  ): WorkflowAction<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult> = when (state) {
    is PaymentIdle -> enterState(
        state.copy(showingCancelDialog = showing),
        if (showing) null else USER_DISMISSED_CANCEL_DIALOG
    )
    is PaymentError -> enterState(
        state.copy(showingCancelDialog = showing),
        if (showing) null else USER_DISMISSED_CANCEL_DIALOG
    )
    else -> WorkflowAction.noAction()
  }

  /** Enters [newState], recording [reason] as a transition when one is given. */
  private fun enterState(
    newState: EmoneyPaymentProcessingState,
    reason: String? = null
  ) = action<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult>("enterState") {
    // The transition is logged before the state changes, and a null reason logs nothing.
    reason?.let { emoneyAnalyticsLogger.addEvent(EmoneyStateTransitionEvent(it)) }
    EnterStateUpdater(newState)(this)
  }

  private fun abort(reason: String) =
    action<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult>("abort") {
      emoneyAnalyticsLogger.addEvent(EmoneyStateTransitionEvent(reason))
      // Abort always logs its reason, then hands the updater to AbortOutputUpdater for the output.
      AbortOutputUpdater(this)
    }
}

/*
 * Routes cardreader interaction requests (EMV payment, record, TMN payment and VAS) to per-reader
 * child workflows and reports one combined readiness for all readers. The start* methods wrap a
 * request in a RealCardreaderInteraction and push it into a BehaviorSubject. render consumes that
 * subject through a worker keyed by the state's requestWorkerKey. In Idle, a request goes to
 * startInteraction, which filters ready and selected readers and moves to a Busy state holding the
 * child workflows; in Busy states, requests go through handleRequestsWhileBusyWorker. Every state
 * also follows reader updates, sets V2InPaymentState in a keyed side effect and returns readiness
 * from combineReadiness; TMN output, failure or cancellation ends through
 * startPendingInteractionOrIdle.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.interactions.InteractionState.Busy
import com.squareup.cdx.interactions.InteractionState.Idle
import com.squareup.cdx.loyalty.CardreaderAppleVasOutput
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflow
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflowFactory
import com.squareup.cdx.payment.AppleVasInteraction
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflowFactory
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvCardreaderPaymentOutput
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.RecordInteraction
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.cdx.payment.combineReadiness
import com.squareup.cdx.payment.notConnectedOr
import com.squareup.cdx.record.CardreaderRecordOutput
import com.squareup.cdx.record.CardreaderRecordWorkflow
import com.squareup.cdx.record.CardreaderRecordWorkflowFactory
import com.squareup.cdx.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentType
import com.squareup.cdx.tmn.CardreaderTmnPaymentWorkflowFactory
import com.squareup.cdx.tmn.MiryoData
import com.squareup.cdx.tmn.toCardreaderPaymentType
import com.squareup.cdx.tmn.toCardreaderTmnPaymentAction
import com.squareup.cdx.tmn.toTmnPaymentInteractionEvent
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.securetouch.CurrentSecureTouchMode
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * A workflow which manages interactions with cardreaders. An interaction runs on all ready
 * cardreaders or on the selected subset, depending on its [CardreaderPayments.CardreaderSelection].
 */
internal class InteractionWorkflow @Inject constructor(
  private val childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflowFactory,
  private val childRecordWorkflowFactory: CardreaderRecordWorkflowFactory,
  private val childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflowFactory,
  private val childAppleVasWorkflowFactory: CardreaderAppleVasWorkflowFactory,
  internal val cardreaders: Cardreaders,
  internal val v2PaymentState: V2InPaymentState,
  loggerFactory: StateLoggerFactory,
  internal val featureFlagsClient: FeatureFlagsClient,
  private val currentSecureTouchMode: CurrentSecureTouchMode,
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {
  /**
   * Start requests from callers on any thread land here. A BehaviorSubject replays its latest item
   * to each new subscriber, which is why the consuming worker keeps one stable key across all
   * states.
   */
  private val requests = BehaviorSubject.create<RealCardreaderInteraction>()
  /**
   * Logs every rendered state, called at the top of render.
   */
  private val logger = loggerFactory.create("PaymentWorkflow")

  /**
   * The snapshot is ignored, so each run starts Idle. The random key created here is copied into
   * every later state and is the key for the request worker in Idle and in all Busy states.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): InteractionState = Idle(
    readers = cardreaders.state(),
    requestWorkerKey = UUID.randomUUID().toString()
  )

  /**
   * Nothing is saved; together with initialState ignoring its snapshot, an interaction in progress
   * is not restored after a restart.
   */
  override fun snapshotState(state: InteractionState): Snapshot? = null

  /**
   * Each branch declares the workers, side effects and children for one state. Those not declared
   * in the next render are stopped, so leaving a state ends its subscriptions and children.
   */
  override fun render(
    renderProps: Unit,
    renderState: InteractionState,
    context: RenderContext<Unit, InteractionState, Unit>
  ): InteractionReadiness {
    logger.onRendered(renderState)

    return when (renderState) {
      is Idle -> {
        // The fixed key runs this once per stay in Idle; leaving Idle and coming back runs it
        // again.
        context.runningSideEffect(PAYMENT_STATUS_IDLE_KEY) {
          v2PaymentState.setV2InPaymentState(V2InPaymentState.V2PaymentState.Idle)
        }
        // Reader connect, disconnect and readiness changes while idle update the readers held in
        // Idle, which the readiness below and the next startInteraction read.
        context.runningWorker(cardreaders.cardreadersState.asWorker()) { cardreadersState ->
          action(IdleSafeActionName(IDLE_READERS_ACTION)) {
            IdleSafeAction(IDLE_READERS_ACTION, IdleReadersUpdate(cardreadersState), this@InteractionWorkflow)(this)
          }
        }
        // Keyed by requestWorkerKey, the same key handleRequestsWhileBusyWorker uses in every Busy
        // state, so the subscription can carry over a state switch instead of resubscribing and
        // being handed the last request again.
        context.runningWorker(requests.asWorker(), renderState.requestWorkerKey) { interaction ->
          action("startInteraction") { StartInteractionAction(this@InteractionWorkflow, interaction)(this) }
        }

        // The readiness is built from every reader, not only from those a later selection would
        // pick.
        val readiness = combineReadiness(renderState.readers.allCardreaders).combinedInteractionReadinessState
        // This matches startInteraction: with one dipped reader, an EMV payment runs on that
        // reader alone; with two or more, startInteraction rejects it with MultipleDippedCards, so
        // readiness reports that ahead of time. Example: readers A and B both dipped gives a size
        // of 2 and takes this branch.
        if (renderState.readers.dippedReaders().size > 1) {
          readiness.notConnectedOr(Readiness.NotReady.MultipleDippedCards)
        } else {
          readiness
        }
      }

      is Busy.InEmvPayment -> {
        // The constant key resets secure touch mode once on entry to InEmvPayment, not on every
        // render while the state stays InEmvPayment.
        context.runningSideEffect(SECURE_TOUCH_MODE_RESET_WORKER_KEY) {
          currentSecureTouchMode.reset()
        }
        // The key includes the request's class name, so the side effect runs again if the state
        // switches to a request of another class while staying InEmvPayment.
        context.runningSideEffect("${EMV_PAYMENT_STATUS_IN_PAYMENT_KEY}${renderState.interaction.request::class.java.simpleName}") {
          applyEmvPaymentState(renderState)
        }
        // Same key as the Idle request worker; see handleRequestsWhileBusyWorker for what a new
        // request does here.
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        // Does nothing unless a cancellation is waiting with a pending request.
        context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)

        // Reader changes during an EMV payment go through their own wrapper, so a reader dropping
        // out is handled by the EMV update and not by the Idle one.
        context.runningWorker(cardreaders.cardreadersState.asWorker()) { cardreadersState ->
          action(EmvPaymentSafeActionName(EMV_PAYMENT_READERS_ACTION)) {
            EmvPaymentSafeAction(
              EMV_PAYMENT_READERS_ACTION, EmvPaymentCardreadersUpdate(cardreadersState), this@InteractionWorkflow
            )(this)
          }
        }

        // There is one child per reader chosen in startInteraction. The key is the instance's
        // identity hash, so each workflow object in the list gets its own child. The handler
        // passes readerWorkflow along so the update knows which reader's child produced the
        // output.
        renderState.readerWorkflows.forEach { readerWorkflow ->
          context.renderChild(
            child = readerWorkflow,
            props = Unit,
            key = System.identityHashCode(readerWorkflow).toString(),
            handler = { paymentOutput: EmvCardreaderPaymentOutput ->
              action(EmvPaymentSafeActionName(EMV_PAYMENT_OUTPUT_ACTION)) {
                EmvPaymentSafeAction(
                  EMV_PAYMENT_OUTPUT_ACTION,
                  EmvPaymentOutputUpdate(paymentOutput, this@InteractionWorkflow, readerWorkflow),
                  this@InteractionWorkflow
                )(this)
              }
            }
          )
        }

        // Outside Idle the dipped-card check is skipped; every Busy state reports through
        // notConnectedOr with InPayment.
        combineReadiness(renderState.readers.allCardreaders)
          .combinedInteractionReadinessState
          .notConnectedOr(Readiness.NotReady.InPayment)
      }

      is Busy.InRecord -> {
        // Same pattern as the EMV branch: a constant key sets the record status once on entry.
        context.runningSideEffect(RECORD_STATUS_IN_PAYMENT_KEY) {
          v2PaymentState.setV2InPaymentState(V2InPaymentState.V2PaymentState.InTransaction.Record)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)

        context.runningWorker(cardreaders.cardreadersState.asWorker()) { cardreadersState ->
          action(RecordSafeActionName(RECORD_READERS_ACTION)) {
            InRecordSafeAction(
              RECORD_READERS_ACTION, InRecordCardreadersUpdate(cardreadersState), this@InteractionWorkflow
            )(this)
          }
        }

        // One record child per ready and selected reader. Outputs carry their readerWorkflow so
        // RecordOutputUpdate can tell the children apart.
        renderState.readerWorkflows.forEach { readerWorkflow ->
          context.renderChild(
            child = readerWorkflow,
            props = Unit,
            key = System.identityHashCode(readerWorkflow).toString(),
            handler = { recordOutput: CardreaderRecordOutput ->
              action(RecordSafeActionName(RECORD_OUTPUT_ACTION)) {
                RecordSafeActionUpdate(
                  RECORD_OUTPUT_ACTION,
                  RecordOutputUpdate(recordOutput, readerWorkflow, this@InteractionWorkflow),
                  this@InteractionWorkflow
                )(this)
              }
            }
          )
        }

        combineReadiness(renderState.readers.allCardreaders)
          .combinedInteractionReadinessState
          .notConnectedOr(Readiness.NotReady.InPayment)
      }

      is Busy.InTmnPayment -> {
        // The constant key sets the TMN status once per entry into InTmnPayment.
        context.runningSideEffect(TMN_PAYMENT_STATUS_IN_PAYMENT_KEY) {
          v2PaymentState.setV2InPaymentState(V2InPaymentState.V2PaymentState.InTransaction.TmnPayment)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)

        // This worker reads the readers through asFlow before asWorker, unlike the other branches.
        // Its updates go through CardreadersStateUpdate.
        context.runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) { cardreadersState ->
          action(CardreadersSafeActionName(TMN_PAYMENT_READERS_ACTION)) {
            CardreadersSafeActionUpdate(
              TMN_PAYMENT_READERS_ACTION, CardreadersStateUpdate(cardreadersState), this@InteractionWorkflow
            )(this)
          }
        }

        // The key names this interaction, so one subscription to its actions is kept for as long
        // as the state stays InTmnPayment with the same interaction.
        context.runningWorker(
          renderState.interaction.actions.asFlow().asWorker(),
          "in-tmn-payment-action-worker-${System.identityHashCode(renderState.interaction)}"
        ) { interactionAction ->
          action(TmnInteractionActionName(TMN_INTERACTION_ACTION)) {
            // Actions the client sends on the interaction handle reach the state through
            // TmnInteractionActionUpdate.
            InTmnPaymentSafeAction(
              TMN_INTERACTION_ACTION, TmnInteractionActionUpdate(interactionAction), this@InteractionWorkflow
            )(this)
          }
        }

        // The request's own fields feed the child's props below.
        val request = renderState.interaction.request
        // Miryo data on the state overrides the request's own type. Example: a request of any type
        // re-entered with miryoData set runs as CardreaderTmnPaymentType.Miryo.
        val paymentType = if (renderState.miryoData != null) {
          CardreaderTmnPaymentType.Miryo
        } else {
          renderState.interaction.request.requestType.toCardreaderPaymentType()
        }
        // Only one reader takes part in a TMN payment, so there is a single child. The state's
        // tmnPaymentAction reaches it through props, so changing that field in state is how the
        // child is told what to do next. Output goes to onTmnPaymentOutput.
        context.renderChild(
          child = renderState.readerWorkflow,
          props = CardreaderTmnPaymentInput(
            paymentType,
            request.brandId,
            request.amountAuthorized,
            request.clientId,
            renderState.tmnPaymentAction,
            renderState.miryoData
          ),
          key = renderState.readerWorkflow.identifier.hashCode().toString(),
          handler = { tmnPaymentOutput: CardreaderTmnPaymentOutput -> onTmnPaymentOutput(tmnPaymentOutput) }
        )

        // Readiness is reported the same way as in the other Busy states.
        combineReadiness(renderState.readers.allCardreaders)
          .combinedInteractionReadinessState
          .notConnectedOr(Readiness.NotReady.InPayment)
      }

      is Busy.WaitingToStartTmnMiryo -> {
        // The key differs from the InTmnPayment key, so the TMN status is set again on entering
        // this state even though the value is the same.
        context.runningSideEffect(TMN_WAITING_TO_START_MIRYO_STATUS_IN_PAYMENT) {
          v2PaymentState.setV2InPaymentState(V2InPaymentState.V2PaymentState.InTransaction.TmnPayment)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)
        // Balance and amount come from the Miryo data saved at the failure and are passed to the
        // handler so they can be shown with reader changes.
        val balanceBefore = renderState.miryoData.afterWriteNotifyData.balanceBefore
        val amount = renderState.miryoData.afterWriteNotifyData.amount

        // A reader coming or going while waiting is told to the buyer.
        context.runningWorker(
          worker = cardreaders.cardreadersState.asFlow().asWorker(),
          handler = MiryoReadersHandler(renderState, balanceBefore, amount, this)
        )

        // A constant key, unlike the InTmnPayment actions worker keyed by interaction identity.
        // Moving between the two states therefore stops one subscription to the interaction's
        // actions and starts the other.
        context.runningWorker(
          worker = renderState.interaction.actions.asFlow().asWorker(),
          key = CARDREADER_TMN_WORKFLOW_MIRYO_WORKER_KEY,
          handler = { interactionAction ->
            action(WaitingToStartSafeActionName(START_TMN_MIRYO_ACTION)) {
              // A client action here, such as the buyer asking to retry, is turned into a state
              // change by StartTmnPaymentUpdate.
              WaitingToStartSafeAction(
                START_TMN_MIRYO_ACTION, StartTmnPaymentUpdate(interactionAction), this@InteractionWorkflow
              )(this)
            }
          }
        )
        // The same key as in InTmnPayment is passed, and the props carry NoOp, so the child is kept
        // alive without being asked to do anything.
        val renderRequest = renderState.interaction.request
        // Outputs are ignored until the buyer starts the Miryo retry.
        context.renderChild(
          child = renderState.readerWorkflow,
          props = CardreaderTmnPaymentInput(
            renderRequest.requestType.toCardreaderPaymentType(),
            renderRequest.brandId,
            renderRequest.amountAuthorized,
            renderRequest.clientId,
            CardreaderTmnPaymentAction.NoOp,
            renderState.miryoData
          ),
          key = renderState.readerWorkflow.identifier.hashCode().toString(),
          handler = NoOpOutputAction
        )

        // Readiness is reported the same way as in the other Busy states.
        combineReadiness(renderState.readers.allCardreaders)
          .combinedInteractionReadinessState
          .notConnectedOr(Readiness.NotReady.InPayment)
      }

      is Busy.InAppleVas -> {
        // The constant key sets the VAS status once per entry into InAppleVas.
        context.runningSideEffect(APPLE_VAS_STATUS_IN_TRANSACTION_KEY) {
          v2PaymentState.setV2InPaymentState(V2InPaymentState.V2PaymentState.InTransaction.AppleVas)
        }
        context.handleRequestsWhileBusyWorker(renderState.requestWorkerKey)
        context.handleCancelPendingInteractionWorker(renderState.cancellingInteractionState)

        // Reader updates during VAS go through the VAS-specific wrapper and update.
        context.runningWorker(cardreaders.cardreadersState.asWorker()) { cardreadersState ->
          action(InAppleVasSafeActionName(APPLE_VAS_READERS_ACTION)) {
            InAppleVasSafeAction(
              APPLE_VAS_READERS_ACTION, InAppleVasReadersUpdate(cardreadersState), this@InteractionWorkflow
            )(this)
          }
        }

        // One VAS child per ready and selected reader. The instance identity keys each child, and
        // its output is routed with its readerWorkflow to AppleVasOutputUpdater.
        renderState.readerWorkflows.forEach { readerWorkflow ->
          context.renderChild(
            child = readerWorkflow,
            props = Unit,
            key = System.identityHashCode(readerWorkflow).toString(),
            handler = { vasOutput: CardreaderAppleVasOutput ->
              action(AppleVasSafeActionName(APPLE_VAS_OUTPUT_ACTION)) {
                AppleVasSafeActionUpdate(
                  APPLE_VAS_OUTPUT_ACTION,
                  AppleVasOutputUpdater(vasOutput, readerWorkflow, this@InteractionWorkflow),
                  this@InteractionWorkflow
                )(this)
              }
            }
          )
        }

        // Readiness is reported the same way as in the other Busy states.
        combineReadiness(renderState.readers.allCardreaders)
          .combinedInteractionReadinessState
          .notConnectedOr(Readiness.NotReady.InPayment)
      }
    }
  }

  /**
   * Returns the handle at once; the interaction starts later, when the request worker delivers it
   * to render's state. A start that finds no usable reader is reported through the handle as
   * ErrorStartingInteraction, not thrown here.
   */
  fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): EmvPaymentInteraction {
    logcat(LogPriority.INFO) { "startPaymentInteraction: $emvPaymentInteraction" }
    val interactionHandler = RealEmvPaymentInteraction(emvPaymentInteraction, cardreaderSelection)
    requests.onNext(interactionHandler)
    return interactionHandler
  }

  /**
   * Same flow as startEmvPaymentInteraction, for record requests.
   */
  fun startRecordInteraction(
    recordInteraction: RecordInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): RecordInteraction {
    logcat(LogPriority.INFO) { "startRecordInteraction: $recordInteraction" }
    val interactionHandler = RealRecordInteraction(recordInteraction, cardreaderSelection)
    requests.onNext(interactionHandler)
    return interactionHandler
  }

  /**
   * Same flow as startEmvPaymentInteraction, for TMN requests.
   */
  fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): TmnPaymentInteraction {
    logcat(LogPriority.INFO) { "startPaymentInteraction: $tmnPaymentInteraction" }
    val interactionHandler = RealTmnPaymentInteraction(tmnPaymentInteraction, cardreaderSelection)
    requests.onNext(interactionHandler)
    return interactionHandler
  }

  /**
   * Same flow as startEmvPaymentInteraction, for VAS requests.
   */
  fun startAppleVasInteraction(
    appleVasInteraction: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderPayments.CardreaderSelection
  ): AppleVasInteraction {
    logcat(LogPriority.INFO) { "startAppleVasInteraction: $appleVasInteraction" }
    val interactionHandler = RealAppleVasInteraction(appleVasInteraction, cardreaderSelection)
    requests.onNext(interactionHandler)
    return interactionHandler
  }

  /**
   * Returns true if there is miryo data and the tmn payment brand is Suica.
   */
  private fun shouldEnterMiryoState(brandId: TmnBrandId, miryoData: MiryoData?): Boolean {
    // Example: Miryo data with TMN_BRAND_ID_SUICA returns true, the same data with any other brand
    // returns false, and null data returns false for every brand.
    return miryoData != null && brandId == TmnBrandId.TMN_BRAND_ID_SUICA
  }

  private fun RenderContext<Unit, InteractionState, Unit>.handleRequestsWhileBusyWorker(workerKey: String) {
    // A request while busy is rejected, replaces a TMN payment, or waits behind a cancellation.
    runningWorker(requests.asWorker(), workerKey) { interaction ->
      action(RequestsWhileBusySafeActionName(REQUESTS_WHILE_BUSY_ACTION)) {
        // Uses requestWorkerKey, the same key as the Idle request worker, so a single subscription
        // to requests can serve both Idle and Busy.
        RequestsWhileBusySafeActionUpdate(
          REQUESTS_WHILE_BUSY_ACTION,
          RequestsWhileBusyUpdater(interaction, this@InteractionWorkflow),
          this@InteractionWorkflow
        )(this)
      }
    }
  }

  /**
   * Only a CancellingWithPendingRequest state carries a pending interaction; a cancel from its
   * client fails it and leaves nothing pending.
   */
  private fun RenderContext<Unit, InteractionState, Unit>.handleCancelPendingInteractionWorker(
    cancellingInteractionState: CancellingInteractionState?
  ) {
    (cancellingInteractionState as? CancellingInteractionState.CancellingWithPendingRequest)
      ?.pendingInteraction
      ?.let { pendingInteraction ->
        runningWorker(pendingInteraction.actions().asWorker()) { interactionAction ->
          action(CancelPendingSafeActionName(CANCEL_PENDING_ACTION)) {
            // Receives both the client's action and the pending interaction it came from, so the
            // update can tell which request is being cancelled.
            CancelPendingSafeActionUpdate(
              CANCEL_PENDING_ACTION,
              CancelPendingInteractionUpdate(interactionAction, pendingInteraction),
              this@InteractionWorkflow
            )(this)
          }
        }
      }
  }

  /**
   * Called when a Busy interaction ends. The cast below throws if the state is Idle, so callers
   * must be in a Busy state.
   */
  internal fun startPendingInteractionOrIdle(updater: WorkflowAction<in Unit, InteractionState, Unit>.Updater) {
    val busy = updater.state as Busy
    val cancellingInteractionState = busy.cancellingInteractionState
    if (cancellingInteractionState is CancellingInteractionState.CancellingWithPendingRequest) {
      // The pending request is started against the current state's readers; startInteraction sets
      // the next state itself.
      startInteraction(updater, cancellingInteractionState.pendingInteraction)
    } else {
      // Keeps the readers and the request worker key, so the request subscription continues into
      // Idle.
      updater.state = Idle(busy.readers, updater.state.requestWorkerKey)
    }
  }

  /**
   * Sets updater.state to a Busy state holding the children for the chosen readers. When no reader
   * can take the interaction, it publishes a FatalError on the interaction and leaves state
   * unchanged.
   */
  internal fun startInteraction(
    updater: WorkflowAction<in Unit, InteractionState, Unit>.Updater,
    interaction: RealCardreaderInteraction
  ) {
    with(updater) {
    logcat(LogPriority.INFO) { "interaction: ${interaction::class.java.simpleName}" }

    // A reader must be ConnectedSmart and ready for this interaction's kind, as judged by
    // interaction.isReaderReady.
    val readyAndSelectedReaders = state.readers.allCardreaders
      .filter { reader ->
        reader is Cardreader.Connected.ConnectedSmart && interaction.isReaderReady(reader.interactionReadiness)
      }
      .filter { reader ->
        when (val cardreaderSelection = interaction.cardreaderSelection) {
          // AllCardreaders keeps every ready reader. A selection matches by identifier, so
          // example: ready A and B with selection [B, C] leaves [B].
          CardreaderPayments.CardreaderSelection.AllCardreaders -> true
          is CardreaderPayments.CardreaderSelection.SelectedCardreaders ->
            reader.identifier in cardreaderSelection.cardreaders.map { it.identifier }
        }
      }

    when {
      // Nothing remains after both filters, whether because no reader is ready or because the
      // selection excludes the ready ones.
      readyAndSelectedReaders.isEmpty() -> {
        logcat(LogPriority.INFO) { "no reader is ready for interaction" }

        // Report a stale dipped card if that is what keeps a connected reader from being ready.
        when {
          // Only the readiness field matching the interaction's kind is checked. Example: an EMV
          // payment with one reader whose emvDipReady is StaleDippedCard reports StaleDippedCard;
          // with no such reader it reports NotConnected.
          state.readers.allCardreaders.any { cardreader ->
            cardreader is Cardreader.Connected.ConnectedSmart && when (interaction) {
              is RealEmvPaymentInteraction -> cardreader.interactionReadiness.emvDipReady is Readiness.NotReady.StaleDippedCard
              is RealRecordInteraction -> cardreader.interactionReadiness.recordReady is Readiness.NotReady.StaleDippedCard
              is RealTmnPaymentInteraction -> cardreader.interactionReadiness.tmnTapReady is Readiness.NotReady.StaleDippedCard
              is RealAppleVasInteraction -> cardreader.interactionReadiness.emvTapReady is Readiness.NotReady.StaleDippedCard
            }
          } -> Readiness.NotReady.StaleDippedCard
          else -> Readiness.NotReady.NotConnected
        }.let {
          interaction.publishInteractionEvent(
            InteractionEvent.FatalError.ErrorStartingInteraction(it)
          )
        }
      }
      // With exactly one usable reader, every kind runs on it; the dipped-card count is not
      // consulted in this case.
      readyAndSelectedReaders.size == 1 -> {
        logcat(LogPriority.INFO) { "enter interaction on only ready reader" }
        val cardreader = readyAndSelectedReaders.first()
        when (interaction) {
          is RealEmvPaymentInteraction -> {
            val readerWorkflow = childEmvPaymentWorkflowFactory.create(cardreader.identifier, interaction)
            state = Busy.InEmvPayment(
              state.readers,
              interaction,
              state.requestWorkerKey,
              listOf(readerWorkflow)
            )
          }
          is RealTmnPaymentInteraction -> {
            val readerWorkflow = childTmnPaymentWorkflowFactory.create(cardreader.identifier)
            // Example: a request with a previous failed transaction id starts the child with
            // CancelPreviousFailedTransaction for that id and client id; without one it starts
            // with StartTmnPayment.
            val transactionId = interaction.request.previousFailedTransactionId
            val clientId = interaction.request.previousFailedClientId
            state = Busy.InTmnPayment(
              state.readers,
              interaction,
              readerWorkflow = readerWorkflow,
              tmnPaymentAction = transactionId?.let {
                CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(transactionId, clientId)
              } ?: CardreaderTmnPaymentAction.StartTmnPayment,
              requestWorkerKey = state.requestWorkerKey
            )
          }
          is RealRecordInteraction -> {
            val readerWorkflow = childRecordWorkflowFactory.create(cardreader.identifier, interaction)
            state = Busy.InRecord(
              state.readers,
              interaction,
              listOf(readerWorkflow),
              state.requestWorkerKey
            )
          }
          is RealAppleVasInteraction -> {
            val readerWorkflow = childAppleVasWorkflowFactory.create(cardreader.identifier, interaction)
            state = Busy.InAppleVas(
              state.readers,
              interaction,
              listOf(readerWorkflow),
              state.requestWorkerKey
            )
          }
        }
      }
      // With two or more usable readers, an EMV payment depends on how many readers are dipped.
      // dippedReaders counts every known reader, not only the ready and selected ones.
      interaction is RealEmvPaymentInteraction -> {
        val dippedReaders = state.readers.dippedReaders()
        when (dippedReaders.size) {
          // Example: three usable readers and none dipped gives three children, all running the
          // same interaction.
          0 -> {
            logcat(LogPriority.INFO) { "no readers are dipped, enter payment on all ready readers" }
            state = Busy.InEmvPayment(
              state.readers,
              interaction,
              state.requestWorkerKey,
              readyAndSelectedReaders.map { childEmvPaymentWorkflowFactory.create(it.identifier, interaction) }
            )
          }
          // The payment runs only on the dipped reader, even though more readers are ready.
          1 -> {
            logcat(LogPriority.INFO) { "enter payment on only dipped" }
            val dippedReaderWorkflow = childEmvPaymentWorkflowFactory.create(dippedReaders.first().identifier, interaction)
            state = Busy.InEmvPayment(
              state.readers,
              interaction,
              state.requestWorkerKey,
              listOf(dippedReaderWorkflow)
            )
          }
          else -> {
            // With two or more dipped readers, the error is published and state is unchanged;
            // render's Idle readiness reports the same condition.
            logcat(LogPriority.INFO) { "multiple dipped cards, unable to enter payment" }
            interaction.publishInteractionEvent(
              InteractionEvent.FatalError.ErrorStartingInteraction(Readiness.NotReady.MultipleDippedCards)
            )
          }
        }
      }
      // Record interaction runs on all ready and selected readers
      interaction is RealRecordInteraction -> {
        // One child per usable reader, each created for this interaction.
        state = Busy.InRecord(
          state.readers,
          interaction,
          readyAndSelectedReaders.map { childRecordWorkflowFactory.create(it.identifier, interaction) },
          state.requestWorkerKey
        )
      }
      // Tmn payments run on the first ready reader only.
      interaction is RealTmnPaymentInteraction -> {
        // The first reader in allCardreaders order is used; the rest stay unused.
        val readerWorkflow = childTmnPaymentWorkflowFactory.create(readyAndSelectedReaders.first().identifier)
        val transactionId = interaction.request.previousFailedTransactionId
        val clientId = interaction.request.previousFailedClientId
        state = Busy.InTmnPayment(
          state.readers,
          interaction,
          readerWorkflow = readerWorkflow,
          tmnPaymentAction = transactionId?.let {
            CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(transactionId, clientId)
          } ?: CardreaderTmnPaymentAction.StartTmnPayment,
          requestWorkerKey = state.requestWorkerKey
        )
      }
      // Like record, VAS gets one child per usable reader.
      interaction is RealAppleVasInteraction -> {
        state = Busy.InAppleVas(
          state.readers,
          interaction,
          readyAndSelectedReaders.map { childAppleVasWorkflowFactory.create(it.identifier, interaction) },
          state.requestWorkerKey
        )
      }
      else -> {
        // Any other interaction kind is only logged, and state is unchanged.
        logcat(LogPriority.INFO) {
          "unknown state with interaction: ${interaction::class.java.simpleName} and readers ${state.readers.allCardreaders}"
        }
      }
    }
    }
  }

  /**
   * Wraps the output in an action so that, when it runs, TmnPaymentOutputSafeActionUpdate supplies
   * the updater and a Busy.InTmnPayment state to the handler below.
   */
  private fun onTmnPaymentOutput(
    output: CardreaderTmnPaymentOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    action(TmnPaymentOutputSafeActionName(TMN_PAYMENT_OUTPUT_ACTION)) {
      TmnPaymentOutputSafeActionUpdate(
        TMN_PAYMENT_OUTPUT_ACTION,
        { updater, currentState -> with(updater) { onTmnPaymentOutput(output, currentState) } },
        this@InteractionWorkflow
      )(this)
    }

  /**
   * currentState is passed in by the wrapper, not read from state, which is why the branches below
   * build the next state from it.
   */
  private fun WorkflowAction<Unit, InteractionState, Unit>.Updater.onTmnPaymentOutput(
    output: CardreaderTmnPaymentOutput,
    currentState: Busy.InTmnPayment
  ) {
      logcat(LogPriority.INFO) { "child output: $output" }

      // Prefer the reader running this payment; fall back to the only known reader.
      val currentCardreadersState = cardreaders.currentCardreadersState
      // Example: readers A and B with this payment's workflow on B sets B. If B is gone and only A
      // remains, it sets A. With no match among several readers, or no readers, it sets null, and
      // the Miryo states below record that as false.
      currentState.interaction.activeReader = currentCardreadersState.allCardreaders
        .firstOrNull { reader -> reader.identifier == currentState.readerWorkflow.identifier }
        ?: currentCardreadersState.allCardreaders.singleOrNull()

      when (output) {
        is CardreaderTmnPaymentOutput.TmnEvent -> {
          currentState.interaction.publishEvent(output.toTmnPaymentInteractionEvent())
          // Progress events keep the state InTmnPayment with the same values.
          state = currentState.copy()
        }

        is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed -> {
          // Miryo data from this output wins over data saved earlier on the state; if the output
          // has none, the saved data is used.
          val miryoData = output.miryoData ?: currentState.miryoData
          currentState.interaction.publishEvent(output.toTmnPaymentInteractionEvent(miryoData))
          // shouldEnterMiryoState is true only for non-null data, so the !! below is reached with
          // a value.
          state = if (shouldEnterMiryoState(currentState.interaction.request.brandId, miryoData)) {
            Busy.WaitingToStartTmnMiryo(
              currentState.readers,
              currentState.interaction,
              currentState.readerWorkflow,
              miryoData!!,
              currentState.interaction.activeReader != null,
              currentState.requestWorkerKey
            )
          } else {
            // A failure hands over to a pending request if there is one, like cancellation.
            startPendingInteractionOrIdle(this)
            // startPendingInteractionOrIdle already assigned state on this updater; re-reading it
            // gives the if-expression its value.
            state
          }
        }

        is CardreaderTmnPaymentOutput.TmnPaymentFinished.TmnPaymentCompletion -> {
          val miryoData = output.miryoData ?: currentState.miryoData
          // Unlike the Failed branch, this branch checks no brand: any Miryo data together with a
          // result that maybeMiryo flags leads to WaitingToStartTmnMiryo.
          if (miryoData != null && output.transactionResult.maybeMiryo()) {
            // The buyer is told the balance before and the amount from the saved write data.
            with(miryoData.afterWriteNotifyData) {
              currentState.interaction.publishEvent(
                TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo(balanceBefore, amount)
              )
            }
            state = Busy.WaitingToStartTmnMiryo(
              currentState.readers,
              currentState.interaction,
              currentState.readerWorkflow,
              miryoData,
              currentState.interaction.activeReader != null,
              currentState.requestWorkerKey
            )
          } else {
            currentState.interaction.publishEvent(
              TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete(
                output.transactionResult,
                output.paymentTimings,
                output.amount,
                output.balance,
                output.serverId
              )
            )
            // A completed payment returns to Idle directly instead of through
            // startPendingInteractionOrIdle, keeping the readers and the request worker key.
            state = Idle((state as Busy.InTmnPayment).readers, currentState.requestWorkerKey)
          }
        }

        // A cancel publishes the terminal event first, then hands over to a pending request or
        // returns to Idle.
        CardreaderTmnPaymentOutput.PaymentCanceled -> {
          currentState.interaction.publishEvent(TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled)
          startPendingInteractionOrIdle(this)
        }
      }
  }

  /**
   * Action names label actions in logs. The side effect and worker keys must stay distinct per
   * state, because a key no longer rendered stops its side effect and a new key starts one.
   */
  companion object {
    const val IDLE_READERS_ACTION = "InteractionWorkflow.idleReaders"
    const val EMV_PAYMENT_READERS_ACTION = "InteractionWorkflow.emvPaymentReaders"
    const val EMV_PAYMENT_OUTPUT_ACTION = "InteractionWorkflow.emvPaymentOutput"
    const val RECORD_READERS_ACTION = "InteractionWorkflow.recordReaders"
    const val RECORD_OUTPUT_ACTION = "InteractionWorkflow.recordOutput"
    const val TMN_PAYMENT_READERS_ACTION = "InteractionWorkflow.tmnPaymentReaders"
    const val TMN_INTERACTION_ACTION = "InteractionWorkflow.tmnInteractionAction"
    const val TMN_PAYMENT_OUTPUT_ACTION = "InteractionWorkflow.tmnPaymentOutput"
    const val START_TMN_MIRYO_ACTION = "InteractionWorkflow.startTmnMiryo"
    const val APPLE_VAS_READERS_ACTION = "InteractionWorkflow.appleVasReaders"
    const val APPLE_VAS_OUTPUT_ACTION = "InteractionWorkflow.appleVasOutput"
    const val REQUESTS_WHILE_BUSY_ACTION = "InteractionWorkflow.requestsWhileBusy"
    const val CANCEL_PENDING_ACTION = "InteractionWorkflow.cancelPending"
    const val TMN_PAYMENT_STATUS_IN_PAYMENT_KEY = "tmn-payment-status-in-payment"
    const val EMV_PAYMENT_STATUS_IN_PAYMENT_KEY = "emv-payment-status-in-payment"
    const val APPLE_VAS_STATUS_IN_TRANSACTION_KEY = "apple-vas-status-in-transaction"
    const val TMN_WAITING_TO_START_MIRYO_STATUS_IN_PAYMENT = "tmn-waiting-to-start-miryo-status-in-payment"
    const val RECORD_STATUS_IN_PAYMENT_KEY = "record-status-in-payment"
    const val PAYMENT_STATUS_IDLE_KEY = "payment-status-idle"
    const val SECURE_TOUCH_MODE_RESET_WORKER_KEY = "secure-touch-mode-reset-worker-key"
    const val CARDREADER_TMN_WORKFLOW_MIRYO_WORKER_KEY = "cardreader-tmn-workflow-miryo-key"
  }
}

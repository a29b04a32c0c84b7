/*
 * Drives a card-present EMV refund as a state machine over the card reader's payment interaction.
 * Each render runs one keyed worker chosen by the state. In Initializing a one-shot worker starts
 * the interaction. In WaitingForReader a worker watches reader readiness until dip or tap is
 * online. In every InRefund sub state a worker subscribes to the interaction's events and turns
 * each one into an action from EmvRefundActionFactory. The same state is then mapped to a
 * RefundEngineRendering that carries the cancel, selection and PIN handlers built by that factory.
 * New props reset the state, and nothing is snapshotted, so a restored workflow starts again at
 * Initializing.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.PaymentFeatureOutput.CardAction.RequestTap
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionEvent.FatalError
import com.squareup.cdx.payment.InteractionEvent.FatalError.ReaderBecameUnavailable
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCanceled
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated
import com.squareup.cdx.payment.PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.toCardInfo
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionEvent.EmvRefundWorkflowRenderEvent
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionEvent.EmvRenderPropsChangedInWrongState
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.AccountSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ApplicationSelectionInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.CollectingRefundData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RemoveStaleDipAfterPreviousRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RetryableErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.StartingCardPresentRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason.NfcTimedOut
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason.ReaderNotReady
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason.StaleDipFromPreviousRefund
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority.DEBUG
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as EmvRefundWorkflow and kept as a single instance per logged-in scope, so the analytics,
 * reader payments and action factory are shared by everything that uses the workflow within that
 * scope.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = EmvRefundWorkflow::class)
internal class RealEmvRefundWorkflow @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  @BasedOnEnvironment private val cardreaderPayments: CardreaderPayments,
  private val actionFactory: EmvRefundActionFactory,
) : EmvRefundWorkflow,
  StatefulWorkflow<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, RefundEngineRendering>() {

  /**
   * The snapshot is ignored, in line with snapshotState returning null, so the first render always
   * lands in Initializing and starts a new interaction.
   */
  override fun initialState(
    props: RefundParameters,
    snapshot: Snapshot?,
  ): EmvRefundWorkflowState = Initializing

  /**
   * Any props change starts a fresh refund: the current state is thrown away and replaced by
   * either a stale-dip wait or Initializing. Props are expected to change only after the previous
   * refund reached InRefund.Finishing; from any other state the replacement still happens but is
   * also reported to analytics.
   */
  override fun onPropsChanged(
    old: RefundParameters,
    new: RefundParameters,
    state: EmvRefundWorkflowState,
  ): EmvRefundWorkflowState {
    if (state !is InRefund.Finishing) {
      analytics.logEvent(EmvRenderPropsChangedInWrongState(state.toLogString()))
    }
    // A card still dipped from the previous refund has to be removed before a new refund
    // can start.
    return if (cardreaderPayments.readerReadinessStates.value.emvDipReady is Readiness.NotReady.StaleDippedCard) {
      // The old props are kept, not the new ones, so the removal prompt refers to the refund the
      // card belongs to. For example, if props change from refund A to refund B while A's card is
      // still dipped, the rendering is RemoveStaleDipAfterPreviousRefund for A.
      WaitingForReader(
        reason = StaleDipFromPreviousRefund(old)
      )
    } else {
      Initializing
    }
  }

  override fun render(
    renderProps: RefundParameters,
    renderState: EmvRefundWorkflowState,
    context: RenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  ): RefundEngineRendering {

    // Runs ahead of the state dispatch so every render pass is logged, whatever the state.
    logState(context, renderState)

    when (renderState) {
      Initializing -> initialize(context)
      is WaitingForReader -> waitForReadyReader(context)
      // In all InRefund sub states, listen for card related messages from the reader.
      is InRefund -> {
        // The listener uses the same key in every InRefund sub state, so moving from
        // WaitingForDipOrTap to PinEntry, for instance, keeps one event subscription rather than
        // opening a second.
        listenForEmvMessages(context, renderState)
        noopHandledByRendering()
      }
    }

    // The workers above only register for this pass. The returned rendering is built from the same
    // state and props, and its handlers send actions back into this workflow through context.
    return toRefundEngineRendering(renderState, renderProps, context)
  }

  /**
   * Most states offer a plain user cancel. Only the application, account and PIN prompts cancel
   * with a reason naming that step, so the output tells which prompt was dismissed. Several states
   * fall back to StartingCardPresentRefund with reader readiness read live at render time.
   */
  private fun toRefundEngineRendering(
    renderState: EmvRefundWorkflowState,
    renderProps: RefundParameters,
    context: RenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  ): RefundEngineRendering = when (renderState) {
    is Initializing -> StartingCardPresentRefund(
      renderProps,
      actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
      cardreaderPayments.readerReadinessStates.value
    )
    is WaitingForReader -> when (renderState.reason) {
      is ReaderNotReady -> when {
        // In these case(s), RemoveCard RetryableErrorRendering is shown
        renderState.reason.notReady is Readiness.NotReady.StaleDippedCard ||
          renderState.reason.notReady is Readiness.NotReady.InPayment -> RetryableErrorRendering(
          renderProps,
          RetryableReaderErrorReason.RemoveCard,
          actionFactory.cancelHandler(context, CanceledReason.UserCanceled)
        )
        // Otherwise, reader/payment services are not ready, so enter CP refund screen to wait for
        // the reader to be ready
        else -> StartingCardPresentRefund(
          renderProps,
          actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
          cardreaderPayments.readerReadinessStates.value
        )
      }
      // If the reader times out on NFC, go back to the start of the card present refund.
      is NfcTimedOut -> StartingCardPresentRefund(
        renderProps,
        actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
        cardreaderPayments.readerReadinessStates.value
      )
      // Prompt to remove the card still dipped from the previous refund.
      is StaleDipFromPreviousRefund -> RemoveStaleDipAfterPreviousRefund(
        previousRefund = renderState.reason.previousRefundParameters,
        cancelHandler = actionFactory.cancelHandler(context, CanceledReason.UserCanceled)
      )
    }
    is InRefund.WaitingForDipOrTap -> StartingCardPresentRefund(
      renderProps,
      actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
      cardreaderPayments.readerReadinessStates.value
    )
    is InRefund.WaitingForCardAction -> RetryableErrorRendering(
      renderProps,
      renderState.readerError,
      actionFactory.cancelHandler(context, CanceledReason.UserCanceled)
    )
    // Once the PAN is ready to be encrypted in ECR mode, or is ready to be saved in BPoS mode,
    // the merchant has done everything required to complete a refund.
    is InRefund.AuthorizingWithChipCard,
    is InRefund.WaitingForEncryptedEcrPan -> CollectingRefundData(renderProps)

    is InRefund.ApplicationSelection -> ApplicationSelectionInProgress(
      applications = renderState.applications.map { it.label },
      cancelHandler = actionFactory.cancelHandler(context, CanceledReason.ApplicationSelectionCanceled),
      selectionHandler = actionFactory.applicationSelectedHandler(context),
    )
    is InRefund.AccountSelection -> AccountSelectionInProgress(
      accounts = renderState.accounts.map { it.toAccountType() },
      cancelHandler = actionFactory.cancelHandler(context, CanceledReason.AccountSelectionCanceled),
      selectionHandler = actionFactory.accountSelectedHandler(context),
    )
    is InRefund.PinEntry -> RefundPinEntryInProgress(
      cardInfo = renderState.cardDescription.toCardInfo(),
      cancelHandler = actionFactory.cancelHandler(context, CanceledReason.PinEntryCanceled),
      clearHandler = actionFactory.pinClearedHandler(context),
      digitHandler = actionFactory.pinDigitSelectedHandler(context),
      submitHandler = actionFactory.pinSubmittedHandler(context),
      canSkipPinEntry = renderState.canSkip,
      finalPinAttempt = renderState.finalPinAttempt,
    )
    is InRefund.Finishing -> CollectingRefundData(renderProps)
  }

  /**
   * Starts the interaction once per stay in Initializing. flowOf(Unit) emits a single value, and
   * the fixed key keeps that same worker across re-renders, so the start is not repeated on each
   * pass.
   */
  private fun initialize(context: RenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) {
    context.runningWorker(worker = flowOf(Unit).asWorker(), key = START_EMV_INTERACTION_KEY) {
      actionFactory.startEmvInteraction()
    }
  }

  private fun waitForReadyReader(context: RenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) {
    // Readiness updates where neither dip nor tap is Online are dropped, and the state stays
    // WaitingForReader. The first update that passes returns startEmvInteraction. Once the state
    // leaves WaitingForReader, this worker is no longer requested and stops collecting.
    context.runningWorker(
      worker = cardreaderPayments.readerReadinessStates
        // EMV refunds only support dip and tap.
        .filter { it.emvDipReady is Readiness.Ready.Online || it.emvTapReady is Readiness.Ready.Online }
        .asWorker(),
      key = WAIT_FOR_READY_READER_KEY,
    ) {
      // A card reader became ready for dip or tap
      log { "New reader connected, create interaction and wait for card inputs" }
      actionFactory.startEmvInteraction()
    }
  }

  private fun listenForEmvMessages(
    context: RenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    state: InRefund,
  ) {
    // The interaction's events arrive as an Rx stream. Converting it with BUFFER queues every
    // event while earlier ones are being handled, so events emitted between render passes are not
    // dropped.
    context.runningWorker(
      worker = state.emvPaymentInteraction
        .events
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker(),
      key = LISTEN_FOR_EMV_MESSAGES_KEY
    ) { event ->

      log { "EMV message from reader: ${event.asLogString()}" }

      // Each event yields exactly one action or noAction. Swipe, VAS and non-reader FatalError
      // forms are ignored, which leaves the current InRefund state unchanged.
      when (event) {
        is FatalError.ErrorStartingInteraction -> {
          // A failed start here and a reader becoming unavailable further down both lead back to
          // waiting for a reader, with the event's reason passed along.
          actionFactory.waitForReadyReader(event.reason)
        }
        // Start authorizing once a card is present.
        is PaymentInteractionEvent.CardPresenceChanged -> {
          // Only insertion starts authorization; a removal event with present set to false leaves
          // the state as it is.
          if (event.present) {
            log { "Card inserted, starting refund" }
            actionFactory.authorizeChipCard()
          } else {
            noAction()
          }
        }
        is EmvAuthRequest -> when (event.cardreaderType) {
          // ECR auth requests go to PAN extraction, and the encrypted PAN comes back later as the
          // EcrPanEncrypted event handled below. In both paths the rendering is
          // CollectingRefundData.
          ECR ->
            actionFactory.extractEcrPan(event)
          else ->
            // For BPoS, the auth request is saved and the refund finished right here
            actionFactory.saveAuthRequestAndFinish(event)
        }

        is CardActionRequired -> when {
          // In ECR mode a tap request is ignored.
          event.cardAction == RequestTap && event.cardreaderType == ECR -> noAction()
          // All other cases simply surface with an error description
          else -> actionFactory.handleCardActionRequired(event.cardAction)
        }

        is TechnicalFallbackRequiredButNoSwipeReader -> {
          TODO("Handle technical fallback with no reader connected")
        }

        is PaymentTerminated -> {
          // Both the terminated reason and the card action from the event go to the factory, which
          // builds the resulting action from them.
          actionFactory.handlePaymentTerminated(event.terminatedReason, event.cardAction)
        }

        is ReaderBecameUnavailable -> {
          actionFactory.waitForReadyReader(event.reason)
        }

        is PaymentApprovedByCard -> {
          actionFactory.handlePaymentApprovedByCard()
        }

        is PaymentCanceled -> {
          actionFactory.handlePaymentCanceled()
        }

        is PinRequest -> {
          actionFactory.askToEnterPin(event)
        }
        is PaymentInteractionEvent.Request.ApplicationSelectionRequired -> {
          actionFactory.askToSelectApplication(event.applications)
        }

        is PaymentInteractionEvent.Request.AccountSelectionRequired -> {
          // Only the offered account types are passed. Whether the merchant is prompted or an
          // account is chosen without a prompt is decided inside the factory.
          actionFactory.askToSelectAccountOrSelectAccountAutomatically(event.accountTypes)
        }

        is PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe,
        is PaymentInteractionEvent.Request.SwipePassthrough -> {
          log { "Ignoring swipe event" }
          noAction()
        }

        is PaymentInteractionEvent.VasResponse,
        is PaymentInteractionEvent.Result.VasErrorResponse -> {
          log { "Ignoring VAS response, VAS refunds are not supported" }
          noAction()
        }

        is PaymentInteractionEvent.EcrKeyValidationFailed -> {
          // A failed ECR key validation is not retried from this workflow; the factory's action
          // requests a secure session and emits a fatal error.
          actionFactory.requestSecureSessionAndOutputFatalError()
        }

        is PaymentInteractionEvent.EcrPanEncrypted -> {
          actionFactory.handleEcrPanData(event)
        }

        // The reader layer publishes InteractionEvent.FatalError (handled above), never these forms.
        is PaymentInteractionEvent.FatalError,
        is com.squareup.cdx.payment.InteractionEvent -> noAction()

        is PaymentInteractionEvent.EcrPinEncrypted,
        is PaymentInteractionEvent.Request.EcrPinRequest -> {
          TODO("CKOUT-3610: Handle ECR PIN")
        }
      }
    }
  }

  private fun logState(
    context: RenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    state: EmvRefundWorkflowState,
  ) {
    // The side-effect key embeds the state's hashCode. A render with an equal state therefore
    // reuses the running effect and logs nothing, while a state with a new hash logs once.
    context.runningSideEffect("$LOG_EMV_REFUND_WORKFLOW_STATE@${state.hashCode()}") {
      analytics.logEvent(EmvRefundWorkflowRenderEvent(state.toLogString()))
    }
  }

  /**
   * Being inline avoids allocating the lambda. logcat only evaluates the message when DEBUG
   * logging is enabled, so the string is built only when it will actually be logged.
   */
  internal inline fun log(message: () -> String) {
    logcat("EmvRefundWorkflow", DEBUG) { message() }
  }

  /**
   * Nothing to do here; these states are handled by the rendering.
   */
  private fun noopHandledByRendering() {
    // no-op
  }

  /**
   * Returning null keeps no state across process death, which is why initialState can ignore its
   * snapshot argument.
   */
  override fun snapshotState(state: EmvRefundWorkflowState): Snapshot? = null

  /**
   * The three worker keys are distinct so the runtime can tell the start, readiness and event
   * workers apart. The log key is a prefix that logState completes with the state's hash.
   */
  companion object {
    const val START_EMV_INTERACTION_KEY = "start-emv-interaction"
    const val WAIT_FOR_READY_READER_KEY = "wait-for-ready-reader"
    const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages"
    private const val LOG_EMV_REFUND_WORKFLOW_STATE = "log-emv-refund-workflow-render-state"
  }
}

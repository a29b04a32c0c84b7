/*
 * Runs the Miryo stage of an e-money payment as a workflow whose state picks the screen and whose
 * outputs report outcomes to the parent. The initial state comes from props, and onPropsChanged
 * forces Unresolved when the reader disconnects or shouldShowUnresolved turns on. Each render maps
 * the state to a PaymentEngineRendering and keeps one worker running on the TMN interaction's
 * events. Display messages move the state to WaitingForTap or CheckingBalance, emit MoneyMoved or
 * NoMoneyMoved, or otherwise fall back to Unresolved with a Restart output. A retry tap sends
 * StartTmnPaymentInMiryo to the reader, emits StartMiryoOnReader and moves to CheckingResult until
 * new events arrive.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS
import com.squareup.cardreader.TmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.TmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.TmnMessage.TMN_MSG_WAITING
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction.StartTmnPaymentInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.CancelMiryoAfterFatalError
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.CancelMiryoAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.MoneyMoved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.NoMoneyMoved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.Restart
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.StartMiryoOnReader
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoState.CheckingBalance
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoState.CheckingResult
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoState.Unresolved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoState.WaitingForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Logs [message] at debug priority. */
private fun log(message: () -> String) {
  val priority = LogPriority.DEBUG
  logcat("RealEmoneyWorkflow", priority, message)
}

/**
 * One instance per LoggedInScope, bound to EmoneyMiryoWorkflow so callers depend on the interface.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, EmoneyMiryoWorkflow::class)
internal class RealEmoneyMiryoWorkflow @Inject constructor() :
  StatefulWorkflow<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput, PaymentEngineRendering>(),
  EmoneyMiryoWorkflow {

  /**
   * The snapshot is ignored: shouldShowUnresolved true starts at Unresolved(true), the retry-only
   * screen; otherwise the flow starts at CheckingResult and shows Processing.
   */
  override fun initialState(
    props: EmoneyMiryoProps,
    snapshot: Snapshot?
  ): EmoneyMiryoState = if (props.shouldShowUnresolved) Unresolved(true) else CheckingResult

  /**
   * Only edges in the props count: hasValidReaderConnected going true to false, or
   * shouldShowUnresolved going false to true, move any non-Unresolved state to Unresolved(false).
   * If both stay the same, the state is returned unchanged.
   */
  override fun onPropsChanged(
    old: EmoneyMiryoProps,
    new: EmoneyMiryoProps,
    state: EmoneyMiryoState
  ): EmoneyMiryoState {
    // Once we're Unresolved we stay that way
    if (state is Unresolved) return state

    // There are 2 situations in which we need to progress to Unresolved:
    // 1. A reader has been lost
    // 2. shouldShowUnresolved has just been turned on
    val readerLost = old.hasValidReaderConnected != new.hasValidReaderConnected && !new.hasValidReaderConnected

    // A value that is already true and stays true does not retrigger, so a repeated prop update
    // cannot push the flow back into Unresolved.
    val reSubscribedAfterInactive = old.shouldShowUnresolved != new.shouldShowUnresolved && new.shouldShowUnresolved

    // If neither of the above situations occurred, return the state as is
    if (!readerLost && !reSubscribedAfterInactive) return state

    // If we get here, then a situation requiring re-validation occurred.
    return Unresolved(false)
  }

  override fun render(
    renderProps: EmoneyMiryoProps,
    renderState: EmoneyMiryoState,
    context: RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>
  ): PaymentEngineRendering {
    val paymentEngineRendering = when (renderState) {
      is Unresolved -> {
        // Branch order matters: the reader check comes first, so Unresolved(true) with no
        // connected reader still shows the fatal error instead of a retry.
        when {
          // fatal error - reader lost
          !renderProps.hasValidReaderConnected -> {
            val reason = EmoneyFatalErrorReason.NoValidReaderConnectedInMiryo(renderProps.previousBalance)
            PaymentEngineRendering.EmoneyFatalError(
              brand = renderProps.brand,
              errorReason = reason,
              onCancelClicked = context.setOutputCancelAfterFatalError(reason)
            )
          }
          // retryable error - first miryo
          renderState.isFirstMiryo -> {
            // On the first attempt the user can only retry, since onCancelClicked is null and no
            // cancel output can be produced from this screen.
            val reason = EmoneyRetryableErrorReason.HasNotAttemptedMiryo(
              brand = renderProps.brand,
              isFirstMiryo = true,
              previousBalance = renderProps.previousBalance
            )
            PaymentEngineRendering.EmoneyRetryableError(
              errorReason = reason,
              onRetryClicked = context.setOutputStartMiryoMoveToCheckingResult(),
              onCancelClicked = null // no option to cancel
            )
          }
          // retryable error - miryo already attempted
          else -> {
            // After an attempt the user may retry or cancel, and cancelling reports this same
            // reason through CancelMiryoAfterRetryableError.
            val reason = EmoneyRetryableErrorReason.HasAttemptedMiryo(
              brand = renderProps.brand,
              shouldReload = false,
              previousBalance = renderProps.previousBalance
            )
            PaymentEngineRendering.EmoneyRetryableError(
              errorReason = reason,
              onRetryClicked = context.setOutputStartMiryoMoveToCheckingResult(),
              onCancelClicked = context.setOutputCancelMiryoAfterRetryableError(reason)
            )
          }
        }
      }
      // Both checking states show the same Processing screen; they differ only in how the flow
      // entered them.
      CheckingBalance, CheckingResult -> PaymentEngineRendering.Processing(
        reason = ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing(renderProps.brand, false)
      )
      WaitingForTap -> PaymentEngineRendering.Emoney.MiryoReadyForTap(renderProps.brand)
    }
    // Called on every render; the fixed key lets the runtime treat each call as the same worker,
    // so the event stream stays subscribed in every state, including Unresolved.
    context.handleTmnEvents(renderProps.tmnPaymentInteraction)

    return paymentEngineRendering
  }

  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.handleTmnEvents(tmnPaymentInteraction: TmnPaymentInteraction) {
    // BUFFER keeps every interaction event queued, so none are dropped while an earlier action is
    // still being applied.
    runningWorker(
      tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      TMN_PAYMENT_INTERACTION_MIRYO_EVENT_WORKER_KEY
    ) { event ->
      when (event) {
        is DisplayRequest -> {
          when (event.displayMessage) {
            // The reader is waiting for a card, so the ready-for-tap screen is shown.
            TMN_MSG_WAITING -> {
              action(name = "RealEmoneyMiryoWorkflow.kt:160") {
                state = WaitingForTap
              }
            }
            // Both messages map to the same CheckingBalance state and the same Processing screen.
            TMN_MSG_PROCESSING_TRANSACTION,
            TMN_MSG_ONLINE_PROCESSING -> {
              action(name = "RealEmoneyMiryoWorkflow.kt:162") {
                state = CheckingBalance
              }
            }
            // Only an output is set and the state is left as it is; the parent decides what
            // follows the successful charge.
            TMN_MSG_MIRYO_RESULT_SUCCESS -> {
              action(name = "RealEmoneyMiryoWorkflow.kt:163") {
                setOutput(MoneyMoved(event as DisplayRequest))
              }
            }
            TMN_MSG_MIRYO_RESULT_FAILURE -> {
              action(name = "RealEmoneyMiryoWorkflow.kt:166") {
                setOutput(NoMoneyMoved(event as DisplayRequest))
              }
            }
            else -> {
              // Any other display message is treated as unknown: the state becomes
              // Unresolved(false), which shows the retry-or-cancel screen if a reader is
              // connected, and Restart is emitted in the same action.
              action(name = "RealEmoneyMiryoWorkflow.kt:169") {
                state = Unresolved(false)
                setOutput(Restart)
              }
            }
          }
        }
        else -> {
          // Events other than DisplayRequest are logged and produce no state change or output.
          logcat("RealEmoneyWorkflow", LogPriority.DEBUG) {
            "$event received under $TMN_PAYMENT_INTERACTION_MIRYO_EVENT_WORKER_KEY worker and ignored"
          }
          noAction()
        }
      }
    }
  }

  /**
   * Cancel handler for the fatal screen, reporting the reason shown on that screen.
   */
  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputCancelAfterFatalError(reason: EmoneyFatalErrorReason): () -> Unit =
    eventHandler("RealEmoneyMiryoWorkflow.kt:187") {
      setOutput(CancelMiryoAfterFatalError(reason))
    }

  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputCancelMiryoAfterRetryableError(reason: EmoneyRetryableErrorReason): () -> Unit =
    eventHandler("RealEmoneyMiryoWorkflow.kt:191") {
      setOutput(CancelMiryoAfterRetryableError(reason))
    }

  /**
   * Retry handler shared by both retryable screens; the reader gets StartTmnPaymentInMiryo before
   * the parent hears StartMiryoOnReader, and the state moves to CheckingResult so Processing shows
   * until the reader sends display messages.
   */
  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputStartMiryoMoveToCheckingResult(): () -> Unit = eventHandler("RealEmoneyMiryoWorkflow.kt:194") {
    props.tmnPaymentInteraction.sendAction(StartTmnPaymentInMiryo)
    setOutput(StartMiryoOnReader)
    state = CheckingResult
  }

  /**
   * No state is saved, so a restored workflow starts again from initialState using the current
   * props.
   */
  override fun snapshotState(state: EmoneyMiryoState): Nothing? = null

  companion object {
    /**
     * Worker key passed to runningWorker and also named in the log line for ignored events.
     */
    const val TMN_PAYMENT_INTERACTION_MIRYO_EVENT_WORKER_KEY = "tmn-payment-interaction-miryo-event-worker-key"
  }
}

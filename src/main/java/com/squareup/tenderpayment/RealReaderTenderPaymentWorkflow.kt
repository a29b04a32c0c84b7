/*
 * Turns card reader input into payment events for the tender flow. It renders the reader-state
 * child, tracks the pause registrar's running flag in state and, only while running, runs a worker
 * that waits for NFC or swipe input and passes each event up as output. State holds a session id
 * and that flag. The returned ReaderPayment carries the child rendering plus a callback that swaps
 * in a new session id, which restarts the input worker.
 */
package com.squareup.tenderpayment

import com.squareup.dagger.getValue
import com.squareup.pauses.PauseAndResumeRegistrar
import com.squareup.ui.main.errors.PaymentInputHandler
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.asWorker

class RealReaderTenderPaymentWorkflow @Inject constructor(
  paymentInputHandlerProvider: Provider<PaymentInputHandler>,
  private val readerStateWorkflow: ReaderStateWorkflow,
  private val pauseAndResumeRegistrar: PauseAndResumeRegistrar,
  internal val readerSessionIdGenerator: ReaderSessionIdGenerator
) : StatefulWorkflow<Unit, ReaderTenderPaymentState, PaymentInputHandlerOutput, ReaderPayment>(),
  ReaderTenderPaymentWorkflow {

  private val paymentInputHandler: PaymentInputHandler by paymentInputHandlerProvider

  /**
   * Renders a sub-tree for the reader payment workflow.
   */
  override fun render(
    props: Unit,
    state: ReaderTenderPaymentState,
    context: RenderContext<ReaderTenderPaymentState, in PaymentInputHandlerOutput>
  ): ReaderPayment {
    // The child's output is dropped: the action neither changes state nor sets output.
    val readerState = context.renderChild(readerStateWorkflow, Unit) {
      action { }
    }
    // BUFFER keeps every running-state change from the Observable while it is converted to a Flow.
    val running = pauseAndResumeRegistrar.isRunningState
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
    // The fixed key keeps one subscription alive across renders rather than starting a new one
    // each render.
    context.runningWorker(
        running.asWorker(),
        PAUSE_REGISTRAR_WORKER_KEY
    ) { isRunning ->
      action {
        nextState = state.copy(isRunning = isRunning)
      }
    }

    // While paused, no input worker is declared, so the runtime stops the listener, and the next
    // running render starts it again.
    if (state.isRunning) {
      // Trigger side effect payment input handler
      val enableNfc = readerState.shouldEnabledNfcField
      // The key holds the NFC flag and the session id, so a change of either
      // restarts the listener to begin NFC or Swipe
      context.runningWorker(
          PaymentInputWorker(
              paymentInputHandler,
              enableNfc
          ),
          "ReaderState:$enableNfc:${state.readerSessionId}"
      ) { output ->
        action {
          // Each payment event is forwarded unchanged as this workflow's output, with no state
          // change.
          setOutput(output)
        }
      }
    }

    // A new session id changes the input worker's key, so the listener restarts even when the NFC
    // flag is the same.
    return ReaderPayment(readerState) {
      action {
        val readerSessionId = readerSessionIdGenerator.generate().toString()
        nextState = state.copy(readerSessionId = readerSessionId)
      }.let(context.actionSink::send)
    }
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): ReaderTenderPaymentState {
    val readerSessionId = readerSessionIdGenerator.generate().toString()
    return ReaderTenderPaymentState(readerSessionId, false)
  }

  /**
   * Nothing is saved, so a restore goes through initialState and gets a freshly generated session
   * id.
   */
  override fun snapshotState(state: ReaderTenderPaymentState) = Snapshot.EMPTY

  class PaymentInputWorker(
    private val paymentInputHandler: PaymentInputHandler,
    private val shouldEnableNfcField: Boolean
  ) : Worker<PaymentInputHandlerOutput> {
    /**
     * Adapts the handler's stream to a Flow with BUFFER so events are not dropped under
     * backpressure.
     */
    override fun run(): Flow<PaymentInputHandlerOutput> {
      return paymentInputHandler.awaitPaymentEvent(shouldEnableNfcField)
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
          .asWorker()
          .run()
    }
  }

  companion object {
    const val PAUSE_REGISTRAR_WORKER_KEY = "pause-registrar-key"
  }
}

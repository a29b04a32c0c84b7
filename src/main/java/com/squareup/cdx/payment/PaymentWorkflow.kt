/*
 * Queues payment interaction requests and runs one payment at a time as a child workflow.
 * startPaymentInteraction pushes each request into a subject that the render loop observes. While
 * Idle, a request is admitted only if the readiness most recently cached by a second worker allows
 * it; the state then becomes InPayment with a child built by the factory. Output from the child
 * returns the state to Idle, and requests that arrive during a payment get an error event instead.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.StateLoggerFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.asWorker
import shadow.timber.log.Timber

@Suppress("DEPRECATION")
class PaymentWorkflow @Inject constructor(
    private val childWorkflowFactory: PaymentChildWorkflowFactory,
    loggerFactory: StateLoggerFactory,
) :
    StatefulWorkflow<PaymentInput, PaymentState, Unit, PaymentStatus>() {

  /**
   * Being a BehaviorSubject, it also hands the latest request already sent to each new subscriber.
   */
  private val requests = BehaviorSubject.create<RealPaymentInteraction>()
  /**
   * Last readiness received from the props stream; until the first update arrives, requests are
   * checked against NOT_CONNECTED with no readers.
   */
  private var readerState = ReaderPaymentReadinessState(
      combinedInteractionReadinessState = InteractionReadiness.NOT_CONNECTED,
      cardreaders = emptyList()
  )

  private val logger = loggerFactory.create("PaymentWorkflow")

  override fun initialState(
      props: PaymentInput,
      snapshot: Snapshot?
  ): PaymentState {
    return PaymentState.Idle
  }

  override fun render(
      renderProps: PaymentInput,
      state: PaymentState,
      context: RenderContext<PaymentState, in Unit>
  ): PaymentStatus {
    logger.onRendered(state)

    // Runs in both states and only overwrites readerState without changing the workflow state, so
    // the Idle branch reads the latest value when a request arrives.
    context.runningWorker(renderProps.readerReadiness.toFlowable(BackpressureStrategy.BUFFER)
        .asFlow().asWorker()) { readiness ->
      readerState = readiness
      WorkflowAction.noAction()
    }

    when (state) {
      is PaymentState.Idle -> {
        context.runningWorker(requests.toFlowable(BackpressureStrategy.BUFFER)
            .asFlow().asWorker()) { interaction ->
          Timber.d("interaction: $interaction")
          // The check uses the cached combined state rather than reading the stream again.
          if (interaction.isReaderReady(readerState.combinedInteractionReadinessState)) {
            Timber.d("enter payment")
            WorkflowAction.enterState(
                PaymentState.InPayment(
                    childWorkflowFactory.create(
                        interaction,
                        renderProps.readerReadiness
                    )
                )
            )
          } else {
            Timber.d("no reader")
            // The refusal reaches the requester through the interaction's own event, and the
            // workflow stays Idle.
            interaction.publishEvent(PaymentInteractionEvent.FatalError.ErrorStartingPayment(NotReadyReason.NO_READER))
            WorkflowAction.noAction()
          }
        }
        return PaymentStatus.IDLE
      }

      is PaymentState.InPayment -> {
        val paymentFinishStatus =
          context.renderChild(state.childWorkflow, Unit) {
            Timber.d("payment completed")
            WorkflowAction.enterState(PaymentState.Idle)
          }

        // A new interaction while a payment runs is rejected.
        context.runningWorker(requests.toFlowable(BackpressureStrategy.BUFFER)
            .asFlow().asWorker()) { interaction ->
          Timber.d("interaction but busy")
          // The status captured from this render decides the reason: STALE_DIP yields STALE_DIP,
          // and any other status yields PAYMENT_IN_PROGRESS.
          val notReadyReason =
            if (paymentFinishStatus == PaymentStatus.STALE_DIP) NotReadyReason.STALE_DIP else NotReadyReason.PAYMENT_IN_PROGRESS
          interaction.publishEvent(
              PaymentInteractionEvent.FatalError.ErrorStartingPayment(notReadyReason)
          )
          WorkflowAction.noAction()
        }

        // The parent reports the child's status during a payment, while Idle always reports IDLE.
        return paymentFinishStatus
      }
    }
  }

  override fun snapshotState(state: PaymentState): Snapshot {
    // Nothing is saved, so a restored workflow starts Idle again through initialState.
    return Snapshot.EMPTY
  }

  fun startPaymentInteraction(
      paymentInteraction: PaymentInteractionRequest
  ): PaymentInteraction {
    Timber.d("startPaymentInteraction: $paymentInteraction")
    // The interaction is returned to the caller at once; whether it is served or refused is
    // reported later through its events.
    return RealPaymentInteraction(paymentInteraction).also {
      requests.onNext(it)
    }
  }
}

/*
 * Starts EMV processing from a state in which the payment method is still open. Any InPayment
 * state passes the SafeUpdater check, and the when below then picks the case. A state that is
 * already ProcessingEmv is left as it is. The method-selection and manual-entry states emit a
 * Processing event and then move to ProcessingEmv. Every other InPayment state throws.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class BeginEmvProcessingAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val inputMethod: InputMethod,
  private val isCancelable: Boolean
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(InPayment::class.java, outputHandler)
    if (safeUpdater.isSafe()) {
      // Binding state here lets the error message name the exact state that was hit.
      when (val state = safeUpdater.state) {
        is ProcessingEmv -> {
          // Ignore
          Unit
        }
        is InPayment.WaitingForMethodSelection,
        is InPayment.CollectingManualCardEntry -> {
          // NoInfo is used because no card details are known when EMV begins.
          safeUpdater.setOutput(
            PaymentEngineOutput.Event.Processing(
              ProcessingInfo.NoInfo
            )
          )
          // inputMethod and isCancelable come from the constructor and fix how the new EMV step is
          // set up.
          safeUpdater.state =
            ProcessingEmv(
              inputMethod,
              isCancelable
            )
        }
        else -> {
          // error() throws IllegalStateException, so an EMV start from, say, ProcessingSwipe fails
          // instead of being logged.
          error("Action beginEmvProcessing triggered from unexpected state: ${state.toLogString()}")
        }
      }
    } else {
      // States outside InPayment are only logged, unlike the throw above.
      workflowActionFactory.logUnsafeEvent(
        name,
        outputHandler.state
      )
    }
  }
}

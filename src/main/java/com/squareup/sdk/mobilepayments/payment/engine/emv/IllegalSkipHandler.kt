/*
 * Handles a PIN-skip request. In EcrPinEntry it logs a warning remotely and throws, because PIN
 * cannot be skipped there. In any other state it only reports the event through the factory's
 * unsafe-event log, and the state is left as it is.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.logging.RemoteLog
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class IllegalSkipHandler(
  private val name: String,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    // safeCast yields null for any state other than EcrPinEntry, which skips the let block. When
    // the state is EcrPinEntry, error() throws IllegalStateException, so the let never returns,
    // and the null check below runs only for other states.
    val didPerformWorkflowAction = EcrPinEntry::class.safeCast(updater.state)
      ?.let {
        // PIN can not be skipped; this should never happen, so report it and crash.
        RemoteLog.w(IllegalStateException("Something went wrong. PIN can not be skipped."))
        error("Something went wrong. PIN can not be skipped.")
      }

    if (didPerformWorkflowAction == null) {
      factory.onLogUnsafeEvent(name, EcrPinEntry::class, updater.state)
    }
  }
}

/*
 * When the PIN pad is cleared, this sends OnPinPadReset to the reader interaction held by the
 * PinEntry state. In any other state nothing is sent and the event is logged as unsafe through the
 * factory. The workflow state is never changed.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class PinClearedHandler(
  private val name: String,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    // safeCast yields null for any state other than PinEntry, which skips the send and leads to
    // the unsafe-event log below.
    val didPerformWorkflowAction = PinEntry::class.safeCast(updater.state)
      ?.let {
        val pinEntryState = it
        pinEntryState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.OnPinPadReset)
      }

    if (didPerformWorkflowAction == null) {
      factory.onLogUnsafeEvent(name, PinEntry::class, updater.state)
    }
  }
}

/*
 * Forwards each selected PIN digit, still wrapped in Secret, to the reader interaction of the
 * PinEntry state as OnPinDigitEntered. In any other state the digit is dropped and the event is
 * logged as unsafe through the factory. The workflow state is not changed.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class PinDigitSelectedHandler(
  private val name: String,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Secret<Int>) -> Unit {
  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    digit: Secret<Int>
  ) {
    // safeCast yields null unless the state is PinEntry, so a digit that arrives in any other
    // state is never sent to the reader.
    val didPerformWorkflowAction = PinEntry::class.safeCast(updater.state)
      ?.let {
        val pinEntryState = it
        // The digit is passed on inside its Secret wrapper and is not unwrapped here.
        pinEntryState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.OnPinDigitEntered(digit))
      }

    if (didPerformWorkflowAction == null) {
      factory.onLogUnsafeEvent(name, PinEntry::class, updater.state)
    }
  }
}

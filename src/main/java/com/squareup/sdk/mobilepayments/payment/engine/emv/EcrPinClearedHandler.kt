/*
 * Wipes the ECR PIN digits. In EcrPinEntry state it zeroes the stored byte array and then replaces
 * it with an empty one. In any other state it only reports the unexpected event through the
 * factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import com.squareup.workflow1.WorkflowAction

/** This stateHandler clears the pinDigits from the memory.*/
internal class EcrPinClearedHandler(
  private val name: String,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    scope: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    (scope.state as? InPayment.EcrPinEntry)?.let { currentState ->
      currentState.pinDigits.zeroize()
      // The old array is zeroized just above because swapping in an empty array only drops the
      // reference, which would otherwise leave the old bytes in memory.
      scope.state = currentState.copy(pinDigits = byteArrayOf())
    } ?: factory.onLogUnsafeEvent(name, InPayment.EcrPinEntry::class, scope.state)
  }
}

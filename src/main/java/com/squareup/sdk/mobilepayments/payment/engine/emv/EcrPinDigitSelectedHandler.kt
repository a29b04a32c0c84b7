/*
 * Builds the ECR PIN one digit at a time. In EcrPinEntry state, each call exposes the secret digit
 * through the owner factory, appends it to a new array, wipes the old array and stores the new
 * one. In any other state it only logs the unexpected event through the receiver.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction

/** This stateHandler appends each digit the user enters to the pin digits. */
internal class EcrPinDigitSelectedHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val owner: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit {

  override fun invoke(
    scope: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    digit: Any?
  ) {
    (scope.state as? InPayment.EcrPinEntry)?.let { currentState ->
      val digitSecret = digit as Secret<Int>
      // The digit argument must be a Secret<Int>, or the cast above throws. Because + on a
      // ByteArray builds a fresh array, zeroizing the old one next leaves the result intact. For
      // example, [1, 2] plus digit 3 gives [1, 2, 3].
      val byteArray = currentState.pinDigits + with(owner) { digitSecret.exposedAndZeroize() }.toByte()

      // Clear previous digits from memory
      currentState.pinDigits.zeroize()

      // Update state with the previous digit + new digit
      scope.state = currentState.copy(pinDigits = byteArray)
    } ?: receiver.onLogUnsafeEvent(name, InPayment.EcrPinEntry::class, scope.state)
  }
}

/*
 * Appends one entered PIN digit to the AwaitingPinEntry state. It acts only when a SafeUpdater
 * built for AwaitingPinEntry reports safe; it then builds a digit array one longer, clears the old
 * array, and replaces the state with every other field carried over unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.util.Secret
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class PinDigitSelectedHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    event: Any?
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(InPayment.AwaitingPinEntry::class.java, eventHandler)
      .takeIf { it.isSafe() }
    if (updater != null) {
      val state = updater.currentState
      // ByteArray plus a Byte returns a new array, so digits [1, 2] with digit 3 become [1, 2, 3].
      // The event must be a Secret<Int> or the cast throws, and its value is narrowed to a byte.
      val updatedPinSoFar =
        state.pinDigits + with(paymentEngineActionFactory) { (event as Secret<Int>).exposedAndZeroize() }.toByte()
      // The previous digits are wiped once copied into the new array.
      state.pinDigits.zeroize()

      updater.state = InPayment.AwaitingPinEntry(
        state.payload,
        updatedPinSoFar,
        state.cardDescription,
        state.canSkip,
        state.finalPinAttempt,
        state.requestedByReader,
      )
    } else {
      // This branch never assigns state. It only passes the handler name and the current state to
      // logUnsafeEvent.
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}

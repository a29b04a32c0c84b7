/*
 * Runs single engine state handlers against chosen starting states without a running workflow. The
 * apply helper wraps a handler in a throwaway action named test, applies it to fixed
 * complete-payment properties, and keeps only the resulting state. Each handler is built from the
 * shared factory plus a name, and each test pairs a state the handler changes with one it must
 * return unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CompletePaymentProperties.TmnPaymentData.NoTmnPayment
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason.NetworkError
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.applyTo
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** The engine's state actions guard on the state they find: they act in theirs and leave others alone. */
class PaymentEngineStateActionsTest {
  /**
   * Typed to the engine's properties, state and output; both handlers under test are built from
   * it.
   */
  private val factory = WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>()
  /**
   * These complete-payment properties, with NoTmnPayment, are the same for every case and are
   * never varied.
   */
  private val props = CompletePaymentProperties("client-id", "payment-id", Locale.US, tmnPaymentData = NoTmnPayment)

  /**
   * applyTo returns the new state paired with the action's output. The .first call keeps the
   * state, so any output a handler emits goes unchecked.
   */
  private fun apply(
    update: (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit,
    state: PaymentEngineState
  ): PaymentEngineState =
    action<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>("test") { update(this) }
      .applyTo(props, state).first

  @Test fun retryAfterNetworkErrorReturnsToTheStepThatFailed() {
    val waiting = WaitingForMethodSelection()
    // The error state carries the step to return to, here a fresh method selection, and the retry
    // hands back that same step.
    assertEquals(waiting, apply(RetryHandler(factory, "retry"), RetryableNetworkError(NetworkError, waiting)))
    // A retry outside the network error state changes nothing.
    val emv = ProcessingEmv(InputMethod.CHIP, isCancelable = true)
    // Given a state that is not a network error, the retry returns it unchanged.
    assertEquals(emv, apply(RetryHandler(factory, "retry"), emv))
  }

  @Test fun emvProcessingBecomesNotCancelableOnlyWhileProcessingEmv() {
    // Keeps the input method and clears only isCancelable: CHIP with true becomes CHIP with false.
    // Any other state, such as method selection, passes through unchanged.
    val notCancelable = ProcessingEmvStateNotCancelable(factory, "notCancelable")
    assertEquals(
      ProcessingEmv(InputMethod.CHIP, isCancelable = false),
      apply(notCancelable, ProcessingEmv(InputMethod.CHIP, isCancelable = true))
    )
    val waiting = WaitingForMethodSelection()
    assertEquals(waiting, apply(notCancelable, waiting))
  }
}

/*
 * Ends a payment by writing a Canceled output with the given reason, errors and optional failed
 * payment. It also adds the offline-processing flag from the action's props. First it checks the
 * current state, so a disallowed cancel from an in-payment state throws IllegalStateException
 * instead of producing a result.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment

internal class CancelPaymentAction(
  private val reason: CanceledReason,
  private val errors: List<Error>,
  private val failedPayment: Payment?
) : (PaymentAction) -> Unit {

  override fun invoke(paymentAction: PaymentAction) {
    val state = paymentAction.state
    log { "Action Cancel Payment from ${state.toLogString()} with reason: $reason" }

    // InPayment state flow: only cancelable when state indicates so.
    // The exception is a non-fatal error that should time-out the interaction.
    check(
        state !is InPayment ||
        state.isCancelable ||
        reason is Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout
    ) { "tried to cancel payment from non-cancelable state: ${paymentAction.state.toLogString()}" }

    // processingOffline is read from the props when the action runs, not passed to the
    // constructor, so it reflects the PaymentAction that invokes it.
    paymentAction.output = Canceled(
        reason = reason,
        errors = errors,
        failedPayment = failedPayment,
        processingOffline = paymentAction.props.processOffline
    )
  }
}

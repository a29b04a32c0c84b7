/*
 * Ends a check balance request as a user cancellation. It runs from any state and leaves the state
 * unchanged. It emits a Canceled result with no failed payment and the offline flag taken from
 * props.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.workflow1.WorkflowAction

/**
 * Cancel from a check balance request.
 */
internal object CancelCheckBalanceAction :
  (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    // Unlike CancelPaymentAction, no errors are passed on, so the result keeps its default error
    // list.
    outputHandler.setOutput(
      Result.Canceled(
        reason = CanceledReason.UserCanceled,
        failedPayment = null,
        offlineMode = outputHandler.props.processOffline
      )
    )
  }
}

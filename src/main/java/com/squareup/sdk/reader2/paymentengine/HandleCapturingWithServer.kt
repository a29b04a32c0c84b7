/*
 * Maps the server's capture response to the next payment-engine action. Success becomes Approve
 * with the returned payment. Every failure becomes ShowFatalError, with a reason chosen by the
 * failure's subtype.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.Approve
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.ShowFatalError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.FatalError
import com.squareup.sdk.reader2.services.payment.CompletePaymentResult
import shadow.com.squareup.workflow.WorkflowAction
import shadow.timber.log.Timber

internal object HandleCapturingWithServer :
    (CompletePaymentResult) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
  override fun invoke(result: CompletePaymentResult): WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
    Timber.d("Capture result: %s", result)
    // The specific PaymentFailure subtypes must come before the general PaymentFailure branch,
    // because `when` takes the first match and the general branch would otherwise catch them.
    return when (result) {
      is CompletePaymentResult.PaymentFailure.SdkInternalError -> {
        // Only the first error is kept, and first() throws if the error list is empty.
        ShowFatalError(
            FatalError.Reason.InvalidRequestParameters(result.errors.first())
        )
      }
      is CompletePaymentResult.SuccessfulPayment -> {
        Approve(result.payment)
      }
      is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> {
        ShowFatalError(FatalError.Reason.SessionExpired)
      }
      is CompletePaymentResult.PaymentFailure.NetworkError -> {
        ShowFatalError(FatalError.Reason.NetworkError)
      }
      is CompletePaymentResult.PaymentFailure -> ShowFatalError(FatalError.Reason.CaptureError)
    }
  }
}

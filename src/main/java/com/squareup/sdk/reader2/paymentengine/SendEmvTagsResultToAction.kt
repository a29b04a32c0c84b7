/*
 * Converts the server's reply to the EMV data upload into the engine's next action. Success
 * approves with the returned payment, a network failure shows a network fatal error, and any other
 * failure shows a capture fatal error.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.Approve
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.ShowFatalError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.FatalError.Reason.CaptureError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.FatalError.Reason.NetworkError
import com.squareup.sdk.reader2.services.payment.SetEmvDataResult
import shadow.com.squareup.workflow.WorkflowAction
import shadow.timber.log.Timber

internal object SendEmvTagsResultToAction :
  (SetEmvDataResult) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
  override fun invoke(
    result: SetEmvDataResult
  ): WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
    Timber.d("Set EMV data result: %s", result)
    // NetworkError must be matched before the general Failure branch; if the two were swapped,
    // network faults would be reported as capture errors.
    return when (result) {
      is SetEmvDataResult.Success -> Approve(result.payment)
      is SetEmvDataResult.Failure.NetworkError -> ShowFatalError(NetworkError)
      is SetEmvDataResult.Failure -> ShowFatalError(CaptureError)
    }
  }
}

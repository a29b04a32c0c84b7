/*
 * Output of the payment UI. Result carries a finished Payment or a cancel reason from the payment
 * engine. Event signals a fatal or retryable error and carries no data.
 */
package com.squareup.sdk.reader2.payment

import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput

internal sealed class PaymentUiOutput {

  sealed class Result : PaymentUiOutput() {
    data class Finished(val payment: Payment) : Result()

    data class Canceled(
      val reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
    ) : Result()
  }

  sealed class Event : PaymentUiOutput() {
    object FatalError : Event()
    object RetryableError : Event()
  }
}

/*
 * startPayment reports only Result outputs through onOutput and returns a PaymentHandler. The
 * renderings property exposes the screens as an Observable. The internal constructor limits
 * subclasses to this module.
 */
package com.squareup.sdk.reader2.payment

import android.content.Context

import io.reactivex.Observable

internal abstract class PaymentWorkflowRunner internal constructor() {
  internal abstract fun isPaymentWorkflowRunning(): Boolean

  abstract val renderings: Observable<PaymentScreen>

  abstract fun startPayment(
    context: Context,
    parameters: SpecificPaymentParameters,
    onOutput: (PaymentUiOutput.Result) -> Unit,
  ): PaymentHandler
}

/*
 * A stateless singleton that ends a balance check by setting the CheckBalanceCompleted output,
 * with no state check.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.CheckBalanceCompleted

internal object CompleteCheckBalanceAction : (PaymentAction) -> Unit {
  override fun invoke(paymentAction: PaymentAction) {
    paymentAction.apply { setOutput(CheckBalanceCompleted) }
  }
}

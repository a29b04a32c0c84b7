/*
 * Maps every PayWithCashAppState to Unit, so each emitted state acts only as a trigger.
 */
package com.squareup.tenderpayment

import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashAppState

import io.reactivex.functions.Function

internal object PromptForPaymentTrigger : Function<PayWithCashAppState, Unit> {
  override fun apply(it: PayWithCashAppState) {
    // Maps every state to Unit.
  }
}

package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.externalpayments.paywithsquarecash.state.CashAppBuyer
import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashAppState
import com.squareup.util.Optional
import io.reactivex.functions.Function

/** Maps a Cash App state to its linked buyer, or empty when no buyer is linked. */
internal object CashAppBuyerMapper : Function<PayWithCashAppState, Optional<CashAppBuyer>> {
  /**
   * Any state other than BuyerLinked yields empty, so callers see no buyer until one is linked.
   */
  override fun apply(payWithCashAppState: PayWithCashAppState): Optional<CashAppBuyer> =
    when (payWithCashAppState) {
      is PayWithCashAppState.BuyerLinked -> Optional.of(payWithCashAppState.cashAppBuyer)
      else -> Optional.empty<CashAppBuyer>()
    }
}

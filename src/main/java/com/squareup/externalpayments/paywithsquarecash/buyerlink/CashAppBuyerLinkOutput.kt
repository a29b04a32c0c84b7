/*
 * Two possible ends of buyer linking: success carrying the linked CashAppBuyer, or a cancellation
 * with no data.
 */
package com.squareup.externalpayments.paywithsquarecash.buyerlink

import com.squareup.externalpayments.paywithsquarecash.state.CashAppBuyer

sealed class CashAppBuyerLinkOutput {

  data class BuyerLinkSuccess(val buyer: CashAppBuyer) : CashAppBuyerLinkOutput()

  object BuyerLinkCancelled : CashAppBuyerLinkOutput()
}

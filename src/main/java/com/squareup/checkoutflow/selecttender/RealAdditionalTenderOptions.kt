/*
 * Supplies additional tender options by joining the lists from two injected buyer-facing sources
 * into one list.
 */
package com.squareup.checkoutflow.selecttender

import com.squareup.buyerterminalcheckoutoption.BuyerTerminalTenderOptions
import com.squareup.checkoutflow.customercheckout.BuyerCheckoutAdditionalTenderOptions
import com.squareup.checkoutflow.selecttender.tenderoption.AdditionalTenderOptions
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import javax.inject.Inject

class RealAdditionalTenderOptions @Inject constructor(
  private val buyerCheckoutAdditionalTenderOptions: BuyerCheckoutAdditionalTenderOptions,
  private val buyerTerminalTenderOptions: BuyerTerminalTenderOptions
) : AdditionalTenderOptions {
  override val additionalTenderOptions: List<TenderOption>
    get() {
      // This is recomputed on every read, with buyer-checkout options first and buyer-terminal
      // options after; plus keeps duplicates, so two and three entries give five.
      return buyerCheckoutAdditionalTenderOptions.additionalTenderOptions +
          buyerTerminalTenderOptions.tenderOptions
    }
}

/*
 * Offers the buyer checkout tender option key only while the select-method buyer checkout setting
 * reports enabled, and an empty list otherwise.
 */
package com.squareup.checkoutflow.customercheckout

import com.squareup.buyercheckout.SelectMethodBuyerCheckoutEnabled
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import dagger.Lazy
import javax.inject.Inject

class RealBuyerCheckoutAdditionalTenderOptions @Inject constructor(
  private val selectMethodBuyerCheckoutEnabled: SelectMethodBuyerCheckoutEnabled,
  private val factory: Lazy<BuyerCheckoutTenderOptionFactory>
) : BuyerCheckoutAdditionalTenderOptions {
  /**
   * The value is recomputed on each read. The Lazy factory is resolved only when the setting is
   * enabled.
   */
  override val additionalTenderOptions
    get() = if (selectMethodBuyerCheckoutEnabled.isEnabled()) listOf(factory.get().tenderOptionKey)
    else listOf()
}

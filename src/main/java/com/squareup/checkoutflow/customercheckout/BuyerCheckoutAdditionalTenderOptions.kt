/*
 * Exposes a list of extra tender options for callers to read.
 */
package com.squareup.checkoutflow.customercheckout

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption

interface BuyerCheckoutAdditionalTenderOptions {
  val additionalTenderOptions: List<TenderOption>
}

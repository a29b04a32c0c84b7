package com.squareup.buyercheckout

/** The seller's buyer-checkout choices: whether checkout turns to the buyer by default, and whether the buyer's cart screen is skipped. */
interface CustomerCheckoutSettings {
  val isDefaultCustomerCheckoutEnabled: Boolean

  val isSkipCartScreenEnabled: Boolean

  fun setDefaultCustomerCheckoutEnabled(defaultBuyerCheckoutEnabled: Boolean)

  fun setSkipCartScreenEnabled(skipCartScreenEnabled: Boolean)
}

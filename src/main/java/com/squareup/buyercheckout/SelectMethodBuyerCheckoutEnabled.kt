/*
 * A single yes/no query, implemented with feature flags and reader state by
 * RealSelectMethodBuyerCheckoutEnabled.
 */
package com.squareup.buyercheckout

interface SelectMethodBuyerCheckoutEnabled {
  fun isEnabled(): Boolean
}

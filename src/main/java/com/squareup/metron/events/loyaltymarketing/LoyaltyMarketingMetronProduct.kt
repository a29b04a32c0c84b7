/*
 * Product labels whose value strings fill the product field of these metrics.
 */
package com.squareup.metron.events.loyaltymarketing

enum class LoyaltyMarketingMetronProduct(val value: String) {
  Loyalty("Loyalty"),
  Marketing("Marketing");
}

/*
 * Closed set of flow labels; metrics store the value string, not the enum.
 */
package com.squareup.metron.events.loyaltymarketing

enum class LoyaltyMarketingMetronFlow(val value: String) {
  Redemption("Redemption")
}

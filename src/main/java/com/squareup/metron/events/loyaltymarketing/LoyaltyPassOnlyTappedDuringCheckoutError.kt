/*
 * Metric owned by CUSTOMER_ENGAGEMENT that has no fields; its name matches the object's own
 * identifier.
 */
package com.squareup.metron.events.loyaltymarketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data object LoyaltyPassOnlyTappedDuringCheckoutError : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "LoyaltyPassOnlyTappedDuringCheckoutError"
}

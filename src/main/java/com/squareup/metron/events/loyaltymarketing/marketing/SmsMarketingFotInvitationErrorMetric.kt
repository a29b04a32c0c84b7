/*
 * A single instance with no fields names the event for an invitation error.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data object SmsMarketingFotInvitationErrorMetric : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "SmsMarketingFotInvitationError"
}

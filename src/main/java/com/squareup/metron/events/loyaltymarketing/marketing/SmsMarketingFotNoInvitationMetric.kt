/*
 * A single instance with no fields names the event for the case where there is no invitation.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data object SmsMarketingFotNoInvitationMetric : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "SmsMarketingFotNoInvitation"
}

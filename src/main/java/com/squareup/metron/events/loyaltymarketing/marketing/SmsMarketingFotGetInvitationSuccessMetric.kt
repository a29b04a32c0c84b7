/*
 * Metric for a successful FOT invitation fetch. It carries the incentive coupon flag and an
 * invitation id that may be null.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SmsMarketingFotGetInvitationSuccessMetric(
  private val hasIncentiveCoupon: Boolean,
  private val invitationId: String?
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name = "SmsMarketingFotGetInvitationSuccess"
}

/*
 * Records a view of the invitation screen with the coupon flag and invitation id, and passes
 * MetricType.SCREEN as well as the team.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

data class SmsMarketingFotInvitationScreenViewedMetric(
    private val hasIncentiveCoupon: Boolean,
    private val invitationId: String?,
) : Metric(Team.CUSTOMER_ENGAGEMENT, MetricType.SCREEN) {
  override val name: String = "SmsMarketingFotInvitationScreenViewed"
}

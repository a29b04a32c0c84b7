/*
 * Describes a dismiss press on the invitation, recording the coupon flag and the invitation id,
 * which may be null.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SmsMarketingFotInvitationDismissPressedMetric(
    private val hasIncentiveCoupon: Boolean,
    private val invitationId: String?,
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "SmsMarketingFotInvitationDismissPressed"
}

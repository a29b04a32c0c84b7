/*
 * Describes a back press on the SmsMarketingFot input screen, recording the coupon flag and the
 * invitation id, which may be null.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SmsMarketingFotInputScreenBackPressedMetric(
    private val hasIncentiveCoupon: Boolean,
    private val invitationId: String?,
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "SmsMarketingFotInputScreenBackPressed"
}

/*
 * Describes an opt-in failure with the coupon flag, the invitation id and an error message, and
 * both strings may be null.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SmsMarketingFotOptInErrorMetric(
    private val hasIncentiveCoupon: Boolean,
    private val invitationId: String?,
    private val errorMessage: String?,
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "SmsMarketingFotOptInError"
}

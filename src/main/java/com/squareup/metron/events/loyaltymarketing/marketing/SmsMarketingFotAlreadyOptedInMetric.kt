/*
 * Metric for the FOT already-opted-in case, with coupon and sale flags.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * invitationId and contactToken may be null. As data class properties, they still count in equals
 * and toString.
 */
data class SmsMarketingFotAlreadyOptedInMetric(
  private val hasIncentiveCoupon: Boolean,
  private val customerAddedToSale: Boolean,
  private val invitationId: String?,
  private val contactToken: String?
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name = "SmsMarketingFotAlreadyOptedIn"
}

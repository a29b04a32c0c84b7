package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A [Metric] that represents a successful sms marketing opt in.
 */
data class SmsMarketingFotOptInSuccessMetric(
  private val hasIncentiveCoupon: Boolean,
  private val customerAddedToSale: Boolean,
  private val invitationId: String?,
  private val contactToken: String?
) : Metric(Team.CUSTOMER_ENGAGEMENT) {

  /**
   * The event name is fixed for every instance, so the four constructor values are the only thing
   * that varies between reports of this metric.
   */
  override val name = "SmsMarketingFotOptInSuccess"
}

package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A [Metric] that represents an error retrieving contact info during sms marketing.
 */
data class SmsMarketingFotRetrieveContactErrorMetric(
  private val contactToken: String?,
  private val errorMessage: String?
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  /**
   * Both fields are nullable, so this metric can still be reported when the contact token or the
   * error message is absent.
   */
  override val name = "SmsMarketingFotRetrieveContactError"
}

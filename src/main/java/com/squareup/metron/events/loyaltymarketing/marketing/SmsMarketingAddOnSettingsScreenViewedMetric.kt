package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Object representing a metric for the SMS marketing add-on settings screen.
 */
object SmsMarketingAddOnSettingsScreenViewedMetric : Metric(
  Team.CUSTOMER_ENGAGEMENT,
  MetricType.SCREEN
) {
  /**
   * A single object with no fields, so every view of this screen reports the same event with no
   * state attached.
   */
  override val name = "SmsMarketingAddOnSettingsScreenViewed"
}

/*
 * A single instance with no fields names the event for a force-dismissed input screen.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data object SmsMarketingFotInputScreenForceDismissedMetric : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "SmsMarketingFotInputScreenForceDismissed"
}

/*
 * A single instance with no fields names the SmsMarketingFotMaintainedByMerchant event and records
 * nothing else.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data object SmsMarketingFotMaintainedByMerchantMetric : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name: String = "SmsMarketingFotMaintainedByMerchant"
}

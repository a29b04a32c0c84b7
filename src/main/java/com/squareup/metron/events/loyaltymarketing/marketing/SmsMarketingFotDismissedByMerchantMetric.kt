/*
 * Field-free metric declared as a data object. Every use is the same instance, and toString gives
 * its plain name.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data object SmsMarketingFotDismissedByMerchantMetric : Metric(Team.CUSTOMER_ENGAGEMENT) {
  override val name = "SmsMarketingFotDismissedByMerchant"
}

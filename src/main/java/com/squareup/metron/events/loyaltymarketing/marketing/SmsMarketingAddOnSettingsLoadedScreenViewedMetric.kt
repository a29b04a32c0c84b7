/*
 * Screen-type metric for the loaded add-on settings. It records whether the post checkout and FOT
 * settings are visible and enabled, and the treatment flag.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Add-on settings were loaded.
 */
data class SmsMarketingAddOnSettingsLoadedScreenViewedMetric(
  private val isPostCheckoutSettingVisible: Boolean,
  private val isPostCheckoutSettingEnabled: Boolean,
  private val isFotCheckoutSettingVisible: Boolean,
  private val isFotCheckoutSettingEnabled: Boolean,
  private val isTreatment: Boolean,
) : Metric(Team.CUSTOMER_ENGAGEMENT, MetricType.SCREEN) {
  /**
   * Unlike the two toggle metrics, this one also passes MetricType.SCREEN to Metric. Its name is
   * still fixed.
   */
  override val name = "SmsMarketingAddOnSettingsLoadedScreenViewed"
}

/*
 * Metric for a tap on the FOT setting toggle. It holds the visible and enabled flags of both
 * checkout settings, plus the treatment flag.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * User tapped on the FOT setting toggle.
 */
data class SmsMarketingAddOnFotSettingToggledMetric(
  private val isPostCheckoutSettingVisible: Boolean,
  private val isPostCheckoutSettingEnabled: Boolean,
  private val isFotCheckoutSettingVisible: Boolean,
  private val isFotCheckoutSettingEnabled: Boolean,
  private val isTreatment: Boolean,
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  /**
   * The name is the same for every instance, whatever the flag values.
   */
  override val name = "SmsMarketingAddOnFotSettingToggled"
}

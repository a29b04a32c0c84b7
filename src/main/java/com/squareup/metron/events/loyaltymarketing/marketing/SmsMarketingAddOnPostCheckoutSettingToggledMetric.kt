/*
 * Metric for a tap on the post checkout setting toggle. It takes the same five flags as the FOT
 * toggle metric, so both toggle events have one shape.
 */
package com.squareup.metron.events.loyaltymarketing.marketing

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * User tapped on the post checkout setting toggle.
 */
data class SmsMarketingAddOnPostCheckoutSettingToggledMetric(
  private val isPostCheckoutSettingVisible: Boolean,
  private val isPostCheckoutSettingEnabled: Boolean,
  private val isFotCheckoutSettingVisible: Boolean,
  private val isFotCheckoutSettingEnabled: Boolean,
  private val isTreatment: Boolean,
) : Metric(Team.CUSTOMER_ENGAGEMENT) {
  /**
   * Only the name tells this event apart from the FOT toggle.
   */
  override val name = "SmsMarketingAddOnPostCheckoutSettingToggled"
}

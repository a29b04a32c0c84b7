/*
 * Defines a restaurants click metric for an auto gratuity update, carrying whether gratuity is on
 * for the order and what triggered the change.
 */
package com.squareup.metron.events.rst.autogratuity

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class UpdateAutoGratuityActionEvent(
  val autoGratuityEnabledForTheOrder: Boolean,
  val autoGratuityUpdateSource: AutoGratuityUpdateSource
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Auto Gratuity"
  val feature_id = "506ea479-65f6-4352-ba42-e8a662295aad"
  val feature_format = "module"
  val event_description = "An action that indicates auto gratuity is updated"
  val action_item = "update_auto_gratuity"
  /**
   * Keys are snake_case forms of the constructor values, and the source is stored as the enum
   * value itself rather than as a string.
   */
  val additional_parameters = mapOf(
    "auto_gratuity_enabled_for_the_order" to autoGratuityEnabledForTheOrder,
    "auto_gratuity_update_source" to autoGratuityUpdateSource
  )
}

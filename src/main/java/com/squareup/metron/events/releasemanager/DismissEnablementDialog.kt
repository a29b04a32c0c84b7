package com.squareup.metron.events.releasemanager

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Should be logged when the dialog indicating that next gen has been enabled or disabled is dismissed
 */
class DismissEnablementDialog : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Next Gen Enablement Dialog"
  /**
   * This id is shared with ViewEnablementDialog, so both events group under one feature; changing
   * it here alone splits them.
   */
  val feature_id = "4ad65de1-89fb-4df7-89bb-3ffac326dc3e"
  val feature_format = "cta"
  val event_description = "The employee has dismissed the enablement dialog."
  val action_item = "dismissed"
}

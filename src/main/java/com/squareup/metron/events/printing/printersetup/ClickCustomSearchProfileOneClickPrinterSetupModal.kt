/*
 * Restaurants-team metric for a seller picking an existing custom profile found by search during
 * new printer setup, recording the profile name and whether it ended up checked.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ClickCustomSearchProfileOneClickPrinterSetupModal(
  override val name: String,
  val checked: Boolean
): Metric(Team.RESTAURANTS) {
  /**
   * Sets the compatibility tag to CLICK_FEATURE, which the sibling printer setup events leave
   * unchanged.
   */
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "One Click Printer Setup"

  val feature_id: String = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"

  val feature_format: String = "modal"

  val event_description: String = "Seller selects existing custom profile on new printer setup"

  val action_item: String = "click_searched_custom_printer_profile"

  /**
   * Repeats both constructor values; a checked profile named Bar gives name=Bar, checked=true.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "name" to name,
    "checked" to checked
  )
}

/*
 * Records the result of saving a printer profile after the seller clicks done, whether the profile
 * was saved online or offline, as a restaurants-team metric.
 */
package com.squareup.metron.events.printing.printersetup

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.printing.PrinterProfileType
import com.squareup.metron.events.printing.PrinterStatusResult
import com.squareup.owners.Team

data class SaveProfileOutcome(
  val statusOutcome: PrinterStatusResult,
  val profileType: PrinterProfileType,
  val profileId: String
) : Metric(Team.RESTAURANTS) {
  /**
   * LOAD_FEATURE rather than CLICK_FEATURE, since this event reports the save result rather than
   * the click itself.
   */
  override val cdpCompat = CdpCompat.LOAD_FEATURE
  val feature_name = "One Click Printer Setup"
  val feature_id = "5ab01296-e35e-46db-bd09-7d074cd4ab5b"
  val feature_format = "modal"
  /**
   * Unlike the click events, no action_item is declared here.
   */
  val event_description =
    "Seller clicks done and the profile setting is saved online or offline"
  /**
   * statusOutcome and profileType are stored as their own objects, and profileId as given.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "status_outcome" to statusOutcome,
    "profile_type" to profileType,
    "profile_id" to profileId
  )
}

package com.squareup.metron.events.releasemanager

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Should be logged when the dialog indicating that next gen has been enabled or disabled is presented
 * @param isEnabled - true if next gen is enabled, false otherwise
 * @param releaseManagerCopy - true if the explicit copy displayed in release managers is enabled.  If false, some general
 * informative copy describing next gen is shown instead
 * @param employeeToken - optional, the employee token of the signed in employee
 */
@Suppress("unused") data class ViewEnablementDialog(
    val employeeToken: String?,
    val isEnabled: Boolean,
    val releaseManagerCopy: Boolean,
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name = "Next Gen Enablement Dialog"
  /**
   * Same id as DismissEnablementDialog; keep them equal so view and dismiss events stay under one
   * feature.
   */
  val feature_id = "4ad65de1-89fb-4df7-89bb-3ffac326dc3e"
  val feature_format = "dialog"
  val event_description =
      "The enablement dialog indicating next gen has been enabled or disabled is presented."
  /**
   * employeeToken is nullable, so "employee_token" may map to null when no employee is signed in.
   */
  val additional_parameters = mapOf(
      "employee_token" to employeeToken,
      "is_enabled" to isEnabled,
      "release_manager_copy" to releaseManagerCopy,
  )
  /**
   * Fixed at false for every instance; no constructor argument can change it.
   */
  val is_default_view = false
}

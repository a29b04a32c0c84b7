package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * These are all the possible analytic events that can be triggered in the Shift Report flow.
 * To add a new click feature,
 * add a data object that extends of [ClickFeature]
 */

abstract class ShiftReportClickFeature(
  eventDescription: String,
  actionItem: String,
  additionalParameters: Map<String, Any?> = emptyMap()
) : Metric.ClickFeature(
  featureName = "shift_report",
  featureId = "c38c6d86-2a47-41ed-a950-ae4abce6e11c",
  featureFormat = "module",
  eventDescription = eventDescription,
  actionItem = actionItem,
  additionalParameters = additionalParameters,
  owner = Team.RESTAURANTS
) {

  // Open Actions
  data object ShiftReportAdjustTipsOpenAction: ShiftReportClickFeature(
    eventDescription = "Seller opens an action",
    actionItem = "open_action",
    additionalParameters = mapOf(
      "action_name" to ActionName.ADJUST_TIPS.value
    )
  )

  /**
   * Every open-action event shares the same description and action item, so "action_name" is the
   * only field that tells them apart.
   */
  data object ShiftReportDeclareTipsOpenAction: ShiftReportClickFeature(
    eventDescription = "Seller opens an action",
    actionItem = "open_action",
    additionalParameters = mapOf(
      "action_name" to ActionName.DECLARE_TIPS.value
    )
  )

  data object ShiftReportCloseOpenTicketsOpenAction: ShiftReportClickFeature(
    eventDescription = "Seller opens an action",
    actionItem = "open_action",
    additionalParameters = mapOf(
      "action_name" to ActionName.CLOSE_OPEN_TICKETS.value
    )
  )

  /**
   * Events without extra parameters fall back to the empty map from the constructor default.
   */
  data object ShiftReportRunReportFromPreview: ShiftReportClickFeature(
    eventDescription = "Seller selects Run Shift Report from the preview",
    actionItem = "run_report"
  )

  /**
   * The feature name, id and format are fixed in the base class, so each subclass supplies only
   * its description, action item and parameters.
   */
  data object ShiftReportPrintReport: ShiftReportClickFeature(
    eventDescription = "Seller prints the Shift Report",
    actionItem = "print_report"
  )

  // Add future events here
}

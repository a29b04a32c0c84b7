/*
 * Records Close of Day analytics events as singleton objects under two sealed bases: one extends
 * Metric.ClickFeature for seller taps, and the other extends Metric.ViewFeature for screens that
 * load. Both bases fix the feature name, feature id, "module" format and owner Team.RESTAURANTS.
 * As a result, each object supplies only a description, plus an action item for clicks. The click
 * events that open an action share one action item and one description and differ only by a
 * single-entry extra parameter map.
 */
package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Used by both sealed bases, so click and view events report under the same feature name and the
 * id below.
 */
private const val CLOSE_OF_DAY_FEATURE_NAME = "close_of_day"
private const val FEATURE_FORMAT = "module"
/**
 * Shared by the four open-action objects, so their descriptions are identical and only the
 * ACTION_NAME parameter tells them apart.
 */
private const val OPEN_ACTION_DESCRIPTION = "Seller opens an action"
private const val OPEN_ACTION_NAME = "open_action"
private const val CLOSE_OF_DAY_FEATURE_ID = "43aff1a0-77b0-4bf9-b5dd-ea57c7a41c7f"
private const val PRINT_REPORT_ACTION_NAME = "print_report"
private const val RUN_REPORT_ACTION_NAME = "run_report"
private const val CLOSE_REPORT_ACTION_NAME = "close_report"
private const val SHIFT_REPORT_FEATURE_NAME = "shift_report"
private const val SHIFT_REPORT_FEATURE_ID = "c38c6d86-2a47-41ed-a950-ae4abce6e11c"
/**
 * Key under which each open-action object stores the value of its ActionName entry in
 * additionalParameters.
 */
private const val ACTION_NAME = "action_name"

/**
 * This sealed class holds data about features in the close of day process. It belongs to
 * RESTAURANTS
 *
 * @see ClickFeature
 */
sealed class CloseOfDayClickFeature(
  eventDescription: String,
  actionItem: String,
  additionalParameters: Map<String, Any> = emptyMap()
) : Metric.ClickFeature(
  featureName = CLOSE_OF_DAY_FEATURE_NAME,
  featureId = CLOSE_OF_DAY_FEATURE_ID,
  featureFormat = FEATURE_FORMAT,
  eventDescription = eventDescription,
  actionItem = actionItem,
  additionalParameters = additionalParameters,
  owner = Team.RESTAURANTS
) {
  data object CloseOfDayPrintReport : CloseOfDayClickFeature(
    eventDescription = "Seller prints the Close of Day report",
    actionItem = PRINT_REPORT_ACTION_NAME
  )

  /**
   * This object and the next both report the run_report action item, so only their event
   * descriptions separate a run from the preview and a run through the override.
   */
  data object CloseOfDayRunReportFromPreview : CloseOfDayClickFeature(
    eventDescription = "Seller selects Run Close of Day from the preview",
    actionItem = RUN_REPORT_ACTION_NAME
  )

  data object CloseOfDayRunReportAnyway : CloseOfDayClickFeature(
    eventDescription = "Seller selects “Run anyway”",
    actionItem = RUN_REPORT_ACTION_NAME
  )

  /**
   * Going back from the override is reported with the close_report action item rather than
   * run_report.
   */
  data object CloseOfDayGoBackFromOverride : CloseOfDayClickFeature(
    eventDescription = "Seller selects “Go back”",
    actionItem = CLOSE_REPORT_ACTION_NAME
  )

  /**
   * Only the open-action objects pass additionalParameters; every other click object gets the
   * empty-map default.
   */
  data object CloseOfDayCloseOpenTicketsOpenAction : CloseOfDayClickFeature(
    eventDescription = OPEN_ACTION_DESCRIPTION,
    actionItem = OPEN_ACTION_NAME,
    additionalParameters = mapOf(ACTION_NAME to ActionName.CLOSE_OPEN_TICKETS.value)
  )

  data object CloseOfDayCloseCashDrawersOpenAction : CloseOfDayClickFeature(
    eventDescription = OPEN_ACTION_DESCRIPTION,
    actionItem = OPEN_ACTION_NAME,
    additionalParameters = mapOf(ACTION_NAME to ActionName.CLOSE_CASH_DRAWERS.value)
  )

  data object CloseOfDayAdjustTipsOpenAction : CloseOfDayClickFeature(
    eventDescription = OPEN_ACTION_DESCRIPTION,
    actionItem = OPEN_ACTION_NAME,
    additionalParameters = mapOf(ACTION_NAME to ActionName.ADJUST_TIPS.value)
  )

  data object CloseOfDayClockOutEmployeesOpenAction : CloseOfDayClickFeature(
    eventDescription = OPEN_ACTION_DESCRIPTION,
    actionItem = OPEN_ACTION_NAME,
    additionalParameters = mapOf(ACTION_NAME to ActionName.CLOCK_OUT_EMPLOYEES.value)
  )
}

/**
 * This sealed class holds data about widget views within close of day screen. It belongs to
 * RESTAURANTS
 *
 * @see ViewFeature
 */
sealed class CloseOfDayViewEvents(
  eventDescription: String,

  isDefaultView: Boolean = true
) : Metric.ViewFeature(
  featureName = CLOSE_OF_DAY_FEATURE_NAME,
  featureId = CLOSE_OF_DAY_FEATURE_ID,
  featureFormat = FEATURE_FORMAT,
  eventDescription = eventDescription,
  isDefaultView = isDefaultView,
  owner = Team.RESTAURANTS
) {
  data object CloseOfDayOnScreenReportLoads : CloseOfDayViewEvents(
    eventDescription = "Close of Day on-screen report loads"
  )

  data object CloseOfDayPreviewLoads : CloseOfDayViewEvents(
    eventDescription = "Close of Day preview loads"
  )

  /**
   * This is the only view event that overrides isDefaultView to false; the other two keep the
   * default true.
   */
  data object CloseOfDayOverrideWarning : CloseOfDayViewEvents(
    eventDescription = "Close of Day Override warning loads",
    isDefaultView = false
  )
}

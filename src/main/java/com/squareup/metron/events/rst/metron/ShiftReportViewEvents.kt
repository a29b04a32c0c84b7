package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * These are all the possible analytic events that can be triggered in the Shift Report flow.
 * To add a new view feature,
 * add a data object that extends of [ViewFeature]
 */

abstract class ShiftReportViewEvents(
  eventDescription: String
) : Metric.ViewFeature(
  featureName = "shift_report",
  featureId = "c38c6d86-2a47-41ed-a950-ae4abce6e11c",
  featureFormat = "module",
  eventDescription = eventDescription,
  isDefaultView = true,
  owner = Team.RESTAURANTS
) {

  /**
   * Both view events are reported as screen views, because the base class sets is_screen_view to
   * true for every subclass.
   */
  data object ShiftReportPreviewLoads: ShiftReportViewEvents("Shift Report preview loads")
  /**
   * These share the feature id used by the click events, so views and clicks are grouped under one
   * feature.
   */
  data object ShiftReportOnScreenReportLoads: ShiftReportViewEvents("Shift Report on-screen loads")

  // Add future events here
}

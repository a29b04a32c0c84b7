/*
 * Records a Scan to Pay click when the Paid Checks toast is dismissed. The chosen Page supplies
 * both the event description and the "page" parameter, so one class covers both screens.
 */
package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

internal data class DismissToast(private val page: DismissToast.Page) :
  Metric.ClickFeature(
    featureName = "scan_to_pay",
    featureId = "a921eefa-9ddd-4a3c-b907-6f0e534c1391",
    featureFormat = "toast",
    eventDescription = page.description,
    actionItem = "dismiss_toast",
    subActionItem = "dismiss_paid_checks",
    additionalParameters = mapOf("page" to page.value),
    owner = Team.RESTAURANTS
  ) {

  /**
   * Pairs each page's parameter value with its event description.
   */
  internal enum class Page(val value: String, val description: String) {
    FLOOR_PLAN("floor_plan", "Dismiss Paid Checks toast on Floor Plan"),
    ORDER_MANAGER("order_manager", "Dismiss Paid Checks toast on Order Manager")
  }
}

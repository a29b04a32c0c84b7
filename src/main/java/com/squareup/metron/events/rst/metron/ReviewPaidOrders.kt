package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * [event_description/documentation] Reporting when merchant clicks on "review paid checks"
 * in order manager
 */
data class ReviewPaidOrders(private val page: Page) : Metric.ClickFeature(
  featureName = ScanToPayConstants.FEATURE_NAME,
  featureId = ScanToPayConstants.FEATURE_ID,
  featureFormat = ScanToPayConstants.FEATURE_FORMAT,
  actionItem = ScanToPayConstants.ACTION_ITEM_REVIEW_PAID_CHECKS,
  eventDescription = page.description,
  additionalParameters = mapOf("page" to page.value),
  owner = Team.RESTAURANTS
) {
  /**
   * The page argument sets the page dimension and the event description.
   */
  enum class Page(val value: String, val description: String) {
    FLOOR_PLAN("floor_plan", "Review Paid Checks from Floorplan"),
    ORDER_MANAGER("order_manager", "Review Paid Checks from Order Manager")
  }
}

/*
 * Defines one analytics event as a data class: its fields hold the viewed object and the active
 * filters, while the companion object keeps the fixed name, destinations and producer.
 */
package com.squareup.cdp.events.global.dashboardwidgets

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

data class DashboardWidgetsAnalyzeViewReports(
  override val producer: Producer = Producer.APP_DASHBOARD,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val filter_date_range: DateRangeLabel,
  val filter_date_range_start: Long,
  val filter_date_range_end: Long,
  val filter_location: String,
  val filter_metric: MetricLabel
) : Event {
  /**
   * Every instance returns the companion's NAME, whatever its field values.
   */
  override val name: String
    get() = NAME

  companion object : EventMetadata {
    const val NAME: String = "dashboard_widgets_analyze_view_reports"

    override val destinations: List<EventDestination> = listOf(EventDestination.SNOWFLAKE,
        EventDestination.AMPLITUDE)

    /**
     * With only one constant, this enum makes the constructor default the only producer value an
     * instance can have.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard")
    }
  }
}

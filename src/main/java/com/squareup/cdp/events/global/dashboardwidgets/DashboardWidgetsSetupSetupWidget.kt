/*
 * Defines the widget-setup analytics event as a data class with the same object and filter fields
 * as the view-reports event, while its companion object keeps the fixed name, destinations and
 * producer.
 */
package com.squareup.cdp.events.global.dashboardwidgets

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

data class DashboardWidgetsSetupSetupWidget(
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
   * Reads the companion constant, so copying or comparing instances never changes the reported
   * name.
   */
  override val name: String
    get() = NAME

  companion object : EventMetadata {
    const val NAME: String = "dashboard_widgets_setup_setup_widget"

    /**
     * These two destinations live in the companion, so every instance shares the same list.
     */
    override val destinations: List<EventDestination> = listOf(EventDestination.SNOWFLAKE,
        EventDestination.AMPLITUDE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard")
    }
  }
}

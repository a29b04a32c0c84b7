/*
 * Describes one event recording a view of a dashboard widget object, carrying the active date
 * range, its start and end values, and the location and metric filters. Its name and destination
 * list come from the companion, so every instance shares them.
 */
package com.squareup.cdp.events.global.dashboardwidgets

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

public data class DashboardWidgetsViewViewObject(
    override val producer: Producer = Producer.APP_DASHBOARD,
    public val object_name: ObjectName,
    public val object_format: ObjectFormat,
    public val filter_date_range: DateRangeLabel,
    public val filter_date_range_start: Long,
    public val filter_date_range_end: Long,
    public val filter_location: String,
    public val filter_metric: MetricLabel
) : Event {
    /**
     * The name is read from the shared constant rather than stored per instance. Since it is not a
     * constructor property, data class equality and copies ignore it.
     */
    override val name: String
        get() = NAME

    public companion object : EventMetadata {
        public const val NAME: String = "dashboard_widgets_view_view_object"

        override val destinations: List<EventDestination> = listOf(
            EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE
        )

        public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
            APP_DASHBOARD("app-dashboard")
        }
    }
}

package com.squareup.cdp.events.global.dashboardnavigation

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Event emitted when a seller views an object on the dashboard.
 */
public data class DashboardNavigationViewViewObject(
  override val producer: Producer = Producer.APP_DASHBOARD,
  /** Object that is being viewed */
  public val object_name: ObjectName,

  /** Format if the object is a UX page, feature page */
  public val object_format: ObjectFormat
) : Event {

  /**
   * Lets callers pass only object_name and object_format; producer is always APP_DASHBOARD.
   */
  public constructor(
    object_name: ObjectName,

    object_format: ObjectFormat
  ) : this(
      producer = Producer.APP_DASHBOARD,
      object_name = object_name,
      object_format = object_format
  )

  /**
   * Same literal as NAME below; the two must match.
   */
  public override val name: String
    get() = "dashboard_navigation_view_view_object"

  public companion object : EventMetadata {
    public const val NAME: String = "dashboard_navigation_view_view_object"

    /**
     * This event is sent to SNOWFLAKE and AMPLITUDE.
     */
    public override val destinations: List<EventDestination> = listOf(
        EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public enum class Producer(
      override val registryName: String
    ) : UnifiedEventingProducer {
      // Single producer, registryName "app-dashboard".
      APP_DASHBOARD("app-dashboard"),
    }
  }
}

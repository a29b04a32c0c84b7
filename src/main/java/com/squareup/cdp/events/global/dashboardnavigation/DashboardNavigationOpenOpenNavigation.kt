package com.squareup.cdp.events.global.dashboardnavigation

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Event emitted when a seller opens the navigation on the dashboard.
 */
public data class DashboardNavigationOpenOpenNavigation(
  override val producer: Producer = Producer.APP_DASHBOARD,
  /** Page that is being navigated from */
  public val object_name: ObjectName,

  /** Format if the object is a UX page / feature page */
  public val object_format: ObjectFormat
) : Event {

  /**
   * Same result as calling the primary constructor with its default producer, which is always
   * APP_DASHBOARD here.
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
   * Kept equal to NAME in the companion; the string is written twice, so edit both.
   */
  public override val name: String
    get() = "dashboard_navigation_open_open_navigation"

  public companion object : EventMetadata {
    public const val NAME: String = "dashboard_navigation_open_open_navigation"

    /**
     * Routes this event to SNOWFLAKE and AMPLITUDE.
     */
    public override val destinations: List<EventDestination> = listOf(
        EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public enum class Producer(
      override val registryName: String
    ) : UnifiedEventingProducer {
      // Only producer value, reported as "app-dashboard".
      APP_DASHBOARD("app-dashboard"),
    }
  }
}

package com.squareup.cdp.events.global.dashboardnavigation

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Event emitted when a seller opens the menu on the dashboard.
 */
public data class DashboardNavigationOpenOpenMenu(
  override val producer: Producer = Producer.APP_DASHBOARD,
  /** Page that is being navigated from */
  public val object_name: ObjectName,

  /** Format if the object is a UX page / feature page */
  public val object_format: ObjectFormat
) : Event {

  /**
   * Constructor without producer, always filling in APP_DASHBOARD, the same value the primary
   * constructor defaults to.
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
   * Returns the same text as NAME below; both literals must change together.
   */
  public override val name: String
    get() = "dashboard_navigation_open_open_menu"

  public companion object : EventMetadata {
    public const val NAME: String = "dashboard_navigation_open_open_menu"

    /**
     * Events of this type go to SNOWFLAKE and AMPLITUDE.
     */
    public override val destinations: List<EventDestination> = listOf(
        EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public enum class Producer(
      override val registryName: String
    ) : UnifiedEventingProducer {
      // Sole producer; its registryName is "app-dashboard".
      APP_DASHBOARD("app-dashboard"),
    }
  }
}

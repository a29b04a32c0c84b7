package com.squareup.cdp.events.global.dashboardnavigation

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Event emitted when a seller clicks on a link on the Dashboard.
 */
public data class DashboardNavigationNavigationClickLink(
  override val producer: Producer = Producer.APP_DASHBOARD,
  /** Page that is being navigated from */
  public val object_name: ObjectName,

  /** Format if the object is a UX page / feature page */
  public val object_format: ObjectFormat,

  public val text_value: String,

  /** Text of the button from which the click was initiated */
  public val text_copy: String,

  /** Gives the Navigation label values / type based on link */
  public val navigation_label: NavigationLabel,

  /** Value of the link path */
  public val url: String
) : Event {

  /**
   * Secondary constructor without producer; the primary one already defaults it, so both give
   * APP_DASHBOARD and callers need not name a producer.
   */
  public constructor(
    object_name: ObjectName,

    object_format: ObjectFormat,

    text_value: String,

    text_copy: String,

    navigation_label: NavigationLabel,

    url: String
  ) : this(
      producer = Producer.APP_DASHBOARD,
      object_name = object_name,
      object_format = object_format,
      text_value = text_value,
      text_copy = text_copy,
      navigation_label = navigation_label,
      url = url
  )

  /**
   * Must stay equal to NAME in the companion; the literal is repeated, so renaming one without the
   * other splits instance and static lookups.
   */
  public override val name: String
    get() = "dashboard_navigation_navigation_click_link"

  public companion object : EventMetadata {
    public const val NAME: String = "dashboard_navigation_navigation_click_link"

    /**
     * Each event of this type is routed to both SNOWFLAKE and AMPLITUDE; the list is shared by all
     * instances.
     */
    public override val destinations: List<EventDestination> = listOf(
        EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public enum class Producer(
      override val registryName: String
    ) : UnifiedEventingProducer {
      // registryName "app-dashboard" is the value reported for this producer; it is the only
      // entry, so producer can hold nothing else.
      APP_DASHBOARD("app-dashboard"),
    }
  }
}

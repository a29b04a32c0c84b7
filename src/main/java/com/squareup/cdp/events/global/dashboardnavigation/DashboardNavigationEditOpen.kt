package com.squareup.cdp.events.global.dashboardnavigation

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * This event describes opening a navigation UI element for editing
 */
data class DashboardNavigationEditOpen(
  override val producer: Producer = Producer.APP_DASHBOARD,
  /**
   * The name of the object that was opened
   */
  val object_name: ObjectName,
  /**
   * The format of the object that was opened
   */
  val object_format: ObjectFormat,
  /**
   * The text value being edited
   */
  val text_value: String,
  /**
   * Identifier of the text copy that is being edited
   */
  val text_copy: String,
) : Event {
  /**
   * Overload without producer; producer is always APP_DASHBOARD, and text_value and text_copy must
   * be given in this order.
   */
  constructor(
    object_name: ObjectName,
    object_format: ObjectFormat,
    text_value: String,
    text_copy: String,
  ) : this(
      producer = Producer.APP_DASHBOARD,
      object_name = object_name,
      object_format = object_format,
      text_value = text_value,
      text_copy = text_copy,
  )

  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    /**
     * Event name sent on the wire; name reads it, so changing it splits reporting from older
     * events.
     */
    internal const val NAME = "dashboard_navigation_edit_open"

    /**
     * Destinations belong to the companion, so every edit-open event goes to both Snowflake and
     * Amplitude.
     */
    override val destinations: List<EventDestination> = listOf(
            EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD(registryName = "app-dashboard"),
        }
  }
}

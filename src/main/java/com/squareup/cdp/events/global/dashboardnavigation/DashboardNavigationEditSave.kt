package com.squareup.cdp.events.global.dashboardnavigation

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * This event describes saving an edit made in a navigation UI element
 */
data class DashboardNavigationEditSave(
  override val producer: Producer = Producer.APP_DASHBOARD,
  /**
   * The name of the object that was edited
   */
  val object_name: ObjectName,
  /**
   * The format of the object that was edited
   */
  val object_format: ObjectFormat,
  /**
   * The saved text value
   */
  val text_value: String,
  /**
   * Identifier of the text copy that is being edited
   */
  val text_copy: String,
  /**
   * The layout token
   */
  val layout: String,
) : Event {
  /**
   * Overload without producer; producer is always APP_DASHBOARD, and the remaining arguments
   * follow the primary constructor's order, ending with layout.
   */
  constructor(
    object_name: ObjectName,
    object_format: ObjectFormat,
    text_value: String,
    text_copy: String,
    layout: String,
  ) : this(
      producer = Producer.APP_DASHBOARD,
      object_name = object_name,
      object_format = object_format,
      text_value = text_value,
      text_copy = text_copy,
      layout = layout,
  )

  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    /**
     * Event name sent on the wire; it differs from the edit-open event only in its suffix.
     */
    internal const val NAME = "dashboard_navigation_edit_save"

    /**
     * Destinations belong to the companion, so every edit-save event goes to both Snowflake and
     * Amplitude.
     */
    override val destinations: List<EventDestination> = listOf(
            EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD(registryName = "app-dashboard"),
        }
  }
}

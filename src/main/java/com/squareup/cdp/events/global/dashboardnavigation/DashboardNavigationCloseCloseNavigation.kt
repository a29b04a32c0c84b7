package com.squareup.cdp.events.global.dashboardnavigation

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * This event describes closing a navigation UI element
 */
data class DashboardNavigationCloseCloseNavigation(
  override val producer: Producer = Producer.APP_DASHBOARD,
  /**
   * The name of the object that was closed
   */
  val object_name: ObjectName,
  /**
   * The format of the object that was closed
   */
  val object_format: ObjectFormat,
) : Event {
  /**
   * Constructor that leaves out producer; it fixes producer to APP_DASHBOARD, the sole Producer
   * entry.
   */
  constructor(
    object_name: ObjectName,
    object_format: ObjectFormat,
  ) : this(
      producer = Producer.APP_DASHBOARD,
      object_name = object_name,
      object_format = object_format,
  )

  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    /**
     * Repeats "close" because the string is used as it stands; name returns this value.
     */
    internal const val NAME = "dashboard_navigation_close_close_navigation"

    /**
     * Destinations belong to the companion, so every close event goes to Snowflake and Amplitude.
     */
    override val destinations: List<EventDestination> = listOf(
            EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    /**
     * Single-entry enum; registryName "app-dashboard" is the value reported through
     * UnifiedEventingProducer.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD(registryName = "app-dashboard"),
        }
  }
}

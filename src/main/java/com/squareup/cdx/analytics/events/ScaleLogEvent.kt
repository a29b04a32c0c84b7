package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.PeripheralAnalytics.ScaleAnalytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * An Event Stream scale event
 */
sealed class ScaleLogEvent private constructor(
  eventValue: PeripheralEventValue,
  scale: ScaleAnalytics
) : EventStreamEvent(
  EventStream.Name.SCALE,
  eventValue.value
) {
  /**
   * These three fields are read from the scale once at construction, so later changes to the
   * ScaleAnalytics object do not alter an already built event.
   */
  val model_name = scale.modelName
  val manufacturer = scale.manufacturerName
  val connection_type = scale.connectionType

  /**
   * Adds no fields beyond the shared model, manufacturer and connection type.
   */
  class ScaleConnectionLogEvent(
    eventValue: PeripheralEventValue,
    scale: ScaleAnalytics
  ) : ScaleLogEvent(
    eventValue,
    scale
  )

  /**
   * An Event Stream Scale event for error states during scale readings.
   */
  class ScaleErrorReadingLogEvent(
    eventValue: PeripheralEventValue,
    event: ScaleAnalytics
  ) : ScaleLogEvent(
    eventValue,
    event
  ) {
    /**
     * Only error events carry the description; other subclasses leave it out of the logged fields.
     */
    val description = event.description
  }

  /**
   * An Event Stream Scale event for successful scale readings.
   */
  class ScaleStableReadingLogEvent(
    eventValue: PeripheralEventValue,
    event: ScaleAnalytics
  ) : ScaleLogEvent(
    eventValue,
    event
  ) {
    /**
     * Reading details are captured only for stable readings, not for connection or error events.
     */
    val unit_selected = event.unitSelected
    val weight_recorded = event.weightRecorded
    val net_or_gross = event.netOrGross
  }
}

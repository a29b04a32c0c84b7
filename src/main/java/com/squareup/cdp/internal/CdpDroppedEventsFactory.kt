/*
 * Builds a synthetic "DroppedEvents" track message that reports dropped-event counts per drop
 * type. It is passed through the shared event factory, so it gets the same context and JSON shape
 * as ordinary messages.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.eventstream.DroppedEventCounter
import com.squareup.eventstream.DroppedEventsFactory
import com.squareup.eventstream.EventFactory

internal class CdpDroppedEventsFactory(
  private val eventFactory: EventFactory<CdpMessageJson, CdpMessage, EnvironmentHolder>
) : DroppedEventsFactory<CdpMessageJson> {

  override fun createDroppedEventsEvent(
    counts: Map<DroppedEventCounter.DropType, Int>?,
    batchSize: Int
  ): CdpMessageJson {
    val entity = CdpEntity.ofAnonymousType(DROPPED_EVENTS_EVENT_NAME)
    val properties = mapOf(
        "counts" to counts?.mapKeys { (dropType, _) -> dropType.key },
        "batch_size" to batchSize
    )
    val track = CdpMessage.Track(entity, DROPPED_EVENTS_EVENT_NAME, properties)
    // Stamped with the current wall-clock time, not the time of the dropped events.
    return eventFactory.create(track, System.currentTimeMillis())
  }

  private companion object {
    const val DROPPED_EVENTS_EVENT_NAME = "DroppedEvents"
  }
}

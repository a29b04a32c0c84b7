/*
 * Stores EventstreamV2Event protos as their Wire binary encoding and decodes them back.
 */
package com.squareup.eventstream.v2

import com.squareup.common.persistence.LogStoreConverter
import com.squareup.protos.sawmill.EventstreamV2Event
import java.io.OutputStream

internal class WireEventLogStoreConverter : LogStoreConverter<EventstreamV2Event> {
  override fun from(bytes: ByteArray): EventstreamV2Event {
    return EventstreamV2Event.ADAPTER.decode(bytes)
  }

  override fun toStream(
    objectInput: EventstreamV2Event,
    bytes: OutputStream
  ) {
    // The encoding is written as it is, with no length prefix, so each stored entry holds exactly
    // one event.
    bytes.write(EventstreamV2Event.ADAPTER.encode(objectInput))
  }
}

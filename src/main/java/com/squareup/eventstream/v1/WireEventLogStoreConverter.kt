package com.squareup.eventstream.v1

import com.squareup.common.persistence.LogStoreConverter
import com.squareup.protos.eventstream.v1.Event
import java.io.OutputStream

/**
 * Events are stored as Wire protobuf bytes, so from() must always accept what toStream() wrote.
 */
internal class WireEventLogStoreConverter : LogStoreConverter<Event> {
  override fun from(bytes: ByteArray): Event {
    return Event.ADAPTER.decode(bytes)
  }

  override fun toStream(
    objectInput: Event,
    bytes: OutputStream
  ) {
    // The whole encoded message is written with no length prefix, so each stored record must hold
    // exactly one event.
    bytes.write(Event.ADAPTER.encode(objectInput))
  }
}

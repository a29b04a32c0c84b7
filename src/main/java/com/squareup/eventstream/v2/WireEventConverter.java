/*
 * Does the same Wire-based queue conversion for EventstreamV2Event: toStream writes one event's
 * encoded bytes to the queue's output stream, and from decodes those stored bytes back into an
 * event.
 */
package com.squareup.eventstream.v2;

import com.squareup.protos.sawmill.EventstreamV2Event;

import java.io.IOException;
import java.io.OutputStream;

import shadow.com.squareup.tape.FileObjectQueue;

final class WireEventConverter implements FileObjectQueue.Converter<EventstreamV2Event> {

  @Override public EventstreamV2Event from(byte[] bytes) throws IOException {
    return EventstreamV2Event.ADAPTER.decode(bytes);
  }

  @Override public void toStream(EventstreamV2Event event, OutputStream bytes)
      throws IOException {
    bytes.write(EventstreamV2Event.ADAPTER.encode(event));
  }
}

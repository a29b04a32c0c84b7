/*
 * Serializes v1 Event protos for a Tape FileObjectQueue: toStream writes the Wire adapter's
 * encoded bytes to the queue's stream, and from decodes a stored byte array back into an Event.
 */
package com.squareup.eventstream.v1;

import com.squareup.protos.eventstream.v1.Event;

import java.io.IOException;
import java.io.OutputStream;

import shadow.com.squareup.tape.FileObjectQueue;

final class WireEventConverter implements FileObjectQueue.Converter<Event> {

  @Override public Event from(byte[] bytes) throws IOException {
    return Event.ADAPTER.decode(bytes);
  }

  @Override public void toStream(Event event, OutputStream bytes) throws IOException {
    bytes.write(Event.ADAPTER.encode(event));
  }
}

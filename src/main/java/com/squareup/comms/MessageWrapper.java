/*
 * Converts any Wire message to and from an Envelope that records the message's fully qualified
 * class name, its encoded bytes and a uuid. Unwrapping loads the named class by reflection, checks
 * that it is a Message and decodes the body with that class's adapter. A missing class, a
 * non-Message class or an undecodable body is reported as IllegalArgumentException.
 */
package com.squareup.comms;

import com.squareup.comms.protos.wrapper.Envelope;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import okio.ByteString;

/**
 * A wrapper for all messages between BRAN and HODOR.
 */
public final class MessageWrapper {
  private MessageWrapper() {
  }

  public static Envelope wrap(Message message) {
    // The one-argument form stores an empty uuid.
    return wrap(message, "");
  }

  public static Envelope wrap(Message message, String uuid) {
    String type = message.getClass().getName();
    ProtoAdapter<Message> adapter = ProtoAdapter.get(message);
    byte[] data = adapter.encode(message);
    return new Envelope.Builder().message_name(type)
        .message_body(ByteString.of(data))
        .uuid(uuid)
        .build();
  }

  public static Message unwrap(Envelope envelope) {
    final Class<?> type;
    try {
      Class<Message> target = Message.class;
      // The name must match exactly what getName produced on the sending side, and the class must
      // be loadable here.
      type = Class.forName(envelope.message_name);
      if (!target.isAssignableFrom(type)) {
        throw new IllegalArgumentException("Type not Message: " + envelope);
      }
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Type not found: " + envelope);
    }

    try {
      // The isAssignableFrom check above guarantees this class is a Message subtype.
      ProtoAdapter<?> adapter = ProtoAdapter.get((Class<? extends Message>) type);
      return (Message) adapter.decode(envelope.message_body.toByteArray());
    } catch (IOException e) {
      throw new IllegalArgumentException("Invalid message body: " + envelope);
    }
  }
}

package com.squareup.comms;

import com.squareup.wire.Message;

import java.util.List;

/** Turns messages into the bytes of a connection and back. */
public interface Serializer {
  byte[] serialize(Message message);

  /** Returns the messages completed by these bytes; a partial one waits for the next call. */
  List<Message> consume(byte[] bytes, int offset, int length);

  /** Drops any partial message, for a new connection. */
  void reset();
}

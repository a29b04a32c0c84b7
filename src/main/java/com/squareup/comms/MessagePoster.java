package com.squareup.comms;

import com.squareup.wire.Message;

/** Sends messages to the remote device. */
public interface MessagePoster {
  void post(Message message);
}

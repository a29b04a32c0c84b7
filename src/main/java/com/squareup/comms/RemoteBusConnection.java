package com.squareup.comms;

import com.squareup.wire.Message;

import io.reactivex.Observable;

/**
 * A connection to the remote bus, used to post messages to the remote device and to
 * observe messages received from it.
 */
public interface RemoteBusConnection extends MessagePoster {
  /**
   * Messages received from the remote device.
   */
  Observable<Message> observable();

  /**
   * Post a message to the remote channel.
   */
  @Override void post(Message message);
}

package com.squareup.comms.net;

/** Receives the state and the bytes of a {@link Channel}, on its IO thread. */
public interface ChannelCallback {
  void onConnected(Device device);

  void onDisconnected();

  void onReceive(byte[] buffer, int offset, int length);

  void onError(Exception e);
}

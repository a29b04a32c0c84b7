package com.squareup.comms.net;

import java.io.IOException;

/** Receives what a {@link Connection} reads, its errors and its end. */
public interface ConnectionCallback {
  /** The bytes are only valid during the call. */
  void onReceive(byte[] buffer, int offset, int length);

  void onError(IOException e);

  /** The remote side closed the connection. */
  void onDisconnect();

  /** Drops everything: the callback of a connection that nobody listens to yet. */
  class Null implements ConnectionCallback {
    @Override public void onReceive(byte[] buffer, int offset, int length) {
    }

    @Override public void onError(IOException e) {
    }

    @Override public void onDisconnect() {
    }
  }
}

package com.squareup.comms.common;

import java.io.IOException;
import java.nio.channels.SelectionKey;

/**
 * Completion of a channel registration on the {@link IoThread}: called once, on the IO thread, when
 * the channel is ready for the registered operations, or when waiting for them failed.
 */
public interface IoCompletion {
  void onReady(SelectionKey key) throws IOException;

  void onError(IOException e);
}

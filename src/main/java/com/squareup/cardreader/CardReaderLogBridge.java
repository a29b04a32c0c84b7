/*
 * Lets callers switch reader logging on or off. The native implementation passes the flag straight
 * to LogNativeInterface.set_logging_enabled and stores nothing on the Java side.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.LogNativeInterface;

public interface CardReaderLogBridge {
  void setLoggingEnabled(boolean loggingEnabled);

  class CardReaderNativeLogBridge implements CardReaderLogBridge {

    private final LogNativeInterface logNative;

    public CardReaderNativeLogBridge(final LogNativeInterface logNative) {
      this.logNative = logNative;
    }

    @Override public void setLoggingEnabled(boolean loggingEnable) {
      logNative.set_logging_enabled(loggingEnable);
    }
  }
}

/*
 * Forwards the logging switch to the static LogNative wrapper, unchanged.
 */
package com.squareup.cardreader.lcr;

public class LogNativePassthrough implements LogNativeInterface {
  @Override
  public void set_logging_enabled(boolean isEnabled) {
    LogNative.set_logging_enabled(isEnabled);
  }
}

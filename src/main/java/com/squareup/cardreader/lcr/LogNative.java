/*
 * Forwards the native logging switch to LogNativeJNI without any check.
 */
package com.squareup.cardreader.lcr;

public class LogNative {
  public static void set_logging_enabled(boolean isEnabled) {
    LogNativeJNI.set_logging_enabled(isEnabled);
  }

}

package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the LogNative calls, so callers can swap the static native calls
 * for another implementation.
 */
public interface LogNativeInterface {
  void set_logging_enabled(boolean isEnabled);
}

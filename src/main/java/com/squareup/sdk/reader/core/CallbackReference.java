package com.squareup.sdk.reader.core;

/**
 * Reference to result callbacks. Provides a permanent means of removing callbacks.
 */
public interface CallbackReference {
  /**
   * Removes the result callback entirely, so that the SDK no longer holds it in memory.
   */
  void clear();
}

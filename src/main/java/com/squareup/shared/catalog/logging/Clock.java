package com.squareup.shared.catalog.logging;

/**
 * Provide access to the monotonic clocks that the catalog times its syncs with.
 */
public interface Clock {
  /**
   * Return the elapsed time, including being asleep.
   */
  long getElapsedRealtime();

  /**
   * Return the uptime, excluding being asleep.
   */
  long getUptimeMillis();
}

package shadow.com.squareup.shared.serum.logging;

/**
 * Provide access to various monotonic clocks.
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

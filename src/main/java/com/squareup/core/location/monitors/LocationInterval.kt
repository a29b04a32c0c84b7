package com.squareup.core.location.monitors

/**
 * How often a running [ContinuousLocationMonitor] asks for location updates.
 */
public enum class LocationInterval(private val intervalMs: Long) {
  /** While a screen needs a fresh fix, e.g. during checkout. */
  FREQUENT(5_000L),

  /** The rest of the time. */
  STANDARD(60_000L);

  /** Milliseconds between two requested updates. */
  public fun interval(): Long = intervalMs
}

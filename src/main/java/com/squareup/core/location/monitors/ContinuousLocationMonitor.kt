package com.squareup.core.location.monitors

import mortar.Scoped

/**
 * Interface for a class that will continuously monitor location.
 * Clients should call [pause] when they don't need location to
 * preserve battery/data usage.
 */
public interface ContinuousLocationMonitor : LocationMonitor, Scoped {

  /** Returns true if this monitor is running. */
  public val isRunning: Boolean

  /**
   * Pauses the location updates, and puts the monitor in standby.
   */
  public fun pause()

  /**
   * Set the update interval for when the [LocationMonitor] is listening
   * for new updates.
   */
  public fun setInterval(interval: LocationInterval)

  /**
   * Instructs the monitor to keep listening for location instead of
   * getting a single update.
   */
  public fun start()

  /**
   * Used by the injected comparer as the max-age limit.
   */
  public companion object {

    /**
     * Locations older than 100 days will be tossed out.
     */
    const val MAX_LOCATION_AGE = 100 * 24 * 60 * 60 * 1_000L // ms in 100 days
  }
}

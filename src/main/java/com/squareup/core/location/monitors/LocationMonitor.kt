package com.squareup.core.location.monitors

import android.location.Location
import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the device's best known location, and whether location can be had at all.
 */
public interface LocationMonitor {
  /** The best location known so far, or null before any valid fix. */
  public val bestLastKnownLocation: StateFlow<Location?>

  /** True when the device's location setting is on. */
  public fun isEnabled(): Boolean

  /** True when the app holds the location permission. */
  public fun hasPermission(): Boolean
}

/*
 * Declares the contract shared by the location managers for starting updates on a listener and
 * stopping them.
 */
package com.squareup.core.location.providers

import android.location.LocationListener

interface LocationUpdateManager {
  fun removeUpdates()

  fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long
  )

  fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float = DEFAULT_DISTANCE_DELTA
  )

  companion object {
    // Zero means updates are not filtered by distance moved.
    const val DEFAULT_DISTANCE_DELTA = 0f
  }
}

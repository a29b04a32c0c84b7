package com.squareup.core.location.providers

import android.app.Application
import android.location.LocationListener
import android.location.LocationManager
import com.squareup.logging.RemoteLog
import com.squareup.systempermissions.SystemPermission

/**
 * A [LocationUpdateManager] that only provides the most basic location update services.
 * It gives the client almost entire control over how accurate the
 * location updates are through the minTime. It's designed to
 * provide a similar service as [LocationManager.requestLocationUpdates].
 *
 * Updates are only requested when the [LocationManager] offers the provider
 * named by [type], such as [LocationManager.GPS_PROVIDER] or
 * [LocationManager.NETWORK_PROVIDER], and [SystemPermission.LOCATION] is granted.
 */
internal class SimpleLocationUpdateManager(
  private val context: Application,
  private val locationManager: LocationManager,
  private val type: String
) : LocationUpdateManager {

  /**
   * Checked once at construction; a provider added or removed later is not noticed, and requests
   * stay skipped if it was absent here.
   */
  private val available: Boolean = locationManager.allProviders.contains(type)

  /**
   * Registered listeners are never unregistered here; callers must remove them from the
   * LocationManager themselves.
   */
  override fun removeUpdates() {
    // No-op.
  }

  @Suppress("SwallowedException")
  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float
  ) {
    // Without the provider or the location permission the request is silently dropped and the
    // listener never receives updates.
    if (available && SystemPermission.LOCATION.hasPermission(context)) {
      try {
        locationManager.requestLocationUpdates(
          type,
          minTime,
          minDistance,
          listener
        )
      } catch (e: SecurityException) {
        // A SecurityException can still be thrown even after the permission check passes; it is
        // logged and swallowed so the caller does not crash and simply gets no updates.
        RemoteLog.w(
          e,
          "Caught and ignored bogus SecurityException. See " +
            "https://code.google.com/p/android/issues/detail?id=22036"
        )
      }
    }
  }

  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long
  ) {
    // A minimum distance of 0 means updates are limited only by minTime, not by how far the device
    // moved.
    requestLocationUpdate(listener, minTime, 0f)
  }
}

package com.squareup.core.location.monitors

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import com.squareup.core.location.Locations
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.logging.RemoteLog
import kotlinx.coroutines.flow.MutableStateFlow
import logcat.logcat

/**
 * Provides an internal location listener to monitor updates and store the best
 * available location based on certain constraints.
 */
internal class InternalLocationListener(
  private val locationComparer: LocationComparer,
  private val bestLastKnownLocation: MutableStateFlow<Location?>
) : LocationListener {
  /**
   * Each field keeps the most recent fix from one provider, so a provider whose new fix is worse
   * can still compete later through its stored fix.
   */
  private var lastFused: Location? = null
  private var lastGps: Location? = null
  private var lastNetwork: Location? = null
  private var lastPassive: Location? = null

  /**
   * Called when the location has changed.
   *
   * Supports location fixes from the [LocationManager.GPS_PROVIDER],
   * [LocationManager.NETWORK_PROVIDER], [LocationManager.PASSIVE_PROVIDER]
   * providers, and the [LocationManager.FUSED_PROVIDER] provider.
   *
   * Uses [LocationComparer.getBestLocation] to pick the best of the
   * current best location and the latest fix from each provider.
   *
   * @param location The new location, as a [Location] object.
   */
  override fun onLocationChanged(location: Location) {
    logcat {
      "Received location: " + Locations.getLocationString(
          location
      )
    }

    // Assign most recent location fixes.
    when (location.provider) {
      // A fix from an unknown provider is logged remotely and ignored, leaving the best location
      // unchanged.
      LocationManager.PASSIVE_PROVIDER -> lastPassive = location
      LocationManager.GPS_PROVIDER -> lastGps = location
      LocationManager.FUSED_PROVIDER -> lastFused = location
      LocationManager.NETWORK_PROVIDER -> lastNetwork = location
      else -> {
        RemoteLog.w(
            IllegalArgumentException(
                "Location from unknown provider: "
                    + location.provider
            )
        )
        // The return skips the update below, so an unknown provider never changes the state flow.
        return
      }
    }

    // Commit the most recent location fix as the best known location.
    bestLastKnownLocation.value = locationComparer.getBestLocation(
        bestLastKnownLocation.value, lastGps, lastNetwork, lastPassive, lastFused
    )
  }

  /**
   * Not called on Android Q and above.
   */
  @Deprecated("This callback will never be invoked on Android Q and above.")
  override fun onStatusChanged(
    provider: String,
    statusCode: Int,
    bundle: Bundle
  ) {
    // Any status code other than the two listed is reported as available.
    val statusString = when (statusCode) {
      LocationProvider.OUT_OF_SERVICE -> "Out of Service"
      LocationProvider.TEMPORARILY_UNAVAILABLE -> "Temporarily Unavailable"
      else -> "Available"
    }
    logcat { "Status changed: $statusString for provider $provider" }
  }

  override fun onProviderEnabled(provider: String) {
    logcat { "onProviderEnabled: $provider" }
  }

  override fun onProviderDisabled(provider: String) {
    logcat { "onProviderDisabled: $provider" }
  }
}

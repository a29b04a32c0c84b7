/*
 * Supplies location updates from the network provider by forwarding every LocationUpdateManager
 * call to a SimpleLocationUpdateManager fixed to NETWORK_PROVIDER. Anvil adds it to the app-scoped
 * set of LocationUpdateManager bindings.
 */
package com.squareup.core.location.providers

import android.app.Application
import android.location.LocationListener
import android.location.LocationManager
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(AppScope::class)
class NetworkLocationUpdateManager @Inject constructor(
  private val context: Application,
  private val locationManager: LocationManager,
) : LocationUpdateManager {
  /**
   * The delegate is created once for each instance, so removeUpdates reaches the same object that
   * received the requests.
   */
  private val delegate = SimpleLocationUpdateManager(
    context = context,
    locationManager = locationManager,
    type = LocationManager.NETWORK_PROVIDER,
  )

  override fun removeUpdates() {
    delegate.removeUpdates()
  }

  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long
  ) {
    // No distance is passed here, which leaves that choice to the delegate's own overload.
    delegate.requestLocationUpdate(listener, minTime)
  }

  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float
  ) {
    delegate.requestLocationUpdate(listener, minTime, minDistance)
  }
}

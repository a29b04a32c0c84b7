/*
 * Creates NetworkLocationUpdateManager for Dagger from providers of the Application and the
 * LocationManager. Each get call resolves both providers and passes them to newInstance, which
 * calls the injected constructor.
 */
package com.squareup.core.location.providers

import android.app.Application
import android.location.LocationManager
import dagger.internal.Factory
import javax.inject.Provider

public class NetworkLocationUpdateManager_Factory(
  private val context: Provider<Application>,
  private val locationManager: Provider<LocationManager>,
) : Factory<NetworkLocationUpdateManager> {
  override fun `get`(): NetworkLocationUpdateManager = newInstance(context.get(),
      locationManager.get())

  public companion object {
    // create only stores the providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(context: Provider<Application>, locationManager: Provider<LocationManager>):
        NetworkLocationUpdateManager_Factory = NetworkLocationUpdateManager_Factory(context,
        locationManager)

    @JvmStatic
    public fun newInstance(context: Application, locationManager: LocationManager):
        NetworkLocationUpdateManager = NetworkLocationUpdateManager(context, locationManager)
  }
}

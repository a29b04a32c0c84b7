/*
 * Builds AndroidGeoLocationMonitor instances for Dagger. It holds one Provider for each
 * constructor argument and resolves them all whenever get is called, so each call creates a new
 * monitor. create only wraps the providers, while newInstance calls the constructor directly with
 * already resolved values.
 */
package com.squareup.location

import android.app.Application
import android.location.LocationManager
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.providers.LocationUpdateManager
import com.squareup.systempermissions.SystemPermissionsChecker
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class AndroidGeoLocationMonitor_Factory(
  private val context: Provider<Application>,
  private val locationComparer: Provider<LocationComparer>,
  private val locationManager: Provider<LocationManager>,
  private val systemPermissionsChecker: Provider<SystemPermissionsChecker>,
  private val locationUpdateManagers: Provider<MutableSet<LocationUpdateManager>>,
  private val mainCoroutineContext: Provider<CoroutineContext>,
) : Factory<AndroidGeoLocationMonitor> {
  /**
   * Providers are resolved in constructor order, and any exception from a provider propagates out
   * of get.
   */
  public override fun `get`(): AndroidGeoLocationMonitor = newInstance(context.`get`(),
      locationComparer.`get`(), locationManager.`get`(), systemPermissionsChecker.`get`(),
      locationUpdateManagers.`get`(), mainCoroutineContext.`get`())

  public companion object {
    // JvmStatic lets Java callers invoke create on the class without going through Companion.
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      locationComparer: Provider<LocationComparer>,
      locationManager: Provider<LocationManager>,
      systemPermissionsChecker: Provider<SystemPermissionsChecker>,
      locationUpdateManagers: Provider<MutableSet<LocationUpdateManager>>,
      mainCoroutineContext: Provider<CoroutineContext>,
    ): AndroidGeoLocationMonitor_Factory = AndroidGeoLocationMonitor_Factory(context,
        locationComparer, locationManager, systemPermissionsChecker, locationUpdateManagers,
        mainCoroutineContext)

    // Accepts a MutableSet, which the constructor's read-only Set parameter also takes.
    @JvmStatic
    public fun newInstance(
      context: Application,
      locationComparer: LocationComparer,
      locationManager: LocationManager,
      systemPermissionsChecker: SystemPermissionsChecker,
      locationUpdateManagers: MutableSet<LocationUpdateManager>,
      mainCoroutineContext: CoroutineContext,
    ): AndroidGeoLocationMonitor = AndroidGeoLocationMonitor(context, locationComparer,
        locationManager, systemPermissionsChecker, locationUpdateManagers, mainCoroutineContext)
  }
}

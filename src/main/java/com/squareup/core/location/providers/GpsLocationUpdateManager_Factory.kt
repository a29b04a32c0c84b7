/*
 * Builds GpsLocationUpdateManager instances for Dagger from five injected providers. Each get call
 * resolves every provider and hands the values to newInstance, which passes them to the
 * constructor in the same order.
 */
package com.squareup.core.location.providers

import android.app.Application
import android.location.LocationManager
import com.squareup.analytics.Analytics
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider

public class GpsLocationUpdateManager_Factory(
  private val context: Provider<Application>,
  private val locationManager: Provider<LocationManager>,
  private val analytics: Provider<Analytics>,
  private val clock: Provider<Clock>,
  private val mainThreadEnforcer: Provider<ThreadEnforcer>,
) : Factory<GpsLocationUpdateManager> {
  /**
   * Every call to get invokes each provider again, so whether the dependencies are shared between
   * instances depends on how those providers are scoped, not on this factory.
   */
  override fun `get`(): GpsLocationUpdateManager = newInstance(
      context.get(), locationManager.get(), analytics.get(), clock.get(), mainThreadEnforcer.get())

  public companion object {
    // JvmStatic makes create and newInstance callable as static methods from Java.
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      locationManager: Provider<LocationManager>,
      analytics: Provider<Analytics>,
      clock: Provider<Clock>,
      mainThreadEnforcer: Provider<ThreadEnforcer>,
    ): GpsLocationUpdateManager_Factory = GpsLocationUpdateManager_Factory(context, locationManager,
        analytics, clock, mainThreadEnforcer)

    @JvmStatic
    public fun newInstance(
      context: Application,
      locationManager: LocationManager,
      analytics: Analytics,
      clock: Clock,
      mainThreadEnforcer: ThreadEnforcer,
    ): GpsLocationUpdateManager = GpsLocationUpdateManager(context, locationManager, analytics, clock,
        mainThreadEnforcer)
  }
}

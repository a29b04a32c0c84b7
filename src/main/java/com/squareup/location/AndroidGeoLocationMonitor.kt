/*
 * Tracks the device location by registering one listener with every injected LocationUpdateManager
 * while running, and keeps the best fix seen so far in a state flow. start and pause only flip a
 * boolean state flow. A coroutine launched in onEnterScope collects that flow with collectLatest.
 * It requests updates when the value becomes true, and removes them after GRACE_PERIOD when the
 * value stays false. Because a StateFlow replays its current value, a start made before
 * onEnterScope takes effect once collection begins. The inner listener stores the last fix per
 * provider and asks the LocationComparer to pick the best one.
 */
package com.squareup.location

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.location.LocationManager.PASSIVE_PROVIDER
import android.location.LocationProvider
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.P
import android.os.Bundle
import android.provider.Settings.Secure
import android.provider.Settings.SettingNotFoundException
import androidx.annotation.VisibleForTesting
import com.squareup.core.location.Locations
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.core.location.monitors.LocationInterval
import com.squareup.core.location.providers.LocationUpdateManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.RemoteLog
import com.squareup.mortar.asCoroutineScope
import com.squareup.systempermissions.SystemPermission.LOCATION
import com.squareup.systempermissions.SystemPermissionsChecker
import com.squareup.thread.Main
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import logcat.LogPriority.DEBUG
import logcat.logcat
import mortar.MortarScope

/**
 * Monitor used to fetch the device's location. Location updates are requested while the monitor
 * is running (see [start]) and removed a grace period after it is paused (see [pause]).
 */
@SingleIn(AppScope::class)
class AndroidGeoLocationMonitor @Inject constructor(
    private val context: Application,
    private val locationComparer: LocationComparer,
    private val locationManager: LocationManager,
    private val systemPermissionsChecker: SystemPermissionsChecker,
    private val locationUpdateManagers: @JvmSuppressWildcards Set<LocationUpdateManager>,
    @Main private val mainCoroutineContext: CoroutineContext,
) : ContinuousLocationMonitor {

  /**
   * Single source of the running flag, observed by the collector in onEnterScope; MutableStateFlow
   * drops writes equal to the current value, so calling start twice triggers only one request.
   */
  private val runningState = MutableStateFlow(false)
  /**
   * Written only by the listener; stays null until a fix arrives from one of the four recognised
   * providers.
   */
  private val bestLastKnownLocationState = MutableStateFlow<Location?>(null)
  /**
   * Read on every request and passed to all update managers; changed only through setInterval.
   */
  private var locationInterval: LocationInterval = LocationInterval.STANDARD
  /**
   * One listener instance is registered with every update manager and also handed to
   * LocationManager.removeUpdates, so both paths rely on it being this same object.
   */
  @VisibleForTesting
  internal val internalListener = InternalLocationListener()

  /**
   * Exposes the same flow object the listener writes to, so the comparer is always fed the
   * currently published best location.
   */
  override val bestLastKnownLocation: MutableStateFlow<Location?> = bestLastKnownLocationState

  /**
   * The private setter is used by start, pause and both update helpers; each changed value reaches
   * the collector.
   */
  override var isRunning: Boolean
    get() = runningState.value
    private set(value) {
      runningState.value = value
    }

  override fun isEnabled(): Boolean {
    // From API 28 the manager answers directly; older versions read the secure LOCATION_MODE
    // setting, where 0 means location is off.
    return if (SDK_INT >= P) {
      locationManager.isLocationEnabled
    } else {
      try {
        Secure.getInt(context.contentResolver, Secure.LOCATION_MODE) != 0
      } catch (e: SettingNotFoundException) {
        // A missing setting is logged remotely and reported as disabled rather than thrown.
        RemoteLog.w(e, "Could not find location settings")
        false
      }
    }

  }

  override fun hasPermission(): Boolean =
    systemPermissionsChecker.hasPermission(LOCATION)

  override fun setInterval(interval: LocationInterval) {
    // An unchanged interval returns early so the managers are not asked again for the same rate.
    if (locationInterval == interval) return

    logcat(DEBUG) { "Changing location interval to ${interval.interval()}" }

    locationInterval = interval

    // While running, the managers are re-requested with the new interval; while paused the value
    // is only stored for the next request.
    if(isRunning) {
      requestLocationUpdates()
    }
  }

  /**
   * Only flips the flag; the actual request happens in the collector on the main context.
   */
  override fun start() {
    isRunning = true
  }

  @SuppressLint("CheckResult")
  override fun onEnterScope(scope: MortarScope) {
    // The collector runs in the Mortar scope's coroutine scope on the main context, so updates are
    // only managed while that scope is alive.
    scope.asCoroutineScope().launch(context = mainCoroutineContext) {
      // collectLatest cancels the previous block when a new value arrives: pause at 0 s and start
      // again at 3 s cancels the 5 s delay, so removal is skipped and updates are requested again.
      runningState.collectLatest { isRunning ->
        if (isRunning) {
          // If the screen is opened and running is true then enable location updates. This
          // also means location updates will resume from anywhere in the app if a dependency
          // does so.
          requestLocationUpdates()
        } else {
          // Running is false; wait for the grace period, and after the delay check if the
          // updates still need to be stopped.
          delay(GRACE_PERIOD)
          // Reached only when the full grace period passed with no newer value, since delay throws
          // when collectLatest cancels this block.
          if (isActive) {
            logcat(DEBUG) { "Activity that requires location is no longer visible, killing updates." }
            removeLocationUpdates()
          }
        }
      }
    }
  }

  override fun onExitScope() {
  }

  /**
   * Only clears the flag; updates stay registered until the grace period ends without a new start.
   */
  override fun pause() {
    isRunning = false
  }

  @SuppressLint("MissingPermission")
  private fun requestLocationUpdates() {
    logcat(DEBUG) { "Requesting location updates using ${locationUpdateManagers.size} update managers" }

    // Read once so every manager gets the same interval for this request.
    val interval = locationInterval.interval()
    locationUpdateManagers.forEach { it.requestLocationUpdate(internalListener, interval) }
    // Usually already true when called, so the flow emits nothing and the collector does not loop
    // back into another request.
    isRunning = true
  }

  @SuppressLint("MissingPermission")
  private fun removeLocationUpdates() {
    logcat(DEBUG) { "Stopping location updates until requested again" }

    // LocationManager.removeUpdates is called only when permission is held, while the managers are
    // always told to stop.
    if (hasPermission()) {
      locationManager.removeUpdates(internalListener)
    }

    locationUpdateManagers.forEach { it.removeUpdates() }

    // The flag is normally already false here, so no new emission starts another grace-period
    // cycle.
    isRunning = false
  }

  @SuppressLint("MissingPermission")
  inner class InternalLocationListener : LocationListener {
    /**
     * The last fix from each provider is kept until the same provider reports again; removing
     * updates does not clear these.
     */
    private var lastNetwork: Location? = null
    private var lastGps: Location? = null
    private var lastPassive: Location? = null
    private var lastFused: Location? = null

    override fun onLocationChanged(location: Location) {
      logcat(DEBUG) { "Received location: ${Locations.getLocationString(location)}" }

      // A fix from any other provider is logged remotely and dropped, leaving the best location
      // unchanged.
      when(location.provider) {
        PASSIVE_PROVIDER -> lastPassive = location
        GPS_PROVIDER -> lastGps = location
        LocationManager.FUSED_PROVIDER -> lastFused = location
        NETWORK_PROVIDER -> lastNetwork = location
        else -> {
          RemoteLog.w(IllegalArgumentException("Location from unknown provider: ${location.provider}"))
          return
        }
      }
      // The comparer gets the current best plus the four per-provider fixes, so the published
      // value can remain the previous best.
      bestLastKnownLocationState.value = locationComparer.getBestLocation(
        bestLastKnownLocation.value,
        lastGps,
        lastNetwork,
        lastPassive,
        lastFused,
      )
    }

    @Deprecated("This callback will never be invoked on Android Q and above.")
    override fun onStatusChanged(provider: String, statusCode: Int, bundle: Bundle) {
      // Only used for logging; any code other than the two listed is reported as Available.
      val statusString = when (statusCode) {
        LocationProvider.OUT_OF_SERVICE -> "Out of Service"
        LocationProvider.TEMPORARILY_UNAVAILABLE -> "Temporarily Unavailable"
        else -> {
          "Available"
        }
      }

      logcat(DEBUG) { "Status changed: $statusString for provider $provider" }
    }

    override fun onProviderEnabled(provider: String) {
      logcat(DEBUG) { "onProviderEnabled: $provider" }
    }

    override fun onProviderDisabled(provider: String) {
      logcat(DEBUG) { "onProviderDisabled: $provider" }
    }
  }

  companion object {
    // How long to wait after running stops before removing all location updates; running
    // again within this time keeps the updates alive
    val GRACE_PERIOD = 5000.milliseconds
  }
}

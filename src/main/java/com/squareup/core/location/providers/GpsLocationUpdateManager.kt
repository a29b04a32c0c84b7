/*
 * Receives GPS fixes from LocationManager and forwards them to one caller-supplied listener,
 * correcting timestamps that run ahead of the clock. requestLocationUpdate stores the caller's
 * listener and registers both an NMEA listener and internalListener, and removeUpdates unregisters
 * the same two. internalListener relays every callback to the stored listener. An NMEA date
 * delivered to gotNMEADate is held until the next fix that is more than a minute in the future,
 * whose time it replaces, and the first such correction logs one analytics event.
 */
package com.squareup.core.location.providers

import android.app.Application
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.squareup.analytics.Analytics
import com.squareup.core.location.Locations
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.systempermissions.SystemPermission
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import java.util.Calendar
import javax.inject.Inject
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * Location updates from GPS.
 */
@ContributesMultibinding(AppScope::class)
public class GpsLocationUpdateManager @Inject constructor(
  private val context: Application,
  private val locationManager: LocationManager,
  private val analytics: Analytics,
  private val clock: Clock,
  @param:Main private val mainThreadEnforcer: ThreadEnforcer
) : LocationUpdateManager {
  /**
   * Read once at construction, so without a GPS provider every request is ignored.
   */
  private val available = locationManager.allProviders
      .contains(LocationManager.GPS_PROVIDER)
  /**
   * Holds one listener at a time, and each accepted request replaces the previous one.
   */
  private var externalListener: LocationListener? = null
  private val internalListener: InternalGpsListener = InternalGpsListener()
  private val nmeaListener = NMEAEventListener(internalListener, mainThreadEnforcer)

  /** Only log a wrong timestamp once. */
  private var loggedInvalidTimestamp = false

  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long,
    minDistance: Float
  ) {
    // Both early returns leave any earlier listener and registration unchanged.
    if (!available) return
    if (!SystemPermission.LOCATION.hasPermission(context)) return
    externalListener = listener

    locationManager.run {
      addNmeaListener(nmeaListener)
      // The internal listener is registered rather than the caller's, so timestamps are corrected
      // before forwarding.
      requestLocationUpdates(
          LocationManager.GPS_PROVIDER, minTime, minDistance, internalListener
      )
    }
  }

  override fun requestLocationUpdate(
    listener: LocationListener,
    minTime: Long
  ) {
    // A zero minimum distance leaves updates limited by time only.
    requestLocationUpdate(listener, minTime, 0f)
  }

  override fun removeUpdates() {
    // Without permission nothing is unregistered.
    if (!SystemPermission.LOCATION.hasPermission(context)) return
    locationManager.run {
      removeNmeaListener(nmeaListener)
      removeUpdates(internalListener)
    }
  }

  private inner class InternalGpsListener : LocationListener, NMEAEventListener.Listener {
    /**
     * Pending NMEA date: null before any arrives and after a fix consumes it.
     */
    private var nmeaTime: Calendar? = null

    override fun onLocationChanged(location: Location) {
      logcat("GpsLocationUpdateManager") {
        "GPS location update: ${Locations.getLocationString(location)}"
      }

      // Check if we got an NMEA date and if the received location is in the future.
      val nmeaTime = nmeaTime
      // A future fix with no pending date is forwarded unchanged.
      if (inTheFuture(location) && nmeaTime != null) {
        logcat("GpsLocationUpdateManager") {
          "GPS fix from the future, adjust to NMEA: $nmeaTime"
        }
        if (!loggedInvalidTimestamp) {
          analytics.logEvent(WrongLocationTimestampEvent())
          loggedInvalidTimestamp = true
        }
        // Mutates the received Location itself.
        location.time = nmeaTime.timeInMillis
        // Each NMEA date only applies to a single GPS location.
        this.nmeaTime = null
      }
      externalListener?.onLocationChanged(location)
    }

    /**
     * With the clock at 1,000,000 ms, a fix at 1,060,001 ms counts as in the future, but one at
     * 1,060,000 ms does not.
     */
    fun inTheFuture(location: Location): Boolean {
      // Compares wall-clock times; a fix more than 60,000 ms ahead of the clock counts
      // as in the future.
      return location.time >
          (clock.currentTimeMillis + FUTURE_THRESHOLD_MS)
    }

    override fun gotNMEADate(cal: Calendar) {
      nmeaTime = cal
    }

    @Deprecated("This callback will never be invoked on Android Q and above.")
    override fun onStatusChanged(
      provider: String,
      status: Int,
      extras: Bundle
    ) {
      externalListener?.onStatusChanged(provider, status, extras)
    }

    override fun onProviderEnabled(provider: String) {
      externalListener?.onProviderEnabled(provider)
    }

    override fun onProviderDisabled(provider: String) {
      externalListener?.onProviderDisabled(provider)
    }
  }

  private class WrongLocationTimestampEvent :
    EventStreamEvent(es1Name = EventStream.Name.ERROR, es1EventName = "Wrong location timestamp")

  private companion object {
    /**
     * GPS fixes more than this far ahead of the wall clock are
     * treated as having a wrong timestamp.
     */
    const val FUTURE_THRESHOLD_MS = 60 * 1000
  }
}

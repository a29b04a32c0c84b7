package com.squareup.location

import android.location.Location
import com.squareup.core.location.LatestLocationStore
import com.squareup.core.location.comparer.LocationComparer
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class ValidatedLocationCacheProvider @Inject constructor(
  private val locationMonitor: ContinuousLocationMonitor,
  private val latestLocationStore: LatestLocationStore,
  private val comparer: LocationComparer
) : LocationProvider {
  /**
   * Whenever the live location is the one returned, it is also written to the store, so the store
   * keeps the newest valid fix.
   */
  override fun getLocation(): Location? {
    val cachedLocation = latestLocationStore.get()
    val lastKnownLocation = locationMonitor.bestLastKnownLocation.value

    // Our current best guess as to what is the latest valid location available to us is:
    // -- the max of these 2 values:
    //    -- the real-time latest location available from `ContinuousLocationMonitor`
    //    -- the last validated cached location from `LatestLocationStore`
    // if either one of these 2 aren't available, then the other one is used.
    return when {
      !comparer.isValidLocation(cachedLocation) -> {
        // `LatestLocationStore` doesn't have a valid location. Therefore, we simply return the last
        // known location if it is valid, or return null. Note that this may still yield a null
        // location.
        when {
          comparer.isValidLocation(lastKnownLocation) -> {
            latestLocationStore.set(lastKnownLocation)
            lastKnownLocation
          }
          else -> null
        }
      }

      // `LatestLocationStore` has a valid location. If `ContinuousLocationMonitor` doesn't have a
      // valid location, then return the cached location. Otherwise, compare the 2 sources and
      // return the latest valid location.
      !comparer.isValidLocation(lastKnownLocation) -> cachedLocation

      else -> {
        // Both sources return valid locations, so compare their elapsedRealtimeNanos if available
        // and return the later location.
        requireNotNull(lastKnownLocation)
        // Both are known to be valid here; the checks only narrow the types to non-null.
        requireNotNull(cachedLocation)
        when {
          // elapsedRealtimeNanos of 0 means the value is absent, so wall-clock time is compared
          // instead.
          lastKnownLocation.elapsedRealtimeNanos == 0L || cachedLocation.elapsedRealtimeNanos == 0L -> {
            // At least one of the values is unavailable, so pick the later location based on
            // `System.currentTimeMillis`
            if (lastKnownLocation.time < cachedLocation.time) cachedLocation
            else {
              latestLocationStore.set(lastKnownLocation)
              lastKnownLocation
            }
          }

          else -> {
            // Both locations are valid, so pick the later one
            if (lastKnownLocation.elapsedRealtimeNanos < cachedLocation.elapsedRealtimeNanos) {
              cachedLocation
            } else {
              latestLocationStore.set(lastKnownLocation)
              lastKnownLocation
            }
          }
        }
      }
    }
  }
}

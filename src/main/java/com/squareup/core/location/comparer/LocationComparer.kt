package com.squareup.core.location.comparer

import android.location.Location
import com.squareup.core.location.constraint.AccuracyConstraint
import com.squareup.core.location.constraint.BuggyNaNConstraint
import com.squareup.core.location.constraint.CompositeLocationConstraint
import com.squareup.core.location.constraint.LocationConstraint
import com.squareup.core.location.constraint.MaxAgeConstraint
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Clock
import javax.inject.Inject

/**
 * Comparer that can determine the best location between
 * the last known best location and a new location.
 */
@SingleIn(AppScope::class)
public class LocationComparer(
  vararg additionalConstraints: LocationConstraint
) {

  /**
   * Built-in checks run first, then any caller-supplied ones; a location must satisfy all of them
   * to be considered valid.
   */
  private val constraints: CompositeLocationConstraint =
    CompositeLocationConstraint(
      BuggyNaNConstraint(),
      AccuracyConstraint(MIN_ACCURACY),
      *additionalConstraints
    )

  /**
   * The injected form adds only a max-age check, so the app-wide instance also rejects fixes older
   * than 100 days.
   */
  @Inject constructor(clock: Clock) : this(
    MaxAgeConstraint(clock, ContinuousLocationMonitor.MAX_LOCATION_AGE)
  )

  /**
   * Takes [Location] parameters and returns the most accurate of the given
   * passed locations based on both their timestamps and their accuracy fields.
   * Null values are ignored.
   */
  public fun getBestLocation(vararg locations: Location?): Location? {
    // With no valid input this stays null, so an empty or all-null argument list yields null.
    var bestLocation: Location? = null
    for (location in locations) {
      // Order matters: on ties the earlier argument is kept, because a later one replaces it only
      // when strictly better.
      if (isBetterLocation(bestLocation, location)) {
        bestLocation = location
      }
    }
    return bestLocation
  }

  /**
   * Determines whether one [Location] reading is better than
   * the current [Location] fix based on the accuracy and age of the reading
   */
  public fun isBetterLocation(
    currentBestLocation: Location?,
    location: Location?
  ): Boolean {
    // An invalid candidate never wins, even when there is no current best.
    if (location == null || !isValidLocation(location)) {
      return false
    }

    // A new location is always better than no location
    if (currentBestLocation == null) {
      return true
    }

    // Elapsed realtime is in nanoseconds, so dividing by 1,000,000 gives ms; for example, a
    // 90,000,000,000 ns gap is 90,000 ms, which counts as significantly newer.
    val timeDelta = if (
      location.elapsedRealtimeNanos != 0L && currentBestLocation.elapsedRealtimeNanos != 0L
    ) {
      // Prefer the elapsed realtime clock when both fixes have it...
      (location.elapsedRealtimeNanos - currentBestLocation.elapsedRealtimeNanos) / 1_000_000
    } else {
      // ... otherwise fall back to the wall clock time of the fixes.
      location.time - currentBestLocation.time
    }
    // Both thresholds are strict, so a delta of exactly 60,000 ms falls through to the accuracy
    // checks.
    val isSignificantlyNewer = timeDelta > TIME_DELTA_THRESHOLD_MS
    val isSignificantlyOlder = timeDelta < -TIME_DELTA_THRESHOLD_MS
    val isNewer = timeDelta > 0L

    // If it's been more than one minute since the current location, use the new location
    // because the user has likely moved
    if (isSignificantlyNewer) {
      return true
      // If the new location is more than one minute older, it must be worse
    } else if (isSignificantlyOlder) {
      return false
    }

    // Check whether the new location fix is more or less accurate
    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy)
        .toInt()
    // The difference is truncated toward zero, so accuracies of 10.4 and 10.9 give 0 and count as
    // equal.
    val isEquallyAccurate = accuracyDelta == 0
    val isMoreAccurate = accuracyDelta < 0
    val isFromSameProvider = isSameProvider(location.provider, currentBestLocation.provider)

    // Determine location quality using a combination of timeliness and accuracy
    return when {
      isMoreAccurate -> true
      isNewer && isEquallyAccurate -> true
      // A newer fix from the same provider wins even when it is less accurate.
      isNewer && isFromSameProvider -> true
      else -> false
    }
  }

  /**
   * Determines whether a given location is valid to be the best known location.
   */
  public fun isValidLocation(location: Location?): Boolean =
    location != null && constraints.isSatisfied(location)

  /**
   * Checks whether two providers are the same
   */
  private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
    // Two null providers count as the same.
    return if (provider1 == null) provider2 == null else provider1 == provider2
  }

  public companion object {

    /**
     * Location (in Meters) must be at least this accurate.
     */
    public const val MIN_ACCURACY = 200f

    /**
     * Time difference threshold set for one minute.
     */
    public const val TIME_DELTA_THRESHOLD_MS = 60_000L
  }
}

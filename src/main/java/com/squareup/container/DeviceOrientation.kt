package com.squareup.container

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import androidx.appcompat.app.AppCompatActivity
import com.squareup.util.Activities
import com.squareup.util.DeviceScreenSizeInfo
import shadow.com.squareup.workflow.Orientation
import shadow.com.squareup.workflow.Orientation.LANDSCAPE
import shadow.com.squareup.workflow.Orientation.SENSOR_LANDSCAPE
import shadow.com.squareup.workflow.Orientation.UNLOCKED
import shadow.timber.log.Timber

/**
 * Only UNLOCKED takes the unlock path; every other orientation goes through requestLock, which may
 * skip the request when the activity is already on that side.
 */
fun DeviceScreenSizeInfo.requestOrientation(orientation: Orientation, activity: AppCompatActivity) {
  when (orientation) {
    UNLOCKED -> requestUnlockOrientation(activity)
    else -> requestLock(activity, orientation)
  }
}

/**
 * A null activity is ignored, so this can be called after the activity is gone.
 */
fun DeviceScreenSizeInfo.requestUnlockOrientation(activity: Activity?) {
  // Leave the orientation alone on Android O devices with a bad aspect ratio.
  if (isAndroidOWithBadAspectRatio) return

  if (activity != null) {
    Timber.d("unlock")
    activity.requestedOrientation = UNLOCKED.androidOrientation
  }
}

/**
 * Inspects the state of the device and the given [locker] returning
 * the appropriate orientation to request.
 *
 * @see requestOrientation
 */
fun DeviceScreenSizeInfo.getOrientation(locker: LocksOrientation?) =
  if (locker == null || isAndroidOWithBadAspectRatio) {
    UNLOCKED
  } else if (isPhone) {
    locker.orientationForPhone
  } else if (isTablet) {
    locker.orientationForTablet
  } else {
    // A device must be either a phone or a tablet; anything else is treated as a broken state.
    throw IllegalStateException("Device is somehow neither a phone nor a tablet.")
  }

/**
 * @return True if the orientation was actually changed, false if it was left the same.
 */
internal fun DeviceScreenSizeInfo.requestLock(
  activity: AppCompatActivity,
  orientation: Orientation
): Boolean {
  // UNLOCKED is never passed to the lock path, so nothing is changed for it.
  if (orientation == UNLOCKED) {
    Timber.d("already unlocked")
    return false
  }

  // Anything other than LANDSCAPE or SENSOR_LANDSCAPE counts as a portrait request.
  val wantsLandscape = orientation == LANDSCAPE || orientation == SENSOR_LANDSCAPE
  val current = activity.requestedOrientation

  // Any current request on the same side, reverse or sensor included, is kept instead of being
  // replaced.
  if (current == SCREEN_ORIENTATION_LANDSCAPE
      || current == SCREEN_ORIENTATION_REVERSE_LANDSCAPE
      || current == SCREEN_ORIENTATION_SENSOR_LANDSCAPE
  ) {
    // Lockers want landscape, we are already in landscape.
    if (wantsLandscape) {
      Timber.d("already %s: landscape(%s)", orientation, current)
      return false
    }
  } else if (current == SCREEN_ORIENTATION_PORTRAIT
      || current == SCREEN_ORIENTATION_REVERSE_PORTRAIT
      || current == SCREEN_ORIENTATION_SENSOR_PORTRAIT
  ) {
    // Lockers want portrait, we are already in portrait.
    if (!wantsLandscape) {
      Timber.d("already %s: portrait(%s)", orientation, current)
      return false
    }
  }

  Timber.d("lock: %s", orientation)
  activity.requestedOrientation = orientation.androidOrientation
  // A stopped activity applies the request later, so no change is reported yet.
  val willEnactImmediately = Activities.isRunning(activity)
  return if (willEnactImmediately) {
    if (wantsLandscape) {
      // The result is true only when the screen is now on the other side: portrait before a
      // landscape request, or landscape before a portrait one.
      isPortrait
    } else {
      isLandscape
    }
  } else false
}

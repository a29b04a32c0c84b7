/*
 * Turns an Orientation into a change of an Activity's requestedOrientation. requestOrientation
 * sends UNLOCKED to requestUnlockOrientation and every other value to requestLock, and
 * getOrientation picks the phone or tablet value from a LocksOrientation. Unlocking defers to any
 * orientation declared in the manifest, read through PackageManager and cached per activity class
 * in MANIFEST_ORIENTATIONS. When isAndroidOWithBadAspectRatio is set, unlocking does nothing and
 * getOrientation answers UNLOCKED.
 */
package com.squareup.container.orientation

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import com.squareup.container.orientation.Orientation.LANDSCAPE
import com.squareup.container.orientation.Orientation.SENSOR_LANDSCAPE
import com.squareup.container.orientation.Orientation.UNLOCKED
import com.squareup.util.Activities
import com.squareup.util.DeviceScreenSizeInfo
import logcat.logcat
import papa.SafeTrace

/**
 * Maps an activity's qualified class name to its manifest screenOrientation. It is filled lazily
 * by requestedManifestScreenOrientation, and entries are never removed.
 */
private val MANIFEST_ORIENTATIONS: MutableMap<String, Int> = mutableMapOf()

/**
 * Unlocks the screen orientation of [activity] when [orientation] is [Orientation.UNLOCKED],
 * otherwise locks it to [orientation].
 */
fun DeviceScreenSizeInfo.requestOrientation(
  orientation: Orientation,
  activity: ComponentActivity
) {
  when (orientation) {
    Orientation.UNLOCKED -> {
      requestUnlockOrientation(activity)
    }

    else -> {
      requestLock(activity, orientation)
    }
  }
}

fun DeviceScreenSizeInfo.requestUnlockOrientation(
  activity: Activity?
) {
  if (isAndroidOWithBadAspectRatio) return

  if (activity == null) {
    return
  }

  val requestedManifestScreenOrientation = requestedManifestScreenOrientation(activity)
  // -1 means the manifest declares no orientation, or the class has no qualified name. Any other
  // value keeps the manifest's lock in place instead of unlocking.
  if (requestedManifestScreenOrientation != -1) {
    logcat { "Not requesting unlocked screen orientation, requested $requestedManifestScreenOrientation in the AndroidManifest." }
  } else {
    logcat { "unlock" }
    // While tracing, the assignment is wrapped in a trace section, and finally ends that section
    // even if the setter throws.
    if (!SafeTrace.isCurrentlyTracing()) {
      activity.requestedOrientation = UNLOCKED.androidOrientation
    } else {
      try {
        SafeTrace.beginSection("Device orientation request")
        activity.requestedOrientation = UNLOCKED.androidOrientation
      } finally {
        SafeTrace.endSection()
      }
    }
  }
}

private fun requestedManifestScreenOrientation(activity: Activity): Int {
  // The manifest orientation is looked up once per activity class and then cached.
  val className = activity::class.qualifiedName ?: return -1

  val cachedValue = MANIFEST_ORIENTATIONS[className]
  return if (cachedValue == null) {
    // Throws if the package reports no activities or this class is not among them.
    val activityInfo =
      activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_ACTIVITIES)
        .activities!!
        .first { it.name == className }
    activityInfo.screenOrientation
      .also {
        MANIFEST_ORIENTATIONS[className] = it
      }
  } else {
    cachedValue
  }
}

/**
 * Returns the orientation [locker] asks for on this kind of device, or [Orientation.UNLOCKED]
 * when there is no [locker] or the device has a bad aspect ratio.
 */
fun DeviceScreenSizeInfo.getOrientation(locker: LocksOrientation?): Orientation {
  return if (locker == null || isAndroidOWithBadAspectRatio) {
    UNLOCKED
  } else {
    when {
      isPhone -> locker.orientationForPhone
      // Throws IllegalStateException when the device is neither a phone nor a tablet.
      isTablet -> locker.orientationForTablet
      else -> error("Device is somehow neither a phone nor a tablet.")
    }
  }
}

fun DeviceScreenSizeInfo.requestLock(
  activity: ComponentActivity,
  orientation: Orientation
): Boolean {
  if (orientation == UNLOCKED) {
    logcat { "already unlocked" }
    return false
  }

  // PORTRAIT and SENSOR_PORTRAIT count as the portrait family, since UNLOCKED has already
  // returned.
  val landscapeRequested = orientation == LANDSCAPE || orientation == SENSOR_LANDSCAPE

  // Check current orientation.
  when (val requestedOrientation = activity.requestedOrientation) {
    // Matching is by family only. For example, a current SCREEN_ORIENTATION_SENSOR_PORTRAIT with
    // PORTRAIT requested returns false and leaves the exact value unchanged.
    SCREEN_ORIENTATION_PORTRAIT, SCREEN_ORIENTATION_REVERSE_PORTRAIT, SCREEN_ORIENTATION_SENSOR_PORTRAIT -> if (!landscapeRequested) {
      logcat { "already $orientation: portrait($requestedOrientation)" }
      return false
    }

    SCREEN_ORIENTATION_LANDSCAPE, SCREEN_ORIENTATION_REVERSE_LANDSCAPE, SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> if (landscapeRequested) {
      logcat { "already $orientation: landscape($requestedOrientation)" }
      return false
    }
  }

  logcat { "lock: $orientation" }
  activity.requestedOrientation = orientation.androidOrientation
  // Returns true only while the activity is running and the screen is currently in the other
  // family. For example, landscape requested while isPortrait gives true.
  return if (Activities.isRunning(activity)) {
    if (landscapeRequested) {
      isPortrait
    } else {
      isLandscape
    }
  } else {
    false
  }
}

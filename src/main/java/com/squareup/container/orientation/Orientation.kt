package com.squareup.container.orientation

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

/**
 * A specification of the orientation of a screen.
 *
 * @property androidOrientation The Android platform orientation value which corresponds to this [Orientation]
 */
enum class Orientation(val androidOrientation: Int) {
  /**
   * Each value maps to one ActivityInfo constant, which is written to
   * Activity.requestedOrientation.
   */
  PORTRAIT(SCREEN_ORIENTATION_PORTRAIT),
  SENSOR_PORTRAIT(SCREEN_ORIENTATION_SENSOR_PORTRAIT),
  LANDSCAPE(SCREEN_ORIENTATION_LANDSCAPE),
  /**
   * Treated as landscape by requestLock together with LANDSCAPE.
   */
  SENSOR_LANDSCAPE(SCREEN_ORIENTATION_SENSOR_LANDSCAPE),
  /**
   * Maps to SCREEN_ORIENTATION_UNSPECIFIED, so the orientation lock is removed rather than set to
   * a new value.
   */
  UNLOCKED(SCREEN_ORIENTATION_UNSPECIFIED)
}

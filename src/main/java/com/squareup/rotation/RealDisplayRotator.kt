/*
 * Implements DisplayRotator by reading the default display's rotation and size from WindowManager
 * and writing rotation changes through UserRotationSettings. naturalOrientation and orientation
 * are both derived from currentDisplayRotation and from whether the window is taller than it is
 * wide. setOrientation and the three rotate methods turn their request into a count of
 * counterclockwise quarter turns for the private apply method. Every write sets user_rotation to
 * the target's surfaceRotationIndex, then turns accelerometer rotation off if it was on. Nothing
 * is cached: each property read queries the display again.
 */
package com.squareup.rotation

import android.graphics.Point
import android.view.Surface.ROTATION_0
import android.view.Surface.ROTATION_180
import android.view.Surface.ROTATION_270
import android.view.Surface.ROTATION_90
import android.view.WindowManager
import com.squareup.dagger.AppScope
import com.squareup.rotation.DisplayRotator.DisplayRotation.ROTATION_0 as R0
import com.squareup.rotation.DisplayRotator.DisplayRotation.ROTATION_180 as R180
import com.squareup.rotation.DisplayRotator.DisplayRotation.ROTATION_270 as R270
import com.squareup.rotation.DisplayRotator.DisplayRotation.ROTATION_90 as R90
import com.squareup.rotation.DisplayRotator.Orientation.LANDSCAPE
import com.squareup.rotation.DisplayRotator.Orientation.PORTRAIT
import com.squareup.rotation.DisplayRotator.Orientation.REVERSE_LANDSCAPE
import com.squareup.rotation.DisplayRotator.Orientation.REVERSE_PORTRAIT
import javax.inject.Inject
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealDisplayRotator @Inject constructor(
  private val windowManager: WindowManager,
  private val userRotationSettings: UserRotationSettings
) : DisplayRotator {

  /**
   * Each read fills a new Point from the display size and keeps x; height keeps y, so reading both
   * queries the display twice.
   */
  private val width: Int
    get() = Point().let {
      windowManager.defaultDisplay.getSize(it)
      it.x
    }

  private val height: Int
    get() = Point().let {
      windowManager.defaultDisplay.getSize(it)
      it.y
    }

  /**
   * At R0 or R180 the window shape is the natural shape; at R90 or R270 it is swapped. For
   * example, height 1920 and width 1080 at R90 gives LANDSCAPE.
   */
  override val naturalOrientation: DisplayRotator.NaturalOrientation
    get() {
      // Square devices.
      if (height == width) return DisplayRotator.NaturalOrientation.PORTRAIT

      val isMoreHeightThanWidth = height > width
      return when (currentDisplayRotation) {
        R0, R180 -> if (isMoreHeightThanWidth) DisplayRotator.NaturalOrientation.PORTRAIT else DisplayRotator.NaturalOrientation.LANDSCAPE
        R90, R270 -> if (isMoreHeightThanWidth) DisplayRotator.NaturalOrientation.LANDSCAPE else DisplayRotator.NaturalOrientation.PORTRAIT
      }
    }

  override val orientation: DisplayRotator.Orientation
    get() {
      val isSquare = height == width
      val isMoreHeightThanWidth = height > width

      // For non-square windows, the shape chooses portrait or landscape, while R180 and R270
      // choose the reverse variant.
      return when (currentDisplayRotation) {
        // On a square window only the rotation decides: R0 PORTRAIT, R90 LANDSCAPE, R180
        // REVERSE_PORTRAIT, R270 REVERSE_LANDSCAPE.
        R0 -> if (isSquare) PORTRAIT else if (isMoreHeightThanWidth) PORTRAIT else LANDSCAPE

        R90 -> if (isSquare) LANDSCAPE else if (isMoreHeightThanWidth) PORTRAIT else LANDSCAPE

        R180 -> if (isSquare) REVERSE_PORTRAIT else if (isMoreHeightThanWidth) REVERSE_PORTRAIT else REVERSE_LANDSCAPE

        R270 -> if (isSquare) REVERSE_LANDSCAPE else if (isMoreHeightThanWidth) REVERSE_PORTRAIT else REVERSE_LANDSCAPE
      }
    }

  /**
   * Example: with landscape natural orientation, going from LANDSCAPE (index 0) to
   * REVERSE_PORTRAIT (index 3) gives (3 - 0 + 4) % 4 = 3 turns. A target equal to the current
   * orientation gives 0, yet the settings are still written.
   */
  override fun setOrientation(toOrientation: DisplayRotator.Orientation) {
    val numberOfRotations = naturalOrientation.get90DegreeRotationsBetween(
        from = orientation,
        to = toOrientation
    )
    apply90DegreeCounterClockwiseRotations(numberOfRotations)
  }

  /**
   * Any Surface value outside the four constants throws IllegalStateException, and so does every
   * property built on this one.
   */
  override val currentDisplayRotation: DisplayRotator.DisplayRotation
    get() = when (val rotation = windowManager.defaultDisplay.rotation) {
      ROTATION_0 -> R0
      ROTATION_90 -> R90
      ROTATION_180 -> R180
      ROTATION_270 -> R270
      else -> throw IllegalStateException("Invalid rotation: $rotation")
    }

  override fun setUserRotation(targetRotation: DisplayRotator.DisplayRotation) {
    val currentRotation = currentDisplayRotation
    // When the target is already current, neither setting is touched and auto-rotation stays as it
    // was.
    if (currentRotation == targetRotation) return

    logcat(LOG_TAG) { "Setting user_rotation: $currentRotation -> $targetRotation" }

    // This requires the android.permission.WRITE_SETTINGS permission.
    userRotationSettings.userRotation = targetRotation.surfaceRotationIndex

    // Auto-rotation is switched off after user_rotation is written. The second read only feeds the
    // log message.
    if (userRotationSettings.isAutoRotationEnabled) {
      val autoRotationEnabled = userRotationSettings.isAutoRotationEnabled
      logcat(LOG_TAG) { "Setting accelerometer_rotation: $autoRotationEnabled -> false" }

      userRotationSettings.isAutoRotationEnabled = false
    }
  }

  /**
   * Counts wrap modulo 4; for example, rotating 180 from R270 gives (3 + 2) % 4 = 1, which is R90.
   */
  override fun rotate90DegreesCounterClockwise() = apply90DegreeCounterClockwiseRotations(1)

  override fun rotate180DegreesCounterClockwise() = apply90DegreeCounterClockwiseRotations(2)

  override fun rotate270DegreesCounterClockwise() = apply90DegreeCounterClockwiseRotations(3)

  /**
   * A negative count makes DisplayRotation's require throw IllegalArgumentException. Callers here
   * pass only 0 to 3.
   */
  private fun apply90DegreeCounterClockwiseRotations(
    rotations: Int
  ) {
    val currentDisplayRotation = currentDisplayRotation
    val newRotation = currentDisplayRotation.apply90DegreeCounterClockwiseRotations(rotations)

    logcat(LOG_TAG) { "Setting user_rotation: $currentDisplayRotation -> $newRotation" }

    // This requires the android.permission.WRITE_SETTINGS permission.
    userRotationSettings.userRotation = newRotation.surfaceRotationIndex

    if (userRotationSettings.isAutoRotationEnabled) {
      val autoRotationEnabled = userRotationSettings.isAutoRotationEnabled

      logcat(LOG_TAG) { "Setting accelerometer_rotation: $autoRotationEnabled -> false" }

      userRotationSettings.isAutoRotationEnabled = false
    }
  }

  companion object {
    private const val LOG_TAG = "DisplayRotator"
  }
}

package com.squareup.rotation

/**
 * Rotates the device display. When getting and setting the rotation, this takes the
 * natural orientation of the device into account.
 *
 * For example: If a device's natural orientation is landscape,
 * then [Orientation.LANDSCAPE] and [Orientation.REVERSE_LANDSCAPE] will match the Android
 * concept of ([Configuration.ORIENTATION_LANDSCAPE][android.content.res.Configuration.ORIENTATION_LANDSCAPE]).
 *
 * Whereas if a device's natural orientation is portrait,
 * then [Orientation.PORTRAIT] and [Orientation.REVERSE_PORTRAIT] will match the Android
 * concept of ([Configuration.ORIENTATION_PORTRAIT][android.content.res.Configuration.ORIENTATION_PORTRAIT])
 */
interface DisplayRotator {

  /**
   * The possible values of [Settings.System.USER_ROTATION][android.provider.Settings.System.USER_ROTATION].
   * @param [index] iterative counterclockwise index for calculating rotation difference between relative device devices.
   * @param [surfaceRotationIndex] value of [android.provider.Settings.System.USER_ROTATION]
   * associated with this device rotation.
   */
  @Suppress("MagicNumber")
  enum class DisplayRotation(val index: Int, val surfaceRotationIndex: Int) {
    /**
     * Each entry uses the same number for its index and its surfaceRotationIndex, so the wrap in
     * apply90DegreeCounterClockwiseRotations and the USER_ROTATION value never disagree.
     */
    ROTATION_0(0, 0),
    ROTATION_90(1, 1),
    ROTATION_180(2, 2),
    ROTATION_270(3, 3);

    /**
     * Returns the new [DisplayRotation] by applying counterclockwise rotations.
     * This is a wrapping index operation, so applying [DisplayRotation.ROTATION_270]
     * and 1 rotation will return [DisplayRotation.ROTATION_0].
     */
    fun apply90DegreeCounterClockwiseRotations(rotations: Int): DisplayRotation {
      // A negative count could make the remainder negative, and then first would find no entry and
      // throw.
      require(rotations >= 0) { "Invalid rotations: $rotations" }
      // The modulo wraps past a full turn, for example ROTATION_180 plus 3 gives (2 + 3) % 4 = 1,
      // which is ROTATION_90.
      val newIndex = (index + rotations) % 4
      return values().first { it.index == newIndex }
    }

    companion object {
      /**
       * Returns the [DisplayRotation] whose [surfaceRotationIndex] matches the given value.
       */
      @JvmStatic
      fun forSurfaceRotationIndex(surfaceRotationIndex: Int): DisplayRotation {
        // This throws NoSuchElementException for any value outside 0 to 3, and it never clamps or
        // defaults.
        return entries.first { it.surfaceRotationIndex == surfaceRotationIndex }
      }
    }
  }

  /**
   * The possible device rotation values.
   * @param [portraitDeviceIndex] the iterative counterclockwise index for calculating rotation difference
   * between relative device portrait devices.
   * @param [landscapeDeviceIndex] the iterative counterclockwise index for calculating rotation difference
   * between relative device landscape devices. This is the opposite of *portraitDeviceIndex*.
   */
  @Suppress("MagicNumber")
  enum class Orientation(internal val landscapeDeviceIndex: Int, internal val portraitDeviceIndex: Int) {
    /**
     * Within each index column the values run counterclockwise. The two columns are the same
     * cycle, with the portrait and landscape pairs swapped.
     */
    LANDSCAPE(0, 1),
    PORTRAIT(1, 0),
    REVERSE_LANDSCAPE(2, 3),
    REVERSE_PORTRAIT(3, 2)
  }

  /**
   * Whether a device's natural orientation - i.e the orientation the device was originally intended to be held -
   * is landscape or portrait.
   * @see [DisplayRotation] [Orientation]
   */
  enum class NaturalOrientation {
    PORTRAIT, LANDSCAPE;

    /**
     * For any two device orientations, this returns the number of 90 degree rotations required
     * to get from one to the other based on this [NaturalOrientation].
     *
     * For example: If your device's natural orientation is portrait, then a counterclockwise rotation
     * from [Orientation.LANDSCAPE] to [Orientation.REVERSE_PORTRAIT] is:
     * `REVERSE_PORTRAIT.portraitDeviceIndex - LANDSCAPE.portraitDeviceIndex = 2 - 1 = 1 rotation`
     */
    fun get90DegreeRotationsBetween(
      from: Orientation,
      to: Orientation
    ): Int {
      // For a landscape natural orientation, going from LANDSCAPE to REVERSE_PORTRAIT gives (3 - 0
      // + 4) % 4 = 3. For a portrait natural orientation it gives (2 - 1 + 4) % 4 = 1. The result
      // always lies between 0 and 3.
      return if (this == LANDSCAPE) {
        // we add 4 to the result to prevent negatives
        (to.landscapeDeviceIndex - from.landscapeDeviceIndex + 4) % 4
      } else {
        (to.portraitDeviceIndex - from.portraitDeviceIndex + 4) % 4
      }
    }
  }

  /**
   * The device's current natural orientation of being either portrait or landscape.
   * It takes into account both [currentDisplayRotation] and the dimensions of the window.
   */
  val naturalOrientation: NaturalOrientation

  /**
   * The device's current orientation, which is one of
   * [LANDSCAPE][Orientation.LANDSCAPE] ==> x > y
   * [PORTRAIT][Orientation.PORTRAIT] ==> y > x
   * [REVERSE_LANDSCAPE][Orientation.REVERSE_LANDSCAPE] ==> x > y
   * [REVERSE_PORTRAIT][Orientation.REVERSE_PORTRAIT] ==> y > x
   */
  val orientation: Orientation

  /**
   * Sets the display orientation to the [toOrientation].
   *
   * For example if you specify [Orientation.PORTRAIT] for a tablet whose natural
   * orientation is landscape, this method will rotate the
   * display by `desired device orientation - current device orientation` degrees.
   *
   * The above can be expressed as `[naturalOrientation].get90DegreeRotationsBetween([current orientation], [toOrientation])`.
   *
   * Note if naturally, your device orientation is `landscape` and you want to go from `landscape` to `reverse portrait`,
   * then this will be `3 rotations counterclockwise`. If naturally your device orientation is `portrait`,
   * then this will be `1 rotation counterclockwise`.
   */
  fun setOrientation(toOrientation: Orientation)

  /**
   * Instantly rotate the device by 90 degrees counterclockwise
   * Same as [DisplayRotation.apply90DegreeCounterClockwiseRotations] with [rotations] set to 1.
   */
  fun rotate90DegreesCounterClockwise()

  /**
   * Instantly rotate the device by 180 degrees counterclockwise.
   * Same as [DisplayRotation.apply90DegreeCounterClockwiseRotations] with [rotations] set to 2.
   */
  fun rotate180DegreesCounterClockwise()

  /**
   * Instantly rotate the device by 270 degrees counterclockwise.
   * Same as [DisplayRotation.apply90DegreeCounterClockwiseRotations] with [rotations] set to 3.
   */
  fun rotate270DegreesCounterClockwise()

  /**
   * The current [Display rotation][android.view.Display.getRotation]
   */
  val currentDisplayRotation: DisplayRotation

  /**
   * Explicitly sets the rotation value for [Settings.System.USER_ROTATION][android.provider.Settings.System.USER_ROTATION].
   */
  fun setUserRotation(targetRotation: DisplayRotation)
}

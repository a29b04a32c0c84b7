package com.squareup.rotation

/**
 * This is the contract for accessing [Settings.System.USER_ROTATION] - representing the position
 * of the system's surface rotation - as well as [Settings.System.ACCELEROMETER_ROTATION].
 */
interface UserRotationSettings {

  /**
   * Values:
   * 0 – Rotation for device's natural exterior orientation.
   * device natural orientation: Portrait: normal orientation for the screen
   * device natural orientation: Landscape: 90 degree clockwise rotation from the screen
   * 1 – Rotation by 90 degree clockwise from #0 exterior position. This could be the device's natural exterior orientation or it may be a separate physical position, depending on device.
   * 2 – 180 degree rotation from #0 position
   * 3 – 270 degree rotation from #0 position
   */
  var userRotation: Int

  /**
   * Used to toggle auto-rotation.
   */
  var isAutoRotationEnabled: Boolean
}

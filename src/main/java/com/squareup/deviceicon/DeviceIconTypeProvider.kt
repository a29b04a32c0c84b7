package com.squareup.deviceicon

/**
 * Provides an abstract representation of the type of the device to guide device icon rendering.
 *
 * At the moment, relies solely on whether the device's screen size is a tablet.
 */
interface DeviceIconTypeProvider {
  /**
   * Current shown implementations return only TABLET or PHONE.
   */
  fun get(): DeviceIconType
}

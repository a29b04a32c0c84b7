package com.squareup.devicename

/**
 * Settings that define the name of the current device.
 */
interface DeviceNameSettings {
  /**
   * The name stored in [set], or, if that's blank, the fallback name determined by
   * [getFallbackDeviceName].
   */
  fun get(): String

  /**
   * Android device name if set, else model and manufacturer plus up to four trailing serial chars.
   */
  fun getFallbackDeviceName(): String
  /**
   * Manufacturer and model, capitalized, without repeating a manufacturer prefix.
   */
  val modelManufacturer: String

  /**
   * Sets the name of the device, overriding the default.
   *
   * [newDeviceName] should not exceed [DEVICE_NAME_LENGTH_LIMIT].
   */
  fun set(newDeviceName: String)

  /**
   * Shared limit, also applied to the stored name when AppLocalDeviceNameSettings is constructed.
   */
  companion object {
    /**
     * The maximum length of the device name, in chars.
     */
    const val DEVICE_NAME_LENGTH_LIMIT = 100
  }
}

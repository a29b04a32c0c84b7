package com.squareup.deviceid

/**
 * Returns the serial number for the device, if available.
 */
interface DeviceSerialProvider {
  /** The serial number, or any meaningful device identifier if there is no serial. */
  val deviceSerial: String
}

/*
 * Two kinds of reader device info: a nullable hardware revision id or a serial.
 */
package com.squareup.cardreader.ble

sealed class DeviceInfo {
  data class HardwareRevisionId(val hardwareId: String?) : DeviceInfo()
  data class Serial(val serial: String) : DeviceInfo()
}

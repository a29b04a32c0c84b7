/*
 * Wraps a BLE device's nullable name and MAC address with non-null getters that fall back to
 * placeholder text.
 */
package com.squareup.dipper.events

data class BleDevice(
  private val nullableName: String?,
  private val nullableMacAddress: String?,
) {
  val name: String
    get() = nullableName ?: "<null name>"

  val macAddress: String
    get() = nullableMacAddress ?: "<null address>"
}

/*
 * Defines the human-readable strings that connection events are reported under.
 * ConnectionEs2Event's factories use nine of the eighteen entries.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.NamedEvent

enum class ConnectionEventValue(val value: String): NamedEvent {
  SCAN_STARTED("Scan started"),
  SCAN_START_FAILED("Scan Start Failed"),
  SCAN_STOPPED("Scan Stopped"),
  SCAN_STOP_FAILED("Scan Stop Failed"),
  SCAN_COMPLETE_NO_DEVICES_FOUND("Scan Complete - No devices found"),
  USB_DEVICE_PLUGGED_IN("USB Deviced plugged"),
  USB_DEVICE_CONNECTION_FAILED("USB connection failed"),
  WIRELESS_NETWORK_TURNED_ON("Wireless Network Turned on"),
  WIRELESS_NETWORK_TURNED_OFF("Wireless Network Turned off"),
  UNSUPPORTED_DEVICE_FOUND("Device Detected - Unsupported Device"),
  SUPPORTED_DEVICE_FOUND("Device Detected - Supported Device"),
  BOND_STARTED("Bond Started"),
  BOND_SUCCESS("Bond Success"),
  BOND_FAILURE("Bond Failed"),
  DEVICE_DISCONNECTED("Device Disconnected"),
  CONNECTION_STRENGTH_LOW("Connection Strength Low"),
  CONNECTION_STRENGTH_RESTORED("Connection Strength Restored"),
  NETWORK_SWITCHED("Network Switched");

  /**
   * The reported name is the display text rather than the constant name, so BOND_FAILURE reports
   * "Bond Failed", and editing a string changes the logged name.
   */
  override fun getName(): String = value
}

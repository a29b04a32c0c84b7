/*
 * Lists reader error and disconnect reasons, serialized with kotlinx protobuf. Each ProtoNumber
 * fixes a constant's wire value, so renumbering or reusing one would decode previously encoded
 * data as a different constant. The next free number is 18.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class ReaderError {
  @ProtoNumber(0)
  FUEL_GAUGE_CONFIGURATION,

  @ProtoNumber(1)
  K400_MISSING_MANIFEST,

  @ProtoNumber(2)
  USB_PLUG_EVENT_OVERFLOW,

  @ProtoNumber(3)
  TOUCH_PANEL_SECURITY_EVENT,

  @ProtoNumber(4)
  SQUID_TOUCH_DRIVER_DISABLE,

  @ProtoNumber(5)
  K450_CPU0_MISSING_MANIFEST,

  @ProtoNumber(6)
  DISCONNECT_FWUP_RESET,

  @ProtoNumber(7)
  DISCONNECT_DAILY_RESET,

  @ProtoNumber(8)
  DISCONNECT_CRITICAL_BATTERY_POWER_OFF,

  @ProtoNumber(9)
  DISCONNECT_IDLE_TIMEOUT_POWER_OFF,

  @ProtoNumber(10)
  DISCONNECT_POWER_RESET,

  @ProtoNumber(11)
  DISCONNECT_POWER_OFF,

  @ProtoNumber(12)
  DISCONNECT_BLE_PAIRING,

  @ProtoNumber(13)
  DISCONNECT_BLE_UNPAIR,

  @ProtoNumber(14)
  DISCONNECT_SWITCH_TO_USB,

  @ProtoNumber(15)
  THERMAL_FAULT_POWER_OFF,

  @ProtoNumber(16)
  USB_THERMAL_FAULT,

  @ProtoNumber(17)
  USB_THERMAL_FAULT_DISCONNECT
}

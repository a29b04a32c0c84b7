/*
 * Wire enum of reader error codes for proto2 messages: each constant carries a fixed wire number
 * from 0 to 17. The companion adapter decodes by delegating to fromValue, so one
 * number-to-constant table serves both reflection-free lookup and the adapter.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The wire number lives in value and must stay unique and unchanged once sent, since decoding maps
 * numbers back through fromValue.
 */
public enum class ReaderError(
  public override val `value`: Int,
) : WireEnum {
  FUEL_GAUGE_CONFIGURATION(0),
  K400_MISSING_MANIFEST(1),
  USB_PLUG_EVENT_OVERFLOW(2),
  TOUCH_PANEL_SECURITY_EVENT(3),
  SQUID_TOUCH_DRIVER_DISABLE(4),
  K450_CPU0_MISSING_MANIFEST(5),
  DISCONNECT_FWUP_RESET(6),
  DISCONNECT_DAILY_RESET(7),
  DISCONNECT_CRITICAL_BATTERY_POWER_OFF(8),
  DISCONNECT_IDLE_TIMEOUT_POWER_OFF(9),
  DISCONNECT_POWER_RESET(10),
  DISCONNECT_POWER_OFF(11),
  DISCONNECT_BLE_PAIRING(12),
  DISCONNECT_BLE_UNPAIR(13),
  DISCONNECT_SWITCH_TO_USB(14),
  THERMAL_FAULT_POWER_OFF(15),
  USB_THERMAL_FAULT(16),
  USB_THERMAL_FAULT_DISCONNECT(17),
  ;

  public companion object {
    /**
     * FUEL_GAUGE_CONFIGURATION, number 0, is the adapter's identity constant.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ReaderError> = object : EnumAdapter<ReaderError>(
      ReaderError::class,
      Syntax.PROTO_2,
      FUEL_GAUGE_CONFIGURATION
    ) {
      override fun fromValue(`value`: Int): ReaderError? = ReaderError.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ReaderError? = when (value) {
      0 -> FUEL_GAUGE_CONFIGURATION
      1 -> K400_MISSING_MANIFEST
      2 -> USB_PLUG_EVENT_OVERFLOW
      3 -> TOUCH_PANEL_SECURITY_EVENT
      4 -> SQUID_TOUCH_DRIVER_DISABLE
      5 -> K450_CPU0_MISSING_MANIFEST
      6 -> DISCONNECT_FWUP_RESET
      7 -> DISCONNECT_DAILY_RESET
      8 -> DISCONNECT_CRITICAL_BATTERY_POWER_OFF
      9 -> DISCONNECT_IDLE_TIMEOUT_POWER_OFF
      10 -> DISCONNECT_POWER_RESET
      11 -> DISCONNECT_POWER_OFF
      12 -> DISCONNECT_BLE_PAIRING
      13 -> DISCONNECT_BLE_UNPAIR
      14 -> DISCONNECT_SWITCH_TO_USB
      15 -> THERMAL_FAULT_POWER_OFF
      16 -> USB_THERMAL_FAULT
      17 -> USB_THERMAL_FAULT_DISCONNECT
      else -> null
    }
  }
}

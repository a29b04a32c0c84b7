package com.squareup.cardreader

import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreader.lcr.CrsBatteryMode

/**
 * Maps the native (SWIG) enums of the card reader library to the enums the POS side reads.
 */
object LcrEnumUtilities {
  @JvmStatic
  fun toPosEnum(status: CrTamperStatus): TamperStatus = when (status) {
    CrTamperStatus.CR_TAMPER_STATUS_NORMAL -> TamperStatus.TamperStatusNormal
    CrTamperStatus.CR_TAMPER_STATUS_TAMPERED -> TamperStatus.TamperStatusTampered
    CrTamperStatus.CR_TAMPER_STATUS_FLAGGED -> TamperStatus.TamperStatusFlagged
    CrTamperStatus.CR_TAMPER_STATUS_UNKNOWN -> TamperStatus.TamperStatusUnknown
  }
}

/** The POS-side battery mode of a native battery mode. */
fun CrsBatteryMode.toBatteryMode(): BatteryMode = when (this) {
  CrsBatteryMode.CRS_BATTERY_MODE_CHARGING -> BatteryMode.BATTERY_MODE_CHARGING
  CrsBatteryMode.CRS_BATTERY_MODE_DISCHARGING -> BatteryMode.BATTERY_MODE_DISCHARGING
  CrsBatteryMode.CRS_BATTERY_MODE_CHARGED -> BatteryMode.BATTERY_MODE_CHARGED
  CrsBatteryMode.CRS_BATTERY_MODE_LOW_CRITICAL -> BatteryMode.BATTERY_MODE_LOW_CRITICAL
}

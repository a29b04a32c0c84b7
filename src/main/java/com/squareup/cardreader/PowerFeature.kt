package com.squareup.cardreader

/**
 * Callback that delivers the battery status of a power status request.
 */
internal interface PowerFeature {
  /** [batteryStatus] is the native CRS_BATTERY_MODE_* value. */
  fun onPowerStatus(
    percentage: Int,
    current: Int,
    voltage: Int,
    temperature: Int,
    isCritical: Boolean,
    batteryStatus: Int
  )
}

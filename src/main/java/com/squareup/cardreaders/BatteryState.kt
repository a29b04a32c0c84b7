package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureOutput

/**
 * A reader either reports full battery readings or none at all, so callers must handle both cases.
 */
sealed class BatteryState {
    /**
     * Contains information about the cardreader's battery.
     */
    data class HasBattery(
      val batteryStatus: PowerFeatureOutput.BatteryMode,
      val batteryPercentage: Int,
      val batteryLevel: BatteryLevel,
      val voltage: Int,
      val current: Int,
      val temperature: Int,
      val isCritical: Boolean
    ) : BatteryState()

    /** The cardreader does not report a battery. */
    object HasNoBattery : BatteryState()
}

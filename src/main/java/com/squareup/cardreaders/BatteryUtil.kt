/*
 * Turns a reader type, a battery mode and a percentage into a BatteryLevel bucket, keeping no
 * state. `batteryLevel` runs the dead check first, then picks a level by mode, and only the
 * discharging mode uses the per-model percentage thresholds. Reader types other than R6 and the
 * R12 variants throw.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PowerFeatureOutput

/**
 * Provides utility methods for getting battery-related properties,
 * given input as provided by the Cardreaders sdk.
 */
object BatteryUtil {

  // Thresholds for the R12
  private const val R12_DEAD_BATTERY_LEVEL = 5
  /**
   * Each threshold is an exclusive lower bound: for R12, above 75 is FULL, 51–75 HIGH, 26–50 MID
   * and 6–25 LOW.
   */
  private const val R12_THRESHOLD_MID = 25
  private const val R12_THRESHOLD_HIGH = 50
  private const val R12_THRESHOLD_FULL = 75

  // Thresholds for the R6
  private const val R6_DEAD_BATTERY_LEVEL = 10
  /**
   * R6 has no HIGH bucket: above 67 is FULL, 34–67 MID and 11–33 LOW.
   */
  private const val R6_THRESHOLD_MID = 33
  private const val R6_THRESHOLD_HIGH = 67

  fun batteryLevel(
    cardreaderType: CardreaderType,
    batteryMode: PowerFeatureOutput.BatteryMode,
    batteryPercentage: Int
  ): BatteryLevel {
    // The dead check comes before the mode is read, so a low percentage beats the CHARGED and
    // LOW_CRITICAL modes; for example, an R12 reporting CHARGED at 5% gives DEAD.
    if (isBatteryDead(cardreaderType, batteryMode, batteryPercentage)) {
      return BatteryLevel.DEAD
    }
    return when (batteryMode) {
      PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING -> {
        when (cardreaderType) {
          CardreaderType.R6 -> forR6Percentage(batteryPercentage)
          CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D ->
            forR12Percentage(batteryPercentage)
          else -> throw IllegalCardreaderException("Unsupported type: $cardreaderType")
        }
      }
      PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING ->
        BatteryLevel.CHARGING
      PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGED ->
        BatteryLevel.FULL
      PowerFeatureOutput.BatteryMode.BATTERY_MODE_LOW_CRITICAL -> {
        BatteryLevel.CRITICAL
      }
    }
  }

  private fun isBatteryDead(
    cardreaderType: CardreaderType,
    batteryMode: PowerFeatureOutput.BatteryMode,
    batteryPercentage: Int
  ): Boolean {
    // A charging reader is never dead, so a charging R6 at 0% gives CHARGING.
    if (batteryMode == PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING) {
      return false
    }
    return when (cardreaderType) {
      CardreaderType.R6 -> batteryPercentage <= R6_DEAD_BATTERY_LEVEL
      CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D ->
        batteryPercentage <= R12_DEAD_BATTERY_LEVEL
      else -> throw IllegalCardreaderException("Unsupported type: $cardreaderType")
    }
  }

  private fun forR12Percentage(percentage: Int): BatteryLevel {
    return when {
      percentage > R12_THRESHOLD_FULL -> BatteryLevel.FULL
      percentage > R12_THRESHOLD_HIGH -> BatteryLevel.HIGH
      percentage > R12_THRESHOLD_MID -> BatteryLevel.MID
      percentage > R12_DEAD_BATTERY_LEVEL -> BatteryLevel.LOW
      else -> BatteryLevel.DEAD
    }
  }

  private fun forR6Percentage(percentage: Int): BatteryLevel {
    return when {
      percentage > R6_THRESHOLD_HIGH -> BatteryLevel.FULL
      percentage > R6_THRESHOLD_MID -> BatteryLevel.MID
      percentage > R6_DEAD_BATTERY_LEVEL -> BatteryLevel.LOW
      else -> BatteryLevel.DEAD
    }
  }

  /**
   * Callers outside this object can catch it only as a plain Exception.
   */
  private class IllegalCardreaderException(message: String) : Exception(message)
}

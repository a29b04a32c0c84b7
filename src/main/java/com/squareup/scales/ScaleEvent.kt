package com.squareup.scales

import com.squareup.scales.ScaleTracker.HardwareScale

/**
 * A sealed class that contains any possible scale events that may exist.
 */
sealed class ScaleEvent {
  /**
   * An event that contains the current stable weight reading from the scale.
   *
   * @param hardwareScale [ScaleTracker.HardwareScale] of the device that emitted this reading.
   * @param unitOfMeasurement the kind of units this reading was measured in.
   * @param weight a double representing the weight reading from the scale.
   * @param numberOfDecimalPlaces the number of the precision the weight reading has after the decimal point.
   * @param netOrGross an [NetOrGross] value that represents if this reading is net or gross weight
   */
  data class StableReadingEvent(
    val hardwareScale: HardwareScale?,
    val unitOfMeasurement: UnitOfMeasurement,
    val weight: Double,
    val numberOfDecimalPlaces: Int,
    val netOrGross: NetOrGross = NetOrGross.UNKNOWN
  ) : ScaleEvent()

  /**
   * A [ScaleEvent] that is emitted when the scale sends weight readings, but they are unstable.
   *
   * @param hardwareScale [ScaleTracker.HardwareScale] of the device that emitted this reading.
   */
  data class UnstableReadingEvent(
    val hardwareScale: HardwareScale?
  ) : ScaleEvent()

  /**
   * An event that is emitted when there is no weight reading from the scale, with a [Status]
   * describing why.
   */
  data class NoReadingEvent(
    val hardwareScale: HardwareScale? = null,
    val status: Status
  ) : ScaleEvent()
}

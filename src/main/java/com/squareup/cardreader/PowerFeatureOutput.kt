package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Output of the cardreader power feature: the battery status the reader reports.
 */
@Serializable
sealed interface PowerFeatureOutput : ReaderOutput, java.io.Serializable {
  @Serializable
  enum class BatteryMode {
    @ProtoNumber(0) BATTERY_MODE_CHARGING,
    @ProtoNumber(1) BATTERY_MODE_DISCHARGING,
    @ProtoNumber(2) BATTERY_MODE_CHARGED,
    @ProtoNumber(3) BATTERY_MODE_LOW_CRITICAL,
  }

  /** A power status reading, in the order the native power feature reports it. */
  @Serializable
  data class OnPowerStatus(
    @ProtoNumber(1) val percentage: Int,
    @ProtoNumber(2) val current: Int,
    @ProtoNumber(3) val voltage: Int,
    @ProtoNumber(4) val temperature: Int,
    @ProtoNumber(5) val isCritical: Boolean,
    @ProtoNumber(6) val batteryMode: BatteryMode,
  ) : PowerFeatureOutput, java.io.Serializable
}

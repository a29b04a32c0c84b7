/*
 * Models what a scale readout can show: no connected scale, a device or reading error, an unstable
 * reading, or a stable reading with weight, unit and precision. Every case but NoConnectedScale
 * carries the reporting scale, which may be null.
 */
package com.squareup.configure.item

import com.squareup.protos.connect.v2.common.MeasurementUnit
import com.squareup.scales.NetOrGross
import com.squareup.scales.ScaleTracker.HardwareScale

import java.math.BigDecimal

sealed class ScaleDisplayEvent {
    object NoConnectedScale : ScaleDisplayEvent()

    data class DeviceError(val hardwareScale: HardwareScale?) : ScaleDisplayEvent()

    data class ReadingError(val hardwareScale: HardwareScale?) : ScaleDisplayEvent()

    data class UnstableReading(val hardwareScale: HardwareScale?) : ScaleDisplayEvent()

    /**
     * netOrGross falls back to UNKNOWN when the caller does not say which weight was read.
     */
    data class StableReading(
        val hardwareScale: HardwareScale?,
        val measurementUnit: MeasurementUnit,
        val precision: Int,
        val weight: BigDecimal,
        val netOrGross: NetOrGross = NetOrGross.UNKNOWN
    ) : ScaleDisplayEvent()
}

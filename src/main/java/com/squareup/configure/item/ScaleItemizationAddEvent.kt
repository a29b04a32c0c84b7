/*
 * Builds the tap event logged when an itemization is added, carrying the recorded weight and the
 * selected unit, plus a measure type and method derived from the entry type.
 */
package com.squareup.configure.item

import com.squareup.analytics.RegisterTapName
import com.squareup.eventstream.v1.EventStream
import com.squareup.protos.client.bills.Itemization
import com.squareup.scales.ScaleTracker

import java.math.BigDecimal

class ScaleItemizationAddEvent(
    val weight_recorded: BigDecimal,
    val unit_selected: String?,
    quantityEntryType: Itemization.QuantityEntryType?,
    hardwareScale: ScaleTracker.HardwareScale? = null
) : ScaleLogEvent(EventStream.Name.TAP, RegisterTapName.SCALE_ITEMIZATION_ADD.value, hardwareScale) {

    /**
     * This is "net" only for READ_FROM_SCALE, and null for any other or missing entry type.
     */
    val measure_type: String? = quantityEntryType?.toMeasurementType()

    /**
     * This is null when no entry type is given.
     */
    val measure_method: MeasurementMethod? = quantityEntryType?.toMeasurementMethod()

    companion object {
        // Only net values are read from the scale
        const val MEASUREMENT_TYPE_NET = "net"
    }
}

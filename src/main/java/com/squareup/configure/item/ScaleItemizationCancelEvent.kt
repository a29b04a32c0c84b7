/*
 * Builds the tap event logged when a scale itemization is cancelled, holding the scale info and
 * the measurement method.
 */
package com.squareup.configure.item

import com.squareup.analytics.RegisterTapName
import com.squareup.eventstream.v1.EventStream
import com.squareup.protos.client.bills.Itemization
import com.squareup.scales.ScaleTracker

class ScaleItemizationCancelEvent(
    quantityEntryType: Itemization.QuantityEntryType?,
    hardwareScale: ScaleTracker.HardwareScale? = null
) : ScaleLogEvent(EventStream.Name.TAP, RegisterTapName.SCALE_ITEMIZATION_CANCEL.value, hardwareScale) {

    /**
     * This is SCALE for READ_FROM_SCALE, MANUAL for any other type, and null when no entry type is
     * given.
     */
    val measure_method: MeasurementMethod? = quantityEntryType?.toMeasurementMethod()
}

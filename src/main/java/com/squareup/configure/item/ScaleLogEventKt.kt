/*
 * Maps an itemization's quantity entry type to the measurement method and type reported by the
 * scale events.
 */
package com.squareup.configure.item

import com.squareup.protos.client.bills.Itemization

/**
 * Any entry type other than READ_FROM_SCALE counts as manual entry.
 */
internal fun Itemization.QuantityEntryType.toMeasurementMethod() = when (this) {
    Itemization.QuantityEntryType.READ_FROM_SCALE -> MeasurementMethod.SCALE
    else -> MeasurementMethod.MANUAL
}

/**
 * Every other entry type yields null.
 */
internal fun Itemization.QuantityEntryType.toMeasurementType() = when (this) {
    Itemization.QuantityEntryType.READ_FROM_SCALE -> ScaleItemizationAddEvent.MEASUREMENT_TYPE_NET
    else -> null
}

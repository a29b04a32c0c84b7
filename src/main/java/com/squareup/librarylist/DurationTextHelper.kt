/*
 * Chooses a library row's duration text. Anything that is not an appointment service gets an empty
 * string. A single variation without a measurement unit gets its formatted duration, and a single
 * variation with a unit gets the per-unit phrase. Any other variation count, zero included, gets
 * the fixed multiple-durations string.
 */
package com.squareup.librarylist

import com.squareup.api.items.Item
import com.squareup.quantity.UnitDisplayData
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.text.durationformatter.DurationFormatter
import com.squareup.util.Res
import org.threeten.bp.Duration

class DurationTextHelper {

    /**
     * entry.duration is read as milliseconds. A null durationFormatter matters only on the
     * single-variation, no-unit branch, where it makes the call throw NullPointerException.
     */
    fun getDurationText(
        entry: LibraryEntry,
        durationFormatter: DurationFormatter?,
        res: Res
    ): CharSequence {
        return if (Item.Type.APPOINTMENTS_SERVICE != entry.itemType) {
            ""
        } else if (entry.variationCount == 1 && !entry.hasCatalogMeasurementUnit()) {
            // Return the variation's duration text.
            durationFormatter?.format(Duration.ofMillis(entry.duration), true)
                ?: throw NullPointerException()
        } else if (entry.variationCount == 1 && entry.hasCatalogMeasurementUnit()) {
            // Return the per-unit text.
            res.phrase(R.string.item_library_per_unit)
                .put(
                    "unit_name",
                    UnitDisplayData.fromCatalogMeasurementUnit(
                        res,
                        entry.catalogMeasurementUnit
                    ).unitName
                )
                .format()
        } else {
            res.getString(R.string.item_library_multiple_durations)
        }
    }
}

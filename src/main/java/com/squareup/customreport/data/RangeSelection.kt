/*
 * Models the closed set of date-range choices as two families, preset and custom, where every
 * option is a parcelable singleton, so a selection can be saved into and restored from a Bundle;
 * any exhaustive `when` over these types must change whenever an option is added.
 */
package com.squareup.customreport.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class RangeSelection: Parcelable {
  sealed class PresetRangeSelection: RangeSelection() {
    @Parcelize
    object OneDay: PresetRangeSelection()

    @Parcelize
    object OneWeek: PresetRangeSelection()

    @Parcelize
    object OneMonth: PresetRangeSelection()

    @Parcelize
    object ThreeMonths: PresetRangeSelection()

    @Parcelize
    object OneYear: PresetRangeSelection()
  }

  sealed class CustomRangeSelection: RangeSelection() {
    @Parcelize
    object CustomOneDay: CustomRangeSelection()

    @Parcelize
    object CustomOneWeek: CustomRangeSelection()

    @Parcelize
    object CustomOneMonth: CustomRangeSelection()

    @Parcelize
    object CustomThreeMonths: CustomRangeSelection()

    @Parcelize
    object CustomRange: CustomRangeSelection()
  }
}

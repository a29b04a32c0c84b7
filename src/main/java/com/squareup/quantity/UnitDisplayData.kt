/*
 * Wraps a unit's localized name, abbreviation and quantity precision in a parcelable value, so
 * catalog units, order quantity units and itemizations all share one parsing path. The factories
 * turn a null source into empty() rather than null, and fromItemization picks a unit and then
 * hands off to fromQuantityUnit. isEmpty relies on data-class equality with empty().
 */
package com.squareup.quantity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Itemization
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit
import com.squareup.util.Res
import kotlinx.android.parcel.Parcelize

/**
 * A class for wrapping various measurement unit classes and sharing data parsing logic between
 * them.
 */
@Parcelize
data class UnitDisplayData internal constructor(
  val unitName: String = "",
  val unitAbbreviation: String = "",
  val quantityPrecision: Int = 0
) : Parcelable {
  /**
   * Only precisions 0 through 5 have a hint string; any other value, such as -1 or 6, throws.
   */
  fun getQuantityPrecisionHint(res: Res): String = when (quantityPrecision) {
    0 -> res.getString(R.string.precision_display_value_0)
    1 -> res.getString(R.string.precision_display_value_1)
    2 -> res.getString(R.string.precision_display_value_2)
    3 -> res.getString(R.string.precision_display_value_3)
    4 -> res.getString(R.string.precision_display_value_4)
    5 -> res.getString(R.string.precision_display_value_5)
    else -> throw IllegalArgumentException("invalid precision set")
  }

  /**
   * Data-class equality: true only when both strings are empty and precision is 0, so blank names
   * with precision 2 do not count as empty.
   */
  val isEmpty: Boolean get() = this == empty()

  companion object {
    @JvmStatic
    fun empty() = of(
      unitName = "",
      unitAbbreviation = "",
      quantityPrecision = 0
    )

    @JvmStatic
    fun of(
      unitName: String,
      unitAbbreviation: String,
      quantityPrecision: Int
    ) = UnitDisplayData(
      unitName = unitName,
      unitAbbreviation = unitAbbreviation,
      quantityPrecision = quantityPrecision
    )

    @JvmStatic
    fun fromCatalogMeasurementUnit(
      res: Res,
      catalogMeasurementUnit: CatalogMeasurementUnit?
    ): UnitDisplayData {
      // A null catalog unit yields empty() instead of null.
      return catalogMeasurementUnit?.let {
        UnitDisplayData(
          unitName = it.measurementUnit.localizedName(res),
          unitAbbreviation = it.measurementUnit.localizedAbbreviation(res),
          quantityPrecision = it.precision
        )
      } ?: empty()
    }

    @JvmStatic
    fun fromQuantityUnit(
      res: Res,
      quantityUnit: Order.QuantityUnit?
    ): UnitDisplayData {
      // Precision may be absent on an order quantity unit, and it then falls back to 0.
      return quantityUnit?.let {
        UnitDisplayData(
          unitName = it.measurement_unit.localizedName(res),
          unitAbbreviation = it.measurement_unit.localizedAbbreviation(res),
          quantityPrecision = it.precision ?: 0
        )
      } ?: empty()
    }

    /**
     * Uses the itemization's own measurement unit, falling back to the one in the selected item
     * variation's backing details.
     */
    @JvmStatic
    fun fromItemization(
      res: Res,
      itemization: Itemization
    ): UnitDisplayData {
      // Each safe call turns a missing configuration, option or detail into null for the whole
      // chain.
      val backupMeasurementUnit = itemization.configuration?.selected_options?.item_variation_details
        ?.write_only_backing_details
        ?.measurement_unit
      // The itemization's own unit takes priority; if both are null, the result is empty().
      return fromQuantityUnit(
          res,
          itemization.measurement_unit ?: backupMeasurementUnit
      )
    }
  }
}

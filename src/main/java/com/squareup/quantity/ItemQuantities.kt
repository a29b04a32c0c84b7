@file:JvmName("ItemQuantitiesKt")

package com.squareup.quantity

import com.squareup.orders.model.Order.QuantityUnit
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.connect.v2.common.MeasurementUnit
import com.squareup.protos.connect.v2.common.MeasurementUnit.Weight
import com.squareup.sdk.reader.api.R
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit
import com.squareup.util.Res
import com.squareup.util.Strings
import java.math.BigDecimal
import java.math.RoundingMode

const val DEFAULT_UNIT_NAME = ""
const val DEFAULT_UNIT_ABBREVIATION = ""
const val DEFAULT_QUANTITY_PRECISION = 0
const val GENERIC_UNIT_ABBREVIATION = ""
const val UNKNOWN_UNIT_ABBREVIATION = ""
val GENERIC_UNIT_NAME_ID = R.string.generic_unit_name
/**
 * Unknown units show the same name as generic units.
 */
val UNKNOWN_UNIT_NAME_ID = GENERIC_UNIT_NAME_ID

/**
 * Quantity precision is limited to 0 through 5 fractional digits, inclusive.
 */
val ALLOWED_QUANTITY_PRECISION_RANGE = 0..5
@JvmField val DEFAULT_QUANTITY_ROUNDING_MODE = RoundingMode.HALF_UP

/**
 * A String holding all characters that can appear in a quantity value.
 */
const val ALLOWED_QUANTITY_CHARACTERS = "0123456789,.\u00a0"

/**
 * Rounds the BigDecimal instance to the specified [quantityPrecision]
 * using [RoundingMode.HALF_UP].
 */
fun BigDecimal.applyQuantityPrecision(quantityPrecision: Int): BigDecimal {
  // setScale can round up as well as pad. For example, 2.345 at precision 2 becomes 2.35, and 2 at
  // precision 2 becomes 2.00.
  return setScale(quantityPrecision, DEFAULT_QUANTITY_ROUNDING_MODE)
}

/**
 * Converts [CatalogMeasurementUnit] to [QuantityUnit]
 */
fun CatalogMeasurementUnit?.toQuantityUnit(): QuantityUnit? = this?.let {
  // A null unit gives a null QuantityUnit instead of an empty one.
  QuantityUnit.Builder()
      .measurement_unit(it.measurementUnit)
      .precision(it.precision)
      .catalog_object_id(it.id)
      .catalog_object_version(it.version)
      .build()
}

/**
 * Returns this string in the form: "prefix/unit" where unit is the supplied [unitAbbreviation]
 * i.e. "$5.00/lb" unless [unitAbbreviation] is blank in which case:
 * "prefix" only: i.e. "$5.00"
 */
fun String.formatWithUnit(unitAbbreviation: String): String {
  // A blank abbreviation adds nothing, so "$5.00" with "" stays "$5.00", while with "lb" it
  // becomes "$5.00/lb".
  return this + (if (!Strings.isBlank(unitAbbreviation)) "/$unitAbbreviation" else "")
}

/**
 * An itemization counts as unit priced only when its whole nested chain down to measurement_unit
 * is present. A null itemization is never unit priced.
 */
fun Itemization?.isUnitPriced() = measurementUnit() != null

fun Itemization?.measurementUnit() = this
    ?.configuration
    ?.selected_options
    ?.item_variation_details
    ?.write_only_backing_details
    ?.measurement_unit
    ?.measurement_unit

/**
 * Returns true if the given itemization is not unit priced and has quantity
 * 1; false otherwise
 */
fun Itemization.displayNameOnly(): Boolean {
  // Comparing as a double ignores scale, so a quantity of 1.000 also counts as 1.
  return !isUnitPriced() && quantity.toDouble() == 1.0
}

fun Itemization.QuantityEntryType?.toQuantityEntrySuffix(res: Res): CharSequence = when (this) {
  // The suffix starts with a non-breaking space so it stays joined to the text before it. All
  // other entry types, and null, give an empty suffix.
  Itemization.QuantityEntryType.MANUAL_WITH_CONNECTED_SCALE -> {
    "\u00a0" + res.getString(R.string.quantity_entry_manual_with_connected_scale)
  }
  else -> ""
}

/**
 * Returns true if the supplied quantity unit is a weight unit
 */
fun QuantityUnit?.isWeight() = this
    ?.measurement_unit
    ?.weight_unit != null

fun Weight.toUnit() = MeasurementUnit.Builder()
    .weight_unit(this)
    .build()

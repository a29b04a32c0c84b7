@file:JvmName("ItemQuantitiesValues")

package com.squareup.quantity

import com.squareup.sdk.mobilepayments.builder.R
import java.math.RoundingMode

// Any value used for specifying quantity unit names and abbreviations which are not specified by
// a bespoke unit or a catalog-owned unit.
const val UNKNOWN_UNIT_ABBREVIATION = ""

// The generic unit name.
val GENERIC_UNIT_NAME_ID = R.string.generic_unit_name

// The fallback unit name for rendering in cases where the unit is erroneously not set.
val UNKNOWN_UNIT_NAME_ID = GENERIC_UNIT_NAME_ID

// The default unit abbreviation for the generic unit.
const val GENERIC_UNIT_ABBREVIATION = ""

// The default unit name.
const val DEFAULT_UNIT_NAME = ""

// The default display setting for quantities with bespoke units.
const val DEFAULT_UNIT_ABBREVIATION = ""

// Quantity is rounded to the nearest whole number by default.
const val DEFAULT_QUANTITY_PRECISION = 0

// Rounded away from zero by default.
@JvmField
val DEFAULT_QUANTITY_ROUNDING_MODE: RoundingMode = RoundingMode.HALF_UP

/**
 * Both bounds are inclusive, so precision 0 to 5 passes the check in
 * PerUnitFormatter.quantityAndPrecision.
 */
val ALLOWED_QUANTITY_PRECISION_RANGE = (0..5)

// Accepts numerical values and symbols we want to support.
const val ALLOWED_QUANTITY_CHARACTERS = "0123456789,.\u00a0"

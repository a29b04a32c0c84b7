package com.squareup.configure.item

import com.squareup.checkout.OrderVariation
import com.squareup.orders.model.Order
import com.squareup.sdk.reader.api.R

/**
 * Shared utilities for the configure item screens.
 */

fun shouldClearQuantity(
  previousVariation: OrderVariation?,
  selectedVariation: OrderVariation?
): Boolean {
  // We have no data to compare the variations against. Clear the existing quantity.
  if (previousVariation == null || selectedVariation == null) return true

  // Clear the quantity if unit priced variations have a missing or different quantity unit (i.e. KG <-> LB).
  val isDifferentUnit = previousVariation.isUnitPriced && selectedVariation.isUnitPriced &&
      (previousVariation.quantityUnit == null || previousVariation.quantityUnit != selectedVariation.quantityUnit)
  // A null quantity unit on the previous variation counts as different, so a unit priced previous
  // variation with no unit always clears the quantity.
  if (isDifferentUnit) return true

  // Clear the quantity if the selected variation has different pricing type (VARIABLE <-> FIXED).
  return previousVariation.isUnitPriced != selectedVariation.isUnitPriced
}

/**
 * Checks run in order weight, volume, length, area, so a unit with more than one set takes the
 * first matching header; none set falls back to the generic header.
 */
fun Order.QuantityUnit.headerResourceId(): Int {
  return when {
    measurement_unit.weight_unit != null -> R.string.uppercase_cart_quantity_header_weight
    measurement_unit.volume_unit != null -> R.string.uppercase_cart_quantity_header_volume
    measurement_unit.length_unit != null -> R.string.uppercase_cart_quantity_header_length
    measurement_unit.area_unit != null -> R.string.uppercase_cart_quantity_header_area
    else -> R.string.uppercase_cart_quantity_header
  }
}

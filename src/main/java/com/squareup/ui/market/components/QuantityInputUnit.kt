package com.squareup.ui.market.components

/**
 * A unit of measurement for [QuantityInput], such as `lbs.`.
 */
data class QuantityInputUnit(
  /** The full unit name, like "pound". */
  val unit: String,
  /** The abbreviated unit name, for use when screen real estate is limited. */
  val unitAbbreviations: String = unit
)

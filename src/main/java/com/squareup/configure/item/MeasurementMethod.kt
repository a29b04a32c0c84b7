package com.squareup.configure.item

/**
 * Describes the method used to measure the quantity of an item.
 *
 * @param value A String that uniquely identifies a [MeasurementMethod].
 */
enum class MeasurementMethod(val value: String) {
  /**
   * The string value is the identifier for a method, so each entry's value must stay unique.
   */
  SCALE("scale"),
  MANUAL("manual")
}

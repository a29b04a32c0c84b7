package com.squareup.ui.market.ui.mosaic

/**
 * A simple way to get values back from a mosaic view
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class ValueCarrier<T>(newValue: T, var onChanged: (T) -> Unit = {}) {
  var value: T = newValue
    set(value) {
      // The field is set before the callback, so onChanged reads the new value back from the
      // carrier consistently.
      field = value
      onChanged(value)
    }
}

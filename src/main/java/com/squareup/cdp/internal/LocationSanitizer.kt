package com.squareup.cdp.internal

import android.location.Location
import kotlin.math.pow
import kotlin.math.truncate

/**
 * Returns a copy of this location with latitude, longitude and altitude truncated to
 * [decimalPlaces] decimal places.
 */
public fun Location.sanitizeByTruncating(decimalPlaces: Int = 2): Location =
  Location(this).also { newLocation ->
    newLocation.latitude = latitude.withPrecision(decimalPlaces)
    newLocation.longitude = longitude.withPrecision(decimalPlaces)
    newLocation.altitude = altitude.withPrecision(decimalPlaces)
  }

/**
 * Truncates toward zero rather than rounding: 37.789 with 2 places gives 3778.9, then 3778, then
 * 37.78; -1.239 gives -1.23.
 */
internal fun Double.withPrecision(decimalPlaces: Int): Double {
  require(decimalPlaces >= 0) { "decimalPlaces must be at least zero" }
  // The scale factor is computed in Float and cast to Int, so very large place counts overflow the
  // Int.
  val bias = 10f.pow(decimalPlaces).toInt()
  val this_ = this * bias

  return truncate(this_) / bias
}

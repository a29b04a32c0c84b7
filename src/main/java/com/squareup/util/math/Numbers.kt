package com.squareup.util.math

import com.squareup.util.Percentage
import com.squareup.util.isZero
import java.math.RoundingMode

/** Returns the rate of change, as a decimal rounded down to 4 decimal places, from the receiver to [newValue]. */
fun Number.rateOfChange(newValue: Number): Double? {
  // Going through toString() keeps the decimal text of a Double, so 0.1 stays 0.1 rather than its
  // binary expansion.
  val value1 = this.toString()
    .toBigDecimal()
  val value2 = newValue.toString()
    .toBigDecimal()

  if (value1.isZero()) {
    return null
  }

  val absValue1 = value1.abs()
  val diff = value2 - value1
  // Dividing by the absolute base keeps the sign with the direction of change: from -50 to -25
  // gives 25 / 50 = 0.5.
  val rateOfChange = diff.divide(absValue1, 4, RoundingMode.DOWN)
    .toDouble()

  return rateOfChange
}

fun Number.percentageChange(newValue: Number): Percentage? {
  return rateOfChange(newValue)?.let { rateOfChange ->
    Percentage.fromRate(rateOfChange)
  }
}

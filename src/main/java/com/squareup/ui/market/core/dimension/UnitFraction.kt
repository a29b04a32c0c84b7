/*
 * Holds a float that must lie between 0 and 1, built directly or from a percentage. It multiplies
 * Int values with rounding and Float values exactly.
 */
package com.squareup.ui.market.core.dimension

import kotlin.math.roundToInt

data class UnitFraction(
  val value: Float
) {
  operator fun invoke(): Float = value

  init {
    require(value in VALID_RANGE) { "Factor should be in valid range $VALID_RANGE" }
  }

  /**
   * The result rounds to the nearest integer, so 0.5 times 3 gives 1.5, which rounds to 2.
   */
  operator fun times(value: Int): Int = (this.value * value).roundToInt()

  operator fun times(value: Float): Float = this.value * value

  fun toPercentage(): Int = (value * 100f).roundToInt()

  companion object {
    private val VALID_RANGE = 0f..1f

    val FULL = UnitFraction(1f)
    val NONE = UnitFraction(0f)

    // A percentage of 150 gives 1.5, which fails the range check in init.
    fun fromPercentage(percentage: Int): UnitFraction {
      return fromPercentage(percentage.toFloat())
    }

    fun fromPercentage(percentage: Float): UnitFraction {
      return UnitFraction(percentage / 100f)
    }
  }
}

package com.squareup.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A percentage, held exactly: 15 is 15%, whose rate is 0.15. Two percentages are equal when their
 * values are, whatever their scale ("15" and "15.00").
 */
class Percentage private constructor(private val percent: BigDecimal) : Comparable<Percentage>, java.io.Serializable {
  /** The percentage itself: 15.0 for 15%. */
  fun doubleValue(): Double = percent.toDouble()

  /** The percentage itself, exactly: 15 for 15%. */
  fun bigDecimalValue(): BigDecimal = percent

  /** The rate: 0.15 for 15%. */
  fun bigDecimalRate(): BigDecimal = percent.movePointLeft(2)

  fun doubleRate(): Double = bigDecimalRate().toDouble()

  /** This percentage of an amount in minor units, rounded half up: 15% of 2000 is 300. */
  fun percentOf(amount: Long): Long =
    bigDecimalRate().multiply(BigDecimal.valueOf(amount)).setScale(0, RoundingMode.HALF_UP).toLong()

  fun isZero(): Boolean = percent.signum() == 0

  fun isPositive(): Boolean = percent.signum() > 0

  fun negate(): Percentage = Percentage(percent.negate())

  override fun compareTo(other: Percentage): Int = percent.compareTo(other.percent)

  override fun equals(other: Any?): Boolean = other is Percentage && compareTo(other) == 0

  override fun hashCode(): Int = percent.stripTrailingZeros().hashCode()

  /** The percentage as a plain number, without the sign: "15", "7.25". */
  override fun toString(): String =
    if (isZero()) "0" else percent.stripTrailingZeros().toPlainString()

  companion object {
    @JvmField val ZERO = fromInt(0)
    @JvmField val ONE = fromInt(1)
    @JvmField val FIFTEEN = fromInt(15)
    @JvmField val TWENTY = fromInt(20)
    @JvmField val TWENTY_FIVE = fromInt(25)
    @JvmField val ONE_HUNDRED = fromInt(100)

    @JvmStatic fun fromInt(percent: Int): Percentage = Percentage(BigDecimal.valueOf(percent.toLong()))

    @JvmStatic fun fromDouble(percent: Double): Percentage = Percentage(BigDecimal.valueOf(percent))

    @JvmStatic fun fromNullableDouble(percent: Double?): Percentage? = percent?.let(::fromDouble)

    /** Parses a percentage written as a number ("15", "7.25"); throws when [percent] is not one. */
    @JvmStatic fun fromString(percent: String?): Percentage =
      Percentage(BigDecimal(requireNotNull(percent) { "No percentage" }.trim()))

    /** The percentage of [rate]: 0.15 gives 15%. */
    @JvmStatic fun fromRate(rate: Double): Percentage =
      Percentage(BigDecimal.valueOf(rate).movePointRight(2))

    /** The percentage of [basisPoints] hundredths of a percent: 1500 gives 15%. */
    @JvmStatic fun fromBasisPoints(basisPoints: Int): Percentage =
      Percentage(BigDecimal.valueOf(basisPoints.toLong(), 2))
  }
}

@file:JvmName("BigDecimalsKt")

package com.squareup.util

import java.math.BigDecimal
import java.math.MathContext

/** Default rounding scale, taken from the precision of [MathContext.DECIMAL128]. */
@JvmField public val DEFAULT_ROUNDING_SCALE = MathContext.DECIMAL128.precision

@JvmField public val TWO = BigDecimal(2)
@JvmField public val THREE = BigDecimal(3)
@JvmField public val FOUR = BigDecimal(4)
@JvmField public val FIVE = BigDecimal(5)
public fun BigDecimal.isZero(): Boolean = equalsIgnoringScale(BigDecimal.ZERO)

public fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 * Converts this [BigDecimal] to a [String], then removes all trailing zeroes in the decimal
 * places.
 *
 * Handles all the weird issues of dealing with [BigDecimal] and [String] conversions.
 *
 * **NOTE:** This method tries to returned a [BigDecimal] with a scale of zero, if
 * possible! I.e. a [BigDecimal] with decimal digits that are all zeroes!
 *
 * @returns A [BigDecimal] with a scale of zero, if possible.
 * @throws NumberFormatException if this [BigDecimal] panics!
 */
public fun BigDecimal.normalizeScale(): BigDecimal {
  // toPlainString avoids exponent notation, so trailing zeroes sit after a literal '.' and can be
  // trimmed as text.
  var zeroeClear: String = toPlainString()

  // if the string contains a "." then we need to clear all following zeroes...
  if (zeroeClear.contains('.')) {
    // Clear any trailing zeroes, they're garbage once we're rounding...
    zeroeClear = zeroeClear.dropLastWhile { it == '0' }
    // drop the trailing "." just in case we were left with one!
    zeroeClear = zeroeClear.dropLastWhile { it == '.' }
  }

  // Values without a '.' keep their digits, so 1200 stays 1200 rather than becoming 1.2E+3.
  // Example: 5.2500 becomes 5.25 and 3.000 becomes 3.
  return BigDecimal(zeroeClear)
}

public fun BigDecimal.add(a: Int): BigDecimal = this.add(BigDecimal(a))

public fun BigDecimal.multiply(a: Int): BigDecimal = this.multiply(BigDecimal(a))

public fun BigDecimal.multiply(a: Long): BigDecimal = this.multiply(BigDecimal(a))

/**
 * Returns if `this` [BigDecimal] is less than [other].
 *
 * Note: This is equivalent to the `<` operator. This is because [BigDecimal] overrides [comparable], which
 * supports `this <=> other` &mdash;> `compareTo(other)`. However, this is more readable.
 *
 * @receiver The value on the left.
 * @return True if this value is to the left on a number line.
 */
public infix fun BigDecimal.lessThan(other: BigDecimal): Boolean = compareTo(other) < 0

public infix fun BigDecimal.lessThanOrEqualTo(other: BigDecimal): Boolean = compareTo(other) <= 0

public infix fun BigDecimal.lessThanOrEqualTo(a: Long): Boolean = compareTo(BigDecimal.valueOf(a)) <= 0

/** See [lessThan] for details. **/
public infix fun BigDecimal.greaterThan(other: BigDecimal): Boolean = compareTo(other) > 0

public infix fun BigDecimal.greaterThan(a: Long): Boolean = compareTo(BigDecimal.valueOf(a)) > 0

/** See [lessThan] for details. **/
public infix fun BigDecimal.greaterThanOrEqualTo(other: BigDecimal): Boolean = compareTo(other) >= 0

public infix fun BigDecimal.greaterThanOrEqualTo(a: Long): Boolean = compareTo(BigDecimal.valueOf(a)) >= 0

/**
 * Like [equals], but ignores the precision (ie the scale) of the BigDecimals.
 *
 * [BigDecimal] comparisons that use [compareTo] allow providing custom precision, but this requires
 * the caller to calculate the scale of their input strings beforehand, and it also doesn't recursively
 * handle the BigDecimals you're comparing.
 *
 * [BigDecimal.equals] is nicer, but not very usable because it compares BigDecimal precision
 * (ie scale), so comparing 0 to 0.00 returns false when it really shouldn't.
 *
 * Note: this may return weird values if passed [Double]/[Float], since you should always use
 * [BigDecimal.valueOf] to convert doubles/floats to BigDecimal, which is good practice anyways.
 */
public infix fun BigDecimal.equalsIgnoringScale(other: Any): Boolean {
  // Any non-BigDecimal, including Int or Long, is unequal even when numerically the same.
  when (other) {
    is BigDecimal -> {
      // compareTo ignores scale, so 0 and 0.00 match here while equals would reject them.
      return this.compareTo(other) == 0
    }
    else -> {
      return false
    }
  }
}

/**
 * Like [hashCode], but ignores the precision (ie the scale) of the BigDecimals.
 * This way, [hashCodeIgnoringScale] can be used in conjunction with [equalsIgnoringScale].
 */
public fun BigDecimal.hashCodeIgnoringScale(): Int = normalizeScale().hashCode()

/**
 * Will return either the [BigDecimal.stripTrailingZeros.toInt] of the value to increase the count by,
 * or a "1" value in the case that the BigDecimal has decimal places
 */
public val BigDecimal.asIntOr1: Int
  /**
   * Only integral values reach intValueExact; it still throws ArithmeticException when the value
   * overflows an Int.
   */
  @JvmName("asIntOr1")
  get() {
    // If the value is an integral
    // return the value, otherwise return 1
    return if (isIntegral) this.intValueExact() else 1
  }

/**
 * Returns whether or not the BigDecimal is integral.
 */
public val BigDecimal.isIntegral: Boolean
  get() {
    // A scale of zero or less means no fractional digits remain. Example: 5.00 strips to 5 with
    // scale 0, and 1200 strips to 1.2E+3 with scale -2.
    return correctedStripTrailingZeros.scale() <= 0
  }

/**
 * Like [BigDecimal.stripTrailingZeros], but returns [BigDecimal.ZERO] for any value equal to zero.
 */
public val BigDecimal.correctedStripTrailingZeros: BigDecimal
  @JvmName("correctedStripTrailingZeros")
  get() {
    // Zero is matched with compareTo so that 0.000 takes this branch as well.
    return if (this.compareTo(BigDecimal.ZERO) == 0) {
      // Returning ZERO gives a fixed scale of 0 for every zero input, whatever its original scale.
      BigDecimal.ZERO
    } else {
      this.stripTrailingZeros()
    }
  }

/**
 * Get the portion of a [BigDecimal] that represents the decimal part of the number.
 * For example, with the number 5.99, this would return "99".
 *
 * The decimal part is read from [BigDecimal.toPlainString].
 *
 * @return a String representing the decimal part of the BigDecimal.
 * If the number is a whole number (such as 6), an empty string will be returned
 */
public fun BigDecimal.decimalPart(): String {
  // Plain text is needed; the scientific form of 1E-7 would have no '.' and yield an empty part.
  val str = toPlainString()
  // Trailing zeroes are kept, so 5.90 gives "90", not "9".
  return if (str.contains('.')) {
    // Grab everything after the decimal point
    str.substringAfter('.')
  } else {
    ""
  }
}

/** Convenience addition that substitutes 0 for a null value. */
public fun BigDecimal?.add(other: BigDecimal?): BigDecimal =
  (this ?: BigDecimal.ZERO).add(other ?: BigDecimal.ZERO)

/** Convenience comparison for nullable [BigDecimal]s. Null values sort before non-null values. */
public fun BigDecimal?.compareTo(other: BigDecimal?): Int =
  if (this == null && other == null) 0
  else if (this == null) -1
  else if (other == null) 1
  else this.compareTo(other)

/*
 * Java callers reach the BigDecimal extensions here as static methods taking the receiver first;
 * each returns the extension's result and adds no checks.
 */
package com.squareup.util

import java.math.BigDecimal
import java.math.MathContext

/**
 * The functions of BigDecimals.kt, called as `BigDecimals.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object BigDecimals {
  @JvmStatic fun decimalPart(receiver: BigDecimal): String =
    receiver.decimalPart()

  /**
   * other is Any, so a non-BigDecimal argument goes to the extension unchanged.
   */
  @JvmStatic fun equalsIgnoringScale(receiver: BigDecimal, other: Any): Boolean =
    receiver.equalsIgnoringScale(other)

  @JvmStatic fun greaterThan(receiver: BigDecimal, other: BigDecimal): Boolean =
    receiver.greaterThan(other)

  /**
   * The Long overloads let Java compare with a whole number without building a BigDecimal first.
   */
  @JvmStatic fun greaterThan(receiver: BigDecimal, a: Long): Boolean =
    receiver.greaterThan(a)

  @JvmStatic fun greaterThanOrEqualTo(receiver: BigDecimal, other: BigDecimal): Boolean =
    receiver.greaterThanOrEqualTo(other)

  @JvmStatic fun greaterThanOrEqualTo(receiver: BigDecimal, a: Long): Boolean =
    receiver.greaterThanOrEqualTo(a)

  @JvmStatic fun isZero(receiver: BigDecimal): Boolean =
    receiver.isZero()

  @JvmStatic fun lessThan(receiver: BigDecimal, other: BigDecimal): Boolean =
    receiver.lessThan(other)

  @JvmStatic fun normalizeScale(receiver: BigDecimal): BigDecimal =
    receiver.normalizeScale()
  @JvmField val DEFAULT_ROUNDING_SCALE: Int = com.squareup.util.DEFAULT_ROUNDING_SCALE

  /**
   * asIntOr1 and isIntegral are extension properties, so these two read a property instead of
   * calling a function.
   */
  @JvmStatic fun asIntOr1(value: BigDecimal): Int = value.asIntOr1

  @JvmStatic fun isIntegral(value: BigDecimal): Boolean = value.isIntegral
}

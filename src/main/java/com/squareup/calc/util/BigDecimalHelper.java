/*
 * Wraps the BigDecimal arithmetic used on cent amounts. multiply scales a long and rounds the
 * product to a whole number with the caller's mode. divide keeps DECIMAL128's 34 significant
 * digits, so quotients are not cut to whole units.
 */
package com.squareup.calc.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class BigDecimalHelper {
  static final int DIV_PRECISION = MathContext.DECIMAL128.getPrecision();

  public static BigDecimal newBigDecimal(long value) {
    return new BigDecimal(value);
  }

  public static BigDecimal newBigDecimal(String value) {
    return new BigDecimal(value);
  }

  /**
   * @return {@code value} times {@code multiplier} with the given rounding mode.
   */
  public static long multiply(long value, BigDecimal multiplier, RoundingMode mode) {
    BigDecimal base = newBigDecimal(value);
    // For example, 175 times 2.5 is 437.5, which becomes 438 under HALF_UP or 437 under DOWN.
    return round(base.multiply(multiplier), mode).longValue();
  }

  public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor, RoundingMode mode) {
    return dividend.divide(divisor, new MathContext(DIV_PRECISION, mode));
  }

  public static BigDecimal round(BigDecimal value, RoundingMode mode) {
    // Rounds to a whole number.
    return value.setScale(0, mode);
  }
}

/*
 * Converts Percentage tax rates to display strings and back. Every format overload funnels into
 * the four-argument one with PRECISION fraction digits, taking a format from NumberFormats when
 * none is given. Rates above Percentage.ONE_HUNDRED return "0" and negative rates an empty string.
 * Parsing is delegated to Numbers.parsePercentage with a fallback rate.
 */
package com.squareup.money;

import com.squareup.currency_db.NumberFormats;
import com.squareup.util.Numbers;
import com.squareup.util.Percentage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

public final class TaxRateStrings {
  public static final int PRECISION = 5;

  private TaxRateStrings() {
  }

  public static String format(Percentage rate) {
    return TaxRateStrings.format(rate, PRECISION);
  }

  static String format(Percentage rate, NumberFormat numberFormat) {
    return format(rate, PRECISION, numberFormat);
  }

  private static String format(Percentage rate, int precision) {
    NumberFormat numberFormat = NumberFormats.getInstance();
    return format(rate, precision, numberFormat);
  }

  private static String format(Percentage rate, int precision, NumberFormat numberFormat) {
    if (rate.compareTo(Percentage.ONE_HUNDRED) > 0) {
      return "0";
    } else if (rate.compareTo(Percentage.ZERO) < 0) {
      return "";
    }
    BigDecimal bigDecimal = rate.bigDecimalValue();
    // HALF_EVEN rounding to PRECISION digits turns 1.234565 into 1.23456 and 1.234575 into
    // 1.23458.
    BigDecimal scaled = bigDecimal.setScale(precision, RoundingMode.HALF_EVEN);
    // This changes the NumberFormat passed in, so a shared format keeps the new maximum
    // afterwards.
    numberFormat.setMaximumFractionDigits(precision);
    return numberFormat.format(scaled);
  }

  public static Percentage parse(String rateString, Percentage defaultRate) {
    return Numbers.parsePercentage(rateString, defaultRate);
  }
}

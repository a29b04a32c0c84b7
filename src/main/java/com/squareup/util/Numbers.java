package com.squareup.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class Numbers {
  /**
   * Matches any string of zero or more occurrences of {@code '0'} through {@code '9'} with at
   * most one decimal point, including the empty string.
   */
  public static final Pattern DECIMAL = Pattern.compile("[0-9]*\\.?[0-9]*");

  /**
   * Also matches the empty string and any mix of digits, commas and dots.
   */
  public static final Pattern NUMBER = Pattern.compile("[0-9,\\.]*");

  /**
   * Returns a {@link BigDecimal} from the supplied {@link String}.
   *
   * If the given string is not a valid decimal number (as tested by
   * {@link #normalizeDecimal(String)}) then this method returns null.
   */
  public static BigDecimal parseDecimal(String decimalString) {
    String normalized = normalizeDecimal(decimalString);
    return normalized == null ? null : new BigDecimal(normalized);
  }

  /**
   * Parses a percentage written as a decimal number ("15", "7.25", "-1"); returns defaultValue when
   * the string is blank or not such a number.
   */
  public static Percentage parsePercentage(String percentageString, Percentage defaultValue) {
    BigDecimal decimal = parseDecimal(percentageString);
    return decimal == null ? defaultValue : Percentage.fromString(decimal.toPlainString());
  }

  public static String normalizeDecimal(String decimalString) {
    if (Strings.isBlank(decimalString)) {
      return null;
    }

    boolean negative = false;
    // Only one leading minus is removed; "--1" leaves "-1", which then fails DECIMAL.
    if (decimalString.charAt(0) == '-') {
      decimalString = decimalString.substring(1);
      negative = true;
      if (decimalString.length() == 0) return null;
    }
    // Normalize numbers like
    //   1,23 to 1.23
    //   0, to 0.
    String withDots = normalizeSeparators(decimalString);
    // A lone separator such as "," or "-." is rejected here, before zero stripping can produce
    // ".".
    if (isDecimalSeparator(withDots)) return null;
    String withoutTrailingZeros = stripTrailingDecimalZeros(withDots);
    if (!DECIMAL.matcher(withoutTrailingZeros).matches()) {
      // null the result string so as not to further manipulate invalid input
      return null;
    }
    // Reached when stripping empties the fraction, e.g. "0.00" gives "0.", but ".0" gives "." and
    // so "0".
    if (isDecimalSeparator(withoutTrailingZeros)) {
      return "0";
    }
    if (negative) {
      return "-" + withoutTrailingZeros;
    }
    return withoutTrailingZeros;
  }

  public static boolean isOrderNumber(String s) {
    // Group separators may be included, so any comma/period/space/pound sign is
    // treated as a '0' in this method.
    String number = normalizeSeparators(s).replace('.', '0').replace(' ', '0').replace('#', '0');
    return NUMBER.matcher(number).matches();
  }

  //   1,23 to 1.23
  //   0, to 0.
  private static String normalizeSeparators(String n) {
    return n.replace(',', '.');
  }

  private static boolean isDecimalSeparator(String s) {
    return s.length() == 1 && s.charAt(0) == '.';
  }

  /**
   * Returns the supplied number string, minus any trailing zeros after the decimal point.
   */
  private static String stripTrailingDecimalZeros(String n) {
    if (n.length() == 0) return n;

    final int dotPosition = n.lastIndexOf('.');
    if (dotPosition == -1) return n;

    int lastNonZeroPosition = n.length();
    // Stops at the dot, so "1.500" gives "1.5" and "1.000" gives "1." with the dot kept.
    while (lastNonZeroPosition > dotPosition && n.charAt(lastNonZeroPosition - 1) == '0') {
      lastNonZeroPosition--;
    }
    return n.substring(0, lastNonZeroPosition);
  }
}

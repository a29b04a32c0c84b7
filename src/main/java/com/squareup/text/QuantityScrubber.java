package com.squareup.text;

import com.squareup.currency_db.NumberFormats;
import com.squareup.util.Strings;

import java.util.regex.Pattern;

/** Formats a quantity, prevents leading zeros, allows commas. */
public class QuantityScrubber implements Scrubber {
  /**
   * Strips everything up to the first nonzero digit, then every remaining non-digit, so "0a05,000"
   * becomes "5000".
   */
  private static final Pattern LEADING_ZEROS_AND_NON_DIGITS =
      Pattern.compile("(^[^1-9]+)|([^0-9])");
  /**
   * Upper bound of 10^18 keeps any parsed value within a long.
   */
  private static final long MAX_VALUE = (long) Math.pow(10D, 18D);

  private long maxValue;
  private boolean allowZero;

  public QuantityScrubber(long maxValue) {
    setMaxValue(maxValue);
  }

  /**
   * Rejects limits below 1 or above 10^18.
   */
  public void setMaxValue(long maxValue) {
    if (maxValue < 1 || maxValue > MAX_VALUE) {
      throw new IllegalArgumentException(String.format("maxValue=%d, max is %d", maxValue,
          MAX_VALUE));
    }

    this.maxValue = maxValue;
  }

  /**
   * Sets whether zero is a valid value. If {@code false}, then when any text input results
   * in a value less than 1, an empty string will be returned. I.e. "00005" is returned as "5",
   * "abc1234F" is returned as "1234", "00000" as "", and "" as "".
   *
   * If {@code true}, then when any text input results in an empty string, "0" will be returned.
   * I.e. "00005" is returned as "5", "abc1234F" is returned as "1234", "00000" as "0",
   * and "" as "0".
   *
   * Default is false.
   */
  public void setAllowZero(boolean allowZero) {
    this.allowZero = allowZero;
  }

  @Override public String scrub(String source) {
    String quantity = Strings.removePattern(source, LEADING_ZEROS_AND_NON_DIGITS);
    if (quantity.isEmpty()) {
      return allowZero ? "0" : "";
    }

    // Values above maxValue are clamped rather than rejected; digit strings that overflow a long
    // are treated as exceeding it.
    long value;
    try {
      value = Long.parseLong(quantity);
    } catch (NumberFormatException e) {
      value = maxValue;
    }
    value = Math.min(value, maxValue);
    return NumberFormats.getIntegerInstance().format(value);
  }
}

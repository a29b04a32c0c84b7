package com.squareup.text;

import com.squareup.util.Percentage;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Provider;

/** A {@link com.squareup.text.Formatter} for percentages. */
public class PercentageFormatter implements Formatter<Percentage> {
  /**
   * Defaults give no forced decimals and at most two, so 12.5% prints as shown and 12.345% rounds.
   */
  static final int DEFAULT_MINIMUM_FRACTION_DIGITS = 0;
  static final int DEFAULT_MAXIMUM_FRACTION_DIGITS = 2;

  private final Provider<Locale> localeProvider;
  /**
   * Cached formatter, rebuilt only when the provided locale changes.
   */
  private NumberFormat numberFormat;

  /**
   * Locale that numberFormat was built for; null until the first format call.
   */
  private Locale locale;
  private Integer minimumFractionDigits;
  private Integer maximumFractionDigits;

  /**
   * Uses the default min and max fraction digits: {@link
   * PercentageFormatter#DEFAULT_MINIMUM_FRACTION_DIGITS} and {@link
   * PercentageFormatter#DEFAULT_MAXIMUM_FRACTION_DIGITS}.
   *
   * @param localeProvider locales, notably used to differentiate between grouping (e.g. in en_US,
   * 1,234.5) and decimal separators (e.g. in fr_FR, 1 234,5).
   */
  public PercentageFormatter(Provider<Locale> localeProvider) {
    this(localeProvider, DEFAULT_MINIMUM_FRACTION_DIGITS, DEFAULT_MAXIMUM_FRACTION_DIGITS);
  }

  /** Uses the default minimum fraction digits: {@link #DEFAULT_MINIMUM_FRACTION_DIGITS}. */
  public PercentageFormatter(Provider<Locale> localeProvider, Integer maximumFractionalDigits) {
    this(localeProvider, DEFAULT_MINIMUM_FRACTION_DIGITS, maximumFractionalDigits);
  }

  public PercentageFormatter(Provider<Locale> localeProvider, Integer minimumFractionalDigits,
      Integer maximumFractionalDigits) {
    this.localeProvider = localeProvider;
    this.minimumFractionDigits = minimumFractionalDigits;
    this.maximumFractionDigits = maximumFractionalDigits;
  }

  @Override public String format(Percentage input) {
    if (input == null) return "";
    return doFormat(input, localeProvider.get());
  }

  private String doFormat(Percentage input, Locale locale) {
    // Rebuilds on a locale change; this shared mutable state means calls are not thread-safe.
    if (!locale.equals(this.locale)) {
      this.locale = locale;
      numberFormat = setUpNumberFormat(locale, minimumFractionDigits, maximumFractionDigits);
    }

    // The percent instance multiplies by 100, so doubleRate must be a fraction like 0.125 for
    // 12.5%.
    return numberFormat.format(input.doubleRate());
  }

  /**
   * Sets up the {@link NumberFormat} instance.
   */
  private static NumberFormat setUpNumberFormat(Locale locale, Integer minimumFractionDigits,
      Integer maximumFractionDigits) {
    NumberFormat numberFormat = NumberFormat.getPercentInstance(locale);

    // Get rid of unnecessary precision.
    numberFormat.setMaximumFractionDigits(maximumFractionDigits);
    // Maximum is set first so a minimum larger than the old maximum raises the maximum rather than
    // being clipped.
    numberFormat.setMinimumFractionDigits(minimumFractionDigits);

    // Use non-breaking spaces in the prefixes and suffixes so the number and the percent sign
    // are never split across lines.
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
      decimalFormat.setPositivePrefix(decimalFormat.getPositivePrefix().replace(' ', '\u00A0'));
      decimalFormat.setPositiveSuffix(decimalFormat.getPositiveSuffix().replace(' ', '\u00A0'));
      decimalFormat.setNegativePrefix(decimalFormat.getNegativePrefix().replace(' ', '\u00A0'));
      decimalFormat.setNegativeSuffix(decimalFormat.getNegativeSuffix().replace(' ', '\u00A0'));
    }

    return numberFormat;
  }
}

/*
 * Formats a Percentage as a locale percent number with the percent sign removed. A percent
 * NumberFormat is cached along with the locale it was built for. It is rebuilt only when the
 * provider returns a different locale. Suffixes are cleared, and spaces in prefixes become
 * no-break spaces.
 */
package com.squareup.text;

import com.squareup.util.Percentage;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

public class PercentageWithoutPercentSymbolFormatter implements Formatter<Percentage> {

  private final Provider<Locale> localeProvider;

  /**
   * Built lazily by doFormat; stays null until the first non-null percentage is formatted.
   */
  private NumberFormat numberFormat;

  // Remember this so we don't have to create a new NumberFormat unless the locale changes.
  private Locale locale;

  @Inject
  public PercentageWithoutPercentSymbolFormatter(Provider<Locale> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public String format(Percentage percentage) {
    if (percentage == null) return "";

    Locale locale = localeProvider.get();
    return doFormat(percentage, locale);
  }

  private String doFormat(Percentage percentage, Locale locale) {
    // On the first call this.locale is null, so equals is false and the format gets built.
    if (!locale.equals(this.locale)) {
      this.locale = locale;
      numberFormat = setUpNumberFormat(locale);
    }
    // A percent instance scales the value by 100, e.g. a rate of 0.125 formats as 12.5 before the
    // suffix removal takes effect.
    return numberFormat.format(percentage.bigDecimalRate());
  }

  private static NumberFormat setUpNumberFormat(Locale locale) {
    NumberFormat numberFormat = NumberFormat.getPercentInstance(locale);
    // Zero to two fraction digits, so 0.1 shows as "10" and 0.12345 as "12.35" under the format's
    // default rounding.
    numberFormat.setMinimumFractionDigits(0);
    numberFormat.setMaximumFractionDigits(2);
    // Only a DecimalFormat exposes prefix and suffix setters; any other NumberFormat is returned
    // unchanged, suffix included.
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
      // No-break spaces keep a prefix attached to the number so that it does not wrap onto its own
      // line.
      decimalFormat.setPositivePrefix(decimalFormat.getPositivePrefix().replace(' ', '\u00A0'));
      decimalFormat.setNegativePrefix(decimalFormat.getNegativePrefix().replace(' ', '\u00A0'));
      // Clearing the suffixes drops the percent sign, and any space before it, in locales that
      // place it after the number.
      decimalFormat.setPositiveSuffix("");
      decimalFormat.setNegativeSuffix("");
    }
    return numberFormat;
  }
}

package com.squareup.currency_db;

import com.squareup.protos.common.CurrencyCode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/** Number formats of a locale, and currency formats of a locale for a given currency. */
public final class NumberFormats {
  private NumberFormats() {
  }

  public static NumberFormat getInstance() {
    return getInstance(Locale.getDefault());
  }

  public static NumberFormat getInstance(Locale locale) {
    return NumberFormat.getInstance(locale);
  }

  public static NumberFormat getIntegerInstance() {
    return NumberFormat.getIntegerInstance(Locale.getDefault());
  }

  /**
   * The locale's currency format for [currencyCode]: its symbol, and as many fraction digits as the
   * currency has.
   */
  public static DecimalFormat getCurrencyFormat(Locale locale, CurrencyCode currencyCode) {
    DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
    format.setCurrency(Currencies.currency(currencyCode));
    int digits = Currencies.getFractionDigits(currencyCode);
    format.setMinimumFractionDigits(digits);
    format.setMaximumFractionDigits(digits);
    return format;
  }

  /** The characters a typed amount may hold: digits, and the decimal separator if it has a fraction. */
  public static String getAllowedDigits(Locale locale, CurrencyCode currencyCode) {
    String digits = "0123456789";
    if (Currencies.getFractionDigits(currencyCode) == 0) return digits;
    return digits + DecimalFormatSymbols.getInstance(locale).getMonetaryDecimalSeparator();
  }
}

package com.squareup.currency_db;

import com.squareup.protos.common.CurrencyCode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Facts about each currency: its fraction digits and symbol (from the platform's ISO 4217 data),
 * its cash denominations and cash rounding interval (both in subunits), and its subunit symbol.
 */
public final class Currencies {
  /** Cash denominations in subunits, smallest first. */
  private static final Map<CurrencyCode, List<Integer>> DENOMINATIONS =
      new EnumMap<>(CurrencyCode.class);
  /** Smallest cash amount in subunits where coins below it are out of use. */
  private static final Map<CurrencyCode, Integer> ROUNDING_INTERVALS =
      new EnumMap<>(CurrencyCode.class);
  private static final Map<CurrencyCode, String> SUBUNIT_SYMBOLS =
      new EnumMap<>(CurrencyCode.class);

  static {
    denominations(CurrencyCode.USD, 1, 5, 10, 25, 100, 500, 1000, 2000, 5000, 10000);
    denominations(CurrencyCode.CAD, 5, 10, 25, 100, 200, 500, 1000, 2000, 5000, 10000);
    denominations(CurrencyCode.AUD, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000);
    denominations(CurrencyCode.GBP, 1, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000);
    denominations(CurrencyCode.EUR, 1, 2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000,
        10000, 20000);
    denominations(CurrencyCode.JPY, 1, 5, 10, 50, 100, 500, 1000, 5000, 10000);
    ROUNDING_INTERVALS.put(CurrencyCode.CAD, 5);
    ROUNDING_INTERVALS.put(CurrencyCode.AUD, 5);
    ROUNDING_INTERVALS.put(CurrencyCode.CHF, 5);
    ROUNDING_INTERVALS.put(CurrencyCode.NZD, 10);
    ROUNDING_INTERVALS.put(CurrencyCode.SEK, 100);
    SUBUNIT_SYMBOLS.put(CurrencyCode.USD, "¢");
    SUBUNIT_SYMBOLS.put(CurrencyCode.CAD, "¢");
    SUBUNIT_SYMBOLS.put(CurrencyCode.AUD, "c");
    SUBUNIT_SYMBOLS.put(CurrencyCode.GBP, "p");
  }

  private Currencies() {
  }

  private static void denominations(CurrencyCode code, Integer... amounts) {
    DENOMINATIONS.put(code, Collections.unmodifiableList(Arrays.asList(amounts)));
  }

  /** @throws IllegalArgumentException for a code the platform doesn't know (e.g. XXX). */
  static Currency currency(CurrencyCode code) {
    return Currency.getInstance(code.name());
  }

  public static int getFractionDigits(CurrencyCode code) {
    return Math.max(currency(code).getDefaultFractionDigits(), 0);
  }

  /** 10 to the power of the fraction digits: 100 for USD, 1 for JPY. */
  public static int getSubunitsPerUnit(CurrencyCode code) {
    int subunits = 1;
    for (int i = getFractionDigits(code); i > 0; i--) subunits *= 10;
    return subunits;
  }

  public static String getCurrencySymbol(CurrencyCode code) {
    return currency(code).getSymbol();
  }

  /** The subunit's symbol (¢ for USD), or null where the currency has none in use. */
  public static String getCurrencySubunitSymbol(CurrencyCode code) {
    return SUBUNIT_SYMBOLS.get(code);
  }

  /** @throws IllegalArgumentException for a currency whose cash denominations are unknown. */
  public static List<Integer> getDenominations(CurrencyCode code) {
    List<Integer> denominations = DENOMINATIONS.get(code);
    if (denominations == null) {
      throw new IllegalArgumentException("No denominations for " + code);
    }
    return denominations;
  }

  /** The cash rounding interval in subunits; 1 where cash is not rounded. */
  public static int getSwedishRoundingInterval(CurrencyCode code) {
    Integer interval = ROUNDING_INTERVALS.get(code);
    return interval == null ? 1 : interval;
  }
}

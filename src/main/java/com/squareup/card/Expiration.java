package com.squareup.card;

import java.util.Calendar;

public class Expiration {
  /** Two-digit years this many years or more ahead of today are read as last century. */
  static final int PIVOT_YEARS = 20;

  /**
   * @param expiry In the format yyMM.
   */
  public static boolean isExpired(String expiry) {
    // A null or wrongly sized string counts as not expired rather than throwing, so callers never
    // see an exception for bad input.
    if (expiry == null || expiry.length() != 4) return false;
    return isExpired(expiry.substring(0, 2), expiry.substring(2));
  }

  /**
   * Format is yy MM
   *
   * @param year last two digits of the year
   * @param month two-digit month
   * @return true if the card is expired
   */
  public static boolean isExpired(String year, String month) {
    return expired(year, month, Calendar.getInstance());
  }

  /**
   * See {@link #isExpired(String, String)}.
   *
   * Allows injecting the current day (for testing).
   */
  public static boolean isExpired(String year, String month, Calendar currentDate) {
    return expired(year, month, currentDate);
  }

  /**
   * Maps a two-digit year to a full year. For example, in 2024 "30" gives 2030, while "44" reaches
   * 2044, is at least 2024 + 20, and so becomes 1944.
   */
  public static int expirationYear(String expYear, Calendar currentDate) {
    int currentYear = currentDate.get(Calendar.YEAR);
    int year = Integer.parseInt(expYear) + 2000;

    // A year PIVOT_YEARS or more in the future is taken to be from the previous century.
    if (year >= currentYear + PIVOT_YEARS) year -= 100;
    return year;
  }

  /**
   * Unparseable year or month text, or a null part, is reported as not expired.
   */
  static boolean expired(String year, String month, Calendar currentDate) {
    if (month == null || year == null) return false;
    try {
      int expYear = expirationYear(year, currentDate);
      int expMonth = Integer.parseInt(month);
      return expired(expYear, expMonth, currentDate);
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * A card stays valid through its whole expiry month. An expiry of 2024/03 turns expired only
   * once the current date reaches April 2024.
   */
  static boolean expired(int year, int month, Calendar currentDate) {
    int currentYear = currentDate.get(Calendar.YEAR);
    int currentMonth = currentDate.get(Calendar.MONTH);

    month -= 1;// Calendar Month starts with 0
    // Months outside 1..12 count as not expired rather than as an error.
    if (month < 0 || month > 11) {
      return false;
    }
    return currentYear > year || currentYear == year && currentMonth > month;
  }

  private Expiration() {
  }
}

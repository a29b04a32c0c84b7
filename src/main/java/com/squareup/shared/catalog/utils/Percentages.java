package com.squareup.shared.catalog.utils;

import java.util.regex.Pattern;

/** Checks the percentage strings that catalog objects store (such as a tax rate, "8.875"). */
public final class Percentages {
  /** Digits with an optional fraction: no sign, exponent or grouping. */
  private static final Pattern PERCENTAGE = Pattern.compile("\\d+(\\.\\d+)?");

  private Percentages() {
  }

  public static boolean validatePercentage(String percentage) {
    return PERCENTAGE.matcher(percentage).matches();
  }
}

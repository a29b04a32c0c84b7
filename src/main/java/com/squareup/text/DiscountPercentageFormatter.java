package com.squareup.text;

import com.squareup.util.Percentage;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Idem {@link PercentageFormatter} but guarantees negative-signed strings (discounts are always
 * "worth" negative value, after all).
 */
public class DiscountPercentageFormatter extends PercentageFormatter {

  public DiscountPercentageFormatter(Provider<Locale> localeProvider) {
    super(localeProvider);
  }

  /**
   * Null yields "" instead of a formatted value.
   */
  @Override public String format(Percentage percentage) {
    if (percentage == null) {
      return "";
    }
    // Only positive values are negated; zero and negative ones pass through unchanged.
    return super.format(percentage.isPositive() ? percentage.negate() : percentage);
  }
}

/*
 * Dagger factory for CouponDiscountFormatter. Each get() resolves the resources and both
 * formatters from their providers and builds a new formatter. The locale provider is passed
 * through as it is, so the formatter resolves the locale only when it formats a date. create wraps
 * the four providers, and newInstance calls the constructor directly.
 */
package com.squareup.ui.library.coupon;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CouponDiscountFormatter_Factory implements Factory<CouponDiscountFormatter> {
  private final Provider<Res> resProvider;
  private final Provider<Formatter<Money>> moneyFormatterProvider;
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;
  private final Provider<Locale> localeProvider;

  public CouponDiscountFormatter_Factory(Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Locale> localeProvider) {
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CouponDiscountFormatter get() {
    // Returns a fresh formatter on every call; no instance is cached here.
    return newInstance(resProvider.get(), moneyFormatterProvider.get(),
        percentageFormatterProvider.get(), localeProvider);
  }

  public static CouponDiscountFormatter_Factory create(Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Locale> localeProvider) {
    return new CouponDiscountFormatter_Factory(resProvider, moneyFormatterProvider,
        percentageFormatterProvider, localeProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the formatter without
   * creating a factory.
   */
  public static CouponDiscountFormatter newInstance(Res res,
      Formatter<Money> moneyFormatter, Formatter<Percentage> percentageFormatter,
      Provider<Locale> localeProvider) {
    return new CouponDiscountFormatter(res, moneyFormatter, percentageFormatter,
        localeProvider);
  }
}

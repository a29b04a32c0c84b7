/*
 * Builds the coupons coordinator from four providers. create() wraps the providers in a factory,
 * get() pulls a fresh value from each provider, and newInstance() passes those values straight to
 * the coordinator's constructor.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class AllCouponsAndRewardsCoordinator_Factory implements Factory<AllCouponsAndRewardsCoordinator> {
  private final Provider<AllCouponsAndRewardsScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<CouponDiscountFormatter> formatterProvider;

  private final Provider<Locale> localeProvider;

  public AllCouponsAndRewardsCoordinator_Factory(
      Provider<AllCouponsAndRewardsScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<CouponDiscountFormatter> formatterProvider,
      Provider<Locale> localeProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.formatterProvider = formatterProvider;
    this.localeProvider = localeProvider;
  }

  @Override public AllCouponsAndRewardsCoordinator get() {
    // Every call asks each provider again and returns a new coordinator; no instance is cached
    // here.
    return newInstance(runnerProvider.get(), resProvider.get(), formatterProvider.get(), localeProvider.get());
  }

  public static AllCouponsAndRewardsCoordinator_Factory create(
      Provider<AllCouponsAndRewardsScreen.Runner> runnerProvider, Provider<Res> resProvider,
      Provider<CouponDiscountFormatter> formatterProvider, Provider<Locale> localeProvider) {
    return new AllCouponsAndRewardsCoordinator_Factory(runnerProvider, resProvider, formatterProvider, localeProvider);
  }

  /**
   * Creates the coordinator directly from values that have already been resolved, without going
   * through any provider.
   */
  public static AllCouponsAndRewardsCoordinator newInstance(AllCouponsAndRewardsScreen.Runner runner,
                                                            Res res, CouponDiscountFormatter formatter, Locale locale) {
    return new AllCouponsAndRewardsCoordinator(runner, res, formatter, locale);
  }
}

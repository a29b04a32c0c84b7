/*
 * Provides RewardsSectionPresenter instances from four providers: coupon formatter, resources,
 * locale and runner. get() resolves each of them on every call and passes the values to
 * newInstance in constructor order. newInstance can also be called directly with ready values, and
 * create wraps a set of providers in a new factory.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.ui.library.coupon.CouponDiscountFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class RewardsSectionPresenter_Factory implements Factory<RewardsSectionPresenter> {
  private final Provider<CouponDiscountFormatter> formatterProvider;

  private final Provider<Res> resProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<ViewCustomerCoordinator.Runner> runnerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public RewardsSectionPresenter_Factory(Provider<CouponDiscountFormatter> formatterProvider,
      Provider<Res> resProvider, Provider<Locale> localeProvider,
      Provider<ViewCustomerCoordinator.Runner> runnerProvider) {
    this.formatterProvider = formatterProvider;
    this.resProvider = resProvider;
    this.localeProvider = localeProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public RewardsSectionPresenter get() {
    // Builds a new presenter on every call. This factory does no caching, so any sharing has to
    // come from how it is bound.
    return newInstance(formatterProvider.get(), resProvider.get(), localeProvider.get(), runnerProvider.get());
  }

  public static RewardsSectionPresenter_Factory create(
      Provider<CouponDiscountFormatter> formatterProvider, Provider<Res> resProvider,
      Provider<Locale> localeProvider, Provider<ViewCustomerCoordinator.Runner> runnerProvider) {
    return new RewardsSectionPresenter_Factory(formatterProvider, resProvider, localeProvider, runnerProvider);
  }

  public static RewardsSectionPresenter newInstance(CouponDiscountFormatter formatter, Res res,
      Locale locale, ViewCustomerCoordinator.Runner runner) {
    return new RewardsSectionPresenter(formatter, res, locale, runner);
  }
}

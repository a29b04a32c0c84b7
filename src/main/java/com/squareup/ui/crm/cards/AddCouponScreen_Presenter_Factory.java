/*
 * Dagger factory for the add-coupon presenter. It holds one provider for each constructor
 * dependency. get pulls a current value from each provider and builds a new Presenter. The static
 * create and newInstance let callers build either the factory or a presenter directly.
 */
package com.squareup.ui.crm.cards;

import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCouponScreen_Presenter_Factory implements Factory<AddCouponScreen.Presenter> {
  /**
   * Providers are asked on each get call, so any scoping is decided by the providers, not here.
   */
  private final Provider<AddCouponScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<AddCouponState> addCouponStateProvider;

  public AddCouponScreen_Presenter_Factory(
      Provider<AddCouponScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<AddCouponState> addCouponStateProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.addCouponStateProvider = addCouponStateProvider;
  }

  @Override
  public AddCouponScreen.Presenter get() {
    // Arguments are pulled in constructor order: runner, res, then state.
    return newInstance(runnerProvider.get(), resProvider.get(), addCouponStateProvider.get());
  }

  public static AddCouponScreen_Presenter_Factory create(
      Provider<AddCouponScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<AddCouponState> addCouponStateProvider) {
    return new AddCouponScreen_Presenter_Factory(
        runnerProvider, resProvider, addCouponStateProvider);
  }

  /**
   * For callers that already have the dependencies and need no providers.
   */
  public static AddCouponScreen.Presenter newInstance(AddCouponScreen.Runner runner, Res res,
      AddCouponState addCouponState) {
    return new AddCouponScreen.Presenter(runner, res, addCouponState);
  }
}

/*
 * Dagger members injector for AddCouponView. It fills the presenter and money helper fields,
 * taking each value from its provider. The static inject methods set a single field, so callers
 * with values in hand can inject without providers.
 */
package com.squareup.ui.crm.cards;

import com.squareup.money.WholeUnitMoneyHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCouponView_MembersInjector implements MembersInjector<AddCouponView> {
  private final Provider<AddCouponScreen.Presenter> presenterProvider;

  private final Provider<WholeUnitMoneyHelper> wholeUnitMoneyHelperProvider;

  public AddCouponView_MembersInjector(
      Provider<AddCouponScreen.Presenter> presenterProvider,
      Provider<WholeUnitMoneyHelper> wholeUnitMoneyHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.wholeUnitMoneyHelperProvider = wholeUnitMoneyHelperProvider;
  }

  public static MembersInjector<AddCouponView> create(
      Provider<AddCouponScreen.Presenter> presenterProvider,
      Provider<WholeUnitMoneyHelper> wholeUnitMoneyHelperProvider) {
    return new AddCouponView_MembersInjector(presenterProvider, wholeUnitMoneyHelperProvider);
  }

  @Override
  public void injectMembers(AddCouponView instance) {
    // Both fields are set one after the other from new provider values, presenter first.
    injectPresenter(instance, presenterProvider.get());
    injectWholeUnitMoneyHelper(instance, wholeUnitMoneyHelperProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than an AddCouponScreen.Presenter throws
   * ClassCastException.
   */
  public static void injectPresenter(AddCouponView instance, Object presenter) {
    instance.presenter = (AddCouponScreen.Presenter) presenter;
  }

  public static void injectWholeUnitMoneyHelper(
      AddCouponView instance, WholeUnitMoneyHelper wholeUnitMoneyHelper) {
    instance.wholeUnitMoneyHelper = wholeUnitMoneyHelper;
  }
}

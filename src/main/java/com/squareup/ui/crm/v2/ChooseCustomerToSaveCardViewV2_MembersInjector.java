/*
 * Fills the presenter field of ChooseCustomerToSaveCardViewV2 with a
 * ChooseCustomerToSaveScreenV2.Presenter. injectMembers takes one value from the provider on each
 * call and assigns it through injectPresenter. injectPresenter accepts an Object and casts it to
 * the presenter type, so any other type throws ClassCastException.
 */
package com.squareup.ui.crm.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCustomerToSaveCardViewV2_MembersInjector
    implements MembersInjector<ChooseCustomerToSaveCardViewV2> {
  private final Provider<ChooseCustomerToSaveScreenV2.Presenter> presenterProvider;

  public ChooseCustomerToSaveCardViewV2_MembersInjector(
      Provider<ChooseCustomerToSaveScreenV2.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCustomerToSaveCardViewV2> create(
      Provider<ChooseCustomerToSaveScreenV2.Presenter> presenterProvider) {
    return new ChooseCustomerToSaveCardViewV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCustomerToSaveCardViewV2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseCustomerToSaveCardViewV2 instance, Object presenter) {
    instance.presenter = (ChooseCustomerToSaveScreenV2.Presenter) presenter;
  }
}

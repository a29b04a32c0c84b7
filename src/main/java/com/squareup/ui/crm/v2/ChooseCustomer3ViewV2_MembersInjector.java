/*
 * Fills the presenter field of ChooseCustomer3ViewV2. injectMembers takes one presenter from the
 * provider on each call. The static injectPresenter accepts an Object and casts it to
 * ChooseCustomer3ScreenV2.Presenter before assigning, so any other type throws ClassCastException.
 */
package com.squareup.ui.crm.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCustomer3ViewV2_MembersInjector
    implements MembersInjector<ChooseCustomer3ViewV2> {
  private final Provider<ChooseCustomer3ScreenV2.Presenter> presenterProvider;

  public ChooseCustomer3ViewV2_MembersInjector(
      Provider<ChooseCustomer3ScreenV2.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCustomer3ViewV2> create(
      Provider<ChooseCustomer3ScreenV2.Presenter> presenterProvider) {
    return new ChooseCustomer3ViewV2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCustomer3ViewV2 instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChooseCustomer3ViewV2 instance, Object presenter) {
    instance.presenter = (ChooseCustomer3ScreenV2.Presenter) presenter;
  }
}

/*
 * Sets the presenter field of a DippedCardSpinnerView from a Provider. injectMembers draws one
 * presenter per call and passes it to injectPresenter.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DippedCardSpinnerView_MembersInjector implements MembersInjector<DippedCardSpinnerView> {
  private final Provider<DippedCardSpinnerScreen.Presenter> presenterProvider;

  public DippedCardSpinnerView_MembersInjector(Provider<DippedCardSpinnerScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DippedCardSpinnerView> create(Provider<DippedCardSpinnerScreen.Presenter> presenterProvider) {
    return new DippedCardSpinnerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DippedCardSpinnerView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so a value of any other type fails with ClassCastException. The
   * field is written directly, which needs same-package access.
   */
  public static void injectPresenter(DippedCardSpinnerView instance, Object presenter) {
    instance.presenter = (DippedCardSpinnerScreen.Presenter) presenter;
  }
}

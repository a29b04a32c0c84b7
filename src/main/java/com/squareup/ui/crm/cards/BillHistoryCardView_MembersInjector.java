/*
 * Fills the presenter field of a BillHistoryCardView; injectMembers takes one value from the
 * stored provider per call and passes it to injectPresenter.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillHistoryCardView_MembersInjector
    implements MembersInjector<BillHistoryCardView> {
  private final Provider<BillHistoryScreen.Presenter> presenterProvider;

  public BillHistoryCardView_MembersInjector(
      Provider<BillHistoryScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillHistoryCardView> create(
      Provider<BillHistoryScreen.Presenter> presenterProvider) {
    return new BillHistoryCardView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillHistoryCardView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is Object and gets cast, so passing anything other than a
   * BillHistoryScreen.Presenter throws ClassCastException.
   */
  public static void injectPresenter(BillHistoryCardView instance, Object presenter) {
    instance.presenter = (BillHistoryScreen.Presenter) presenter;
  }
}

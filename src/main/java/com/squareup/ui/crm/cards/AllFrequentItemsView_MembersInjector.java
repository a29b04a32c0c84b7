/*
 * Injects AllFrequentItemsView's members for dependency injection. injectMembers takes a Presenter
 * from its provider and stores it in the view's package-visible presenter field. injectPresenter
 * accepts Object and casts it, so passing anything but a Presenter throws ClassCastException.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFrequentItemsView_MembersInjector
    implements MembersInjector<AllFrequentItemsView> {
  private final Provider<AllFrequentItemsScreen.Presenter> presenterProvider;

  public AllFrequentItemsView_MembersInjector(Provider<AllFrequentItemsScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override public void injectMembers(AllFrequentItemsView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AllFrequentItemsView> create(
      Provider<AllFrequentItemsScreen.Presenter> presenterProvider) {
    return new AllFrequentItemsView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AllFrequentItemsView instance, Object presenter) {
    instance.presenter = (AllFrequentItemsScreen.Presenter) presenter;
  }
}

/*
 * Dagger members injector for CustomerActivityView. It holds a provider of the activity screen
 * presenter and, for each injection, takes one presenter from it and assigns it to the view's
 * package-visible field. The static injectPresenter performs the same assignment without needing
 * an injector instance.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivityView_MembersInjector
    implements MembersInjector<CustomerActivityView> {
  private final Provider<CustomerActivityScreen.Presenter> presenterProvider;

  public CustomerActivityView_MembersInjector(
      Provider<CustomerActivityScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerActivityView> create(
      Provider<CustomerActivityScreen.Presenter> presenterProvider) {
    return new CustomerActivityView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerActivityView instance) {
    // Asks the provider anew on every injection, so whether views share a presenter depends on
    // that provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything other than the presenter type fails with
   * ClassCastException.
   */
  public static void injectPresenter(CustomerActivityView instance, Object presenter) {
    instance.presenter = (CustomerActivityScreen.Presenter) presenter;
  }
}

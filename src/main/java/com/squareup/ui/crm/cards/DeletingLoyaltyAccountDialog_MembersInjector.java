/*
 * Fills the presenter field of a DeletingLoyaltyAccountDialog from a Provider. create wraps a
 * provider in an injector. injectMembers draws one presenter per call and hands it to
 * injectPresenter, which writes the package-visible field directly.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletingLoyaltyAccountDialog_MembersInjector implements MembersInjector<DeletingLoyaltyAccountDialog> {
  private final Provider<DeletingLoyaltyAccountPresenter> presenterProvider;

  public DeletingLoyaltyAccountDialog_MembersInjector(
      Provider<DeletingLoyaltyAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeletingLoyaltyAccountDialog> create(
      Provider<DeletingLoyaltyAccountPresenter> presenterProvider) {
    return new DeletingLoyaltyAccountDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeletingLoyaltyAccountDialog instance) {
    // Calls get() once per injected dialog, so whether dialogs share a presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeletingLoyaltyAccountDialog instance,
      DeletingLoyaltyAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}

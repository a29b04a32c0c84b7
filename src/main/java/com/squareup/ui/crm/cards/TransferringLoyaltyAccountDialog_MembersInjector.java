/*
 * Dagger member injector for TransferringLoyaltyAccountDialog. injectMembers pulls a presenter
 * from the provider and assigns it through injectPresenter. Callers that already hold a presenter
 * can call injectPresenter directly.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferringLoyaltyAccountDialog_MembersInjector
    implements MembersInjector<TransferringLoyaltyAccountDialog> {
  private final Provider<TransferringLoyaltyAccountPresenter> presenterProvider;

  public TransferringLoyaltyAccountDialog_MembersInjector(
      Provider<TransferringLoyaltyAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferringLoyaltyAccountDialog> create(
      Provider<TransferringLoyaltyAccountPresenter> presenterProvider) {
    return new TransferringLoyaltyAccountDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferringLoyaltyAccountDialog instance) {
    // The provider is asked once per injected dialog, so whether dialogs share a presenter depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransferringLoyaltyAccountDialog instance,
      TransferringLoyaltyAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}

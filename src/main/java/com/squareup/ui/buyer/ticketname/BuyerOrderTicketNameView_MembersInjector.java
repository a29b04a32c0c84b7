/*
 * Fills in the presenter of a BuyerOrderTicketNameView: injectMembers pulls one presenter from the
 * provider and passes it to the static injectPresenter, which assigns the view's package-visible
 * field directly, so either can be used on its own.
 */
package com.squareup.ui.buyer.ticketname;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the view's presenter field.
 */
public final class BuyerOrderTicketNameView_MembersInjector
    implements MembersInjector<BuyerOrderTicketNameView> {
  private final Provider<BuyerOrderTicketNamePresenter> presenterProvider;

  public BuyerOrderTicketNameView_MembersInjector(
      Provider<BuyerOrderTicketNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyerOrderTicketNameView> create(
      Provider<BuyerOrderTicketNamePresenter> presenterProvider) {
    return new BuyerOrderTicketNameView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyerOrderTicketNameView instance) {
    // Calls get() on every injection; whether views share one presenter is up to the provider's
    // binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BuyerOrderTicketNameView instance,
      BuyerOrderTicketNamePresenter presenter) {
    instance.presenter = presenter;
  }
}

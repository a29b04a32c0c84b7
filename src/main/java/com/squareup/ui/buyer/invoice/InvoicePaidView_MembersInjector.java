/*
 * Sets the presenter field of an InvoicePaidView, taking a fresh value from the stored provider on
 * each injectMembers call. injectPresenter performs the same assignment with a presenter the
 * caller already has.
 */
package com.squareup.ui.buyer.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicePaidView_MembersInjector implements MembersInjector<InvoicePaidView> {
  private final Provider<InvoicePaidPresenter> presenterProvider;

  public InvoicePaidView_MembersInjector(Provider<InvoicePaidPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoicePaidView> create(
      Provider<InvoicePaidPresenter> presenterProvider) {
    return new InvoicePaidView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoicePaidView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      InvoicePaidView instance, InvoicePaidPresenter presenter) {
    // Must run before the view is attached, since onAttachedToWindow calls presenter.takeView.
    instance.presenter = presenter;
  }
}

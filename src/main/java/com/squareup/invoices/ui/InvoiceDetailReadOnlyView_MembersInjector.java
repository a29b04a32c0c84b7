/*
 * Dagger members injector for InvoiceDetailReadOnlyView. injectMembers takes one presenter from
 * the provider and hands it to injectPresenter.
 */
package com.squareup.invoices.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailReadOnlyView_MembersInjector implements MembersInjector<InvoiceDetailReadOnlyView> {
  private final Provider<InvoiceDetailReadOnlyPresenter> presenterProvider;

  public InvoiceDetailReadOnlyView_MembersInjector(
      Provider<InvoiceDetailReadOnlyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceDetailReadOnlyView> create(Provider<InvoiceDetailReadOnlyPresenter> presenterProvider) {
      return new InvoiceDetailReadOnlyView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailReadOnlyView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter straight into the view's field, so callers that already hold a presenter
   * can use it too.
   */
  public static void injectPresenter(InvoiceDetailReadOnlyView instance, InvoiceDetailReadOnlyPresenter presenter) {
    instance.presenter = presenter;
  }
}

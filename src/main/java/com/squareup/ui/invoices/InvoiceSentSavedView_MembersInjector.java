/*
 * create wraps a presenter provider in a new injector, and injectMembers takes one presenter from
 * it per call. The static injectPresenter does the field write and can also be called directly
 * with a presenter already in hand. The view's presenter field must be visible to this package for
 * that write to compile.
 */
package com.squareup.ui.invoices;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the view's presenter field.
 */
public final class InvoiceSentSavedView_MembersInjector implements MembersInjector<InvoiceSentSavedView> {
  private final Provider<InvoiceSentSavedPresenter> presenterProvider;

  public InvoiceSentSavedView_MembersInjector(Provider<InvoiceSentSavedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceSentSavedView> create(Provider<InvoiceSentSavedPresenter> presenterProvider) {
    return new InvoiceSentSavedView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceSentSavedView instance) {
    // The provider is asked on every injection, so whether views share a presenter depends on the
    // binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoiceSentSavedView instance, InvoiceSentSavedPresenter presenter) {
    instance.presenter = presenter;
  }
}

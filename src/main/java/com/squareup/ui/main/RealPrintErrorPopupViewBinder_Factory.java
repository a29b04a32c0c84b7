/*
 * create wraps a presenter provider. get asks that provider for a presenter and passes it to the
 * static newInstance, which is the only place the binder's constructor is called. newInstance can
 * also be used directly when a presenter is already at hand.
 */
package com.squareup.ui.main;

import com.squareup.ui.print.PrintErrorPopupPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new binder around the provider's presenter.
 */
public final class RealPrintErrorPopupViewBinder_Factory
    implements Factory<RealPrintErrorPopupViewBinder> {
  private final Provider<PrintErrorPopupPresenter> printErrorPopupPresenterProvider;

  public RealPrintErrorPopupViewBinder_Factory(
      Provider<PrintErrorPopupPresenter> printErrorPopupPresenterProvider) {
    this.printErrorPopupPresenterProvider = printErrorPopupPresenterProvider;
  }

  @Override
  public RealPrintErrorPopupViewBinder get() {
    // The provider is asked on every get, so whether binders share one presenter depends on how
    // the presenter's binding is scoped.
    return newInstance(printErrorPopupPresenterProvider.get());
  }

  public static RealPrintErrorPopupViewBinder_Factory create(
      Provider<PrintErrorPopupPresenter> printErrorPopupPresenterProvider) {
    return new RealPrintErrorPopupViewBinder_Factory(printErrorPopupPresenterProvider);
  }

  public static RealPrintErrorPopupViewBinder newInstance(
      PrintErrorPopupPresenter printErrorPopupPresenter) {
    return new RealPrintErrorPopupViewBinder(printErrorPopupPresenter);
  }
}

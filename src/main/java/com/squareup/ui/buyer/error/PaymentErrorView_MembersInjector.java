/*
 * Fills the presenter field of a PaymentErrorView built outside Dagger, taking a fresh value from
 * the provider on each injectMembers call.
 */
package com.squareup.ui.buyer.error;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the view's presenter field.
 */
public final class PaymentErrorView_MembersInjector implements MembersInjector<PaymentErrorView> {
  private final Provider<PaymentErrorPresenter> presenterProvider;

  public PaymentErrorView_MembersInjector(Provider<PaymentErrorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentErrorView> create(Provider<PaymentErrorPresenter> presenterProvider) {
    return new PaymentErrorView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentErrorView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the view's presenter field must be visible from this package.
   */
  public static void injectPresenter(PaymentErrorView instance, PaymentErrorPresenter presenter) {
    instance.presenter = presenter;
  }
}

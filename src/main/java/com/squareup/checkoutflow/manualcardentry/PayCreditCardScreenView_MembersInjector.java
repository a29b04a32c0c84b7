/*
 * Dagger members injector that sets the presenter field of a credit card screen view.
 * injectMembers asks the provider for a presenter on each call. The static injectPresenter does
 * only the field assignment, so a caller that already holds a presenter can use it directly.
 */
package com.squareup.checkoutflow.manualcardentry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCreditCardScreenView_MembersInjector implements MembersInjector<PayCreditCardScreenView> {
  private final Provider<PayCreditCardPresenter> presenterProvider;

  public PayCreditCardScreenView_MembersInjector(
      Provider<PayCreditCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayCreditCardScreenView> create(
      Provider<PayCreditCardPresenter> presenterProvider) {
    return new PayCreditCardScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayCreditCardScreenView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayCreditCardScreenView instance,
      PayCreditCardPresenter presenter) {
    instance.presenter = presenter;
  }
}

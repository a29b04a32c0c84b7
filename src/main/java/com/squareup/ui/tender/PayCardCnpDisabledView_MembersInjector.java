/*
 * Fills PayCardCnpDisabledView's injected presenter field from a provider, which the screen
 * Component's inject call relies on when the view is constructed.
 */
package com.squareup.ui.tender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCardCnpDisabledView_MembersInjector
    implements MembersInjector<PayCardCnpDisabledView> {
  private final Provider<PayCardCnpDisabledScreen.Presenter> presenterProvider;

  public PayCardCnpDisabledView_MembersInjector(
      Provider<PayCardCnpDisabledScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayCardCnpDisabledView> create(
      Provider<PayCardCnpDisabledScreen.Presenter> presenterProvider) {
    return new PayCardCnpDisabledView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayCardCnpDisabledView instance) {
    // Asks the provider on each injection; whether views share a Presenter depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PayCardCnpDisabledView instance,
      PayCardCnpDisabledScreen.Presenter presenter) {
    // Writes the field directly, so presenter in the view must stay non-private.
    instance.presenter = presenter;
  }
}

/*
 * Fills PairingHelpView's injected presenter field. injectMembers takes one presenter from the
 * provider and passes it to injectPresenter, which writes the field directly.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingHelpView_MembersInjector implements MembersInjector<PairingHelpView> {
  private final Provider<PairingHelpPresenter> presenterProvider;

  public PairingHelpView_MembersInjector(Provider<PairingHelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PairingHelpView> create(
      Provider<PairingHelpPresenter> presenterProvider) {
    return new PairingHelpView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PairingHelpView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PairingHelpView instance, PairingHelpPresenter presenter) {
    // Assigning the field directly works because presenter is package-private in PairingHelpView
    // and this class is in the same package.
    instance.presenter = presenter;
  }
}

/*
 * Supplies a VoidingCouponsDialog with its presenter: the injector built by create or the
 * constructor holds a provider, and each injectMembers call takes one presenter from it and passes
 * it to injectPresenter, which casts it and assigns the dialog's presenter field.
 */
package com.squareup.ui.crm.cards.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a VoidingCouponsDialog from a provider.
 */
public final class VoidingCouponsDialog_MembersInjector implements MembersInjector<VoidingCouponsDialog> {
  private final Provider<VoidingCouponsPresenter> presenterProvider;

  public VoidingCouponsDialog_MembersInjector(Provider<VoidingCouponsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoidingCouponsDialog> create(Provider<VoidingCouponsPresenter> presenterProvider) {
    return new VoidingCouponsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VoidingCouponsDialog instance) {
    // get() runs once per injected dialog.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VoidingCouponsDialog instance, Object presenter) {
    // A non-VoidingCouponsPresenter argument fails here with ClassCastException; null is stored as
    // is.
    instance.presenter = (VoidingCouponsPresenter) presenter;
  }
}

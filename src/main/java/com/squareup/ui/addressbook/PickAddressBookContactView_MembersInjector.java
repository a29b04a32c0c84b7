/*
 * Dagger members injector for the view: it holds a presenter provider, and injectMembers fetches
 * one presenter and assigns it through the static injectPresenter.
 */
package com.squareup.ui.addressbook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickAddressBookContactView_MembersInjector
    implements MembersInjector<PickAddressBookContactView> {
  private final Provider<PickAddressBookContactScreen.Presenter> presenterProvider;

  public PickAddressBookContactView_MembersInjector(
      Provider<PickAddressBookContactScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickAddressBookContactView> create(
      Provider<PickAddressBookContactScreen.Presenter> presenterProvider) {
    return new PickAddressBookContactView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickAddressBookContactView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast on assignment, so passing anything other than the
   * screen's Presenter throws ClassCastException.
   */
  public static void injectPresenter(PickAddressBookContactView instance, Object presenter) {
    instance.presenter =
        (PickAddressBookContactScreen.Presenter) presenter;
  }
}

/*
 * A Dagger members injector that sets the presenter field on SaveCardVerifyPostalCodeView from a
 * provider, either through injectMembers or through the static injectPresenter.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveCardVerifyPostalCodeView_MembersInjector
    implements MembersInjector<SaveCardVerifyPostalCodeView> {
  private final Provider<SaveCardVerifyPostalCodeScreen.Presenter> presenterProvider;

  public SaveCardVerifyPostalCodeView_MembersInjector(
      Provider<SaveCardVerifyPostalCodeScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaveCardVerifyPostalCodeView> create(
      Provider<SaveCardVerifyPostalCodeScreen.Presenter> presenterProvider) {
    return new SaveCardVerifyPostalCodeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaveCardVerifyPostalCodeView instance) {
    // Each injection asks the provider for a value; whether that is a new presenter depends on how
    // the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SaveCardVerifyPostalCodeView instance,
      SaveCardVerifyPostalCodeScreen.Presenter presenter) {
    // Writes the package-private field directly, which is why the view's presenter field cannot be
    // private.
    instance.presenter = presenter;
  }
}

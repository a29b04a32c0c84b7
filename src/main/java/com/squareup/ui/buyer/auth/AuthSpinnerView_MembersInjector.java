/*
 * Dagger members injector that fills AuthSpinnerView's presenter field. injectMembers asks the
 * provider for a presenter on each call and passes it to the static injectPresenter, which assigns
 * the package-private field directly, so the view needs no setter.
 */
package com.squareup.ui.buyer.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthSpinnerView_MembersInjector implements MembersInjector<AuthSpinnerView> {
  private final Provider<AuthSpinnerPresenter> presenterProvider;

  public AuthSpinnerView_MembersInjector(Provider<AuthSpinnerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthSpinnerView> create(
      Provider<AuthSpinnerPresenter> presenterProvider) {
    return new AuthSpinnerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthSpinnerView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthSpinnerView instance,
      AuthSpinnerPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets ErrorsBarView's presenter field for Dagger: injectMembers pulls a presenter from the
 * provider on each call and hands it to injectPresenter, which writes the package-visible field
 * directly.
 */
package com.squareup.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorsBarView_MembersInjector implements MembersInjector<ErrorsBarView> {
  private final Provider<ErrorsBarPresenter> presenterProvider;

  public ErrorsBarView_MembersInjector(
      Provider<ErrorsBarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ErrorsBarView> create(
      Provider<ErrorsBarPresenter> presenterProvider) {
    return new ErrorsBarView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ErrorsBarView instance) {
    // The provider decides whether each view gets a new or a shared presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ErrorsBarView instance, ErrorsBarPresenter presenter) {
    instance.presenter = presenter;
  }
}

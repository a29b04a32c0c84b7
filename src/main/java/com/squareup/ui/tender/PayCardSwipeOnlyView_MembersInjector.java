/*
 * Sets the presenter field of a PayCardSwipeOnlyView from a Dagger provider. create wraps the
 * provider, injectMembers calls get once per injection, and the static injectPresenter lets other
 * generated code assign a presenter it already holds.
 */
package com.squareup.ui.tender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCardSwipeOnlyView_MembersInjector implements MembersInjector<PayCardSwipeOnlyView> {
  private final Provider<PayCardSwipeOnlyPresenter> presenterProvider;

  public PayCardSwipeOnlyView_MembersInjector(
      Provider<PayCardSwipeOnlyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayCardSwipeOnlyView> create(
      Provider<PayCardSwipeOnlyPresenter> presenterProvider) {
    return new PayCardSwipeOnlyView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayCardSwipeOnlyView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayCardSwipeOnlyView instance,
      PayCardSwipeOnlyPresenter presenter) {
    instance.presenter = presenter;
  }
}

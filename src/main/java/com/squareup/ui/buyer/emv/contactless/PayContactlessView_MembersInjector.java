/*
 * Fills in the presenter field of a PayContactlessView. injectMembers asks the provider once per
 * call, and injectPresenter writes the package-private field directly, which works because both
 * classes share a package.
 */
package com.squareup.ui.buyer.emv.contactless;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayContactlessView_MembersInjector implements MembersInjector<PayContactlessView> {
  private final Provider<PayContactlessScreen.Presenter> presenterProvider;

  public PayContactlessView_MembersInjector(
      Provider<PayContactlessScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayContactlessView> create(
      Provider<PayContactlessScreen.Presenter> presenterProvider) {
    return new PayContactlessView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayContactlessView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayContactlessView instance,
      PayContactlessScreen.Presenter presenter) {
    instance.presenter = presenter;
  }
}

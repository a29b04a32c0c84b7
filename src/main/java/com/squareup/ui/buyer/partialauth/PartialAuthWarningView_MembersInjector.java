/*
 * Injects PartialAuthWarningView's package-private @Inject presenter field. injectMembers fetches
 * a presenter from the provider on each call and assigns it directly, and the static
 * injectPresenter lets callers supply an instance they already hold.
 */
package com.squareup.ui.buyer.partialauth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartialAuthWarningView_MembersInjector
    implements MembersInjector<PartialAuthWarningView> {
  private final Provider<PartialAuthWarningPresenter> presenterProvider;

  public PartialAuthWarningView_MembersInjector(
      Provider<PartialAuthWarningPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartialAuthWarningView> create(
      Provider<PartialAuthWarningPresenter> presenterProvider) {
    return new PartialAuthWarningView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PartialAuthWarningView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PartialAuthWarningView instance,
      PartialAuthWarningPresenter presenter) {
    instance.presenter = presenter;
  }
}

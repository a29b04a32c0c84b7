/*
 * Fills the presenter field of a VoidCompView. injectMembers draws a presenter from the provider
 * on each call, and injectPresenter sets a given presenter directly.
 */
package com.squareup.configure.item;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoidCompView_MembersInjector implements MembersInjector<VoidCompView> {
  private final Provider<VoidCompPresenter> presenterProvider;

  public VoidCompView_MembersInjector(Provider<VoidCompPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoidCompView> create(Provider<VoidCompPresenter> presenterProvider) {
    return new VoidCompView_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(VoidCompView instance) {
    // Each injection asks the provider again, so whether views share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VoidCompView instance, VoidCompPresenter presenter) {
    instance.presenter = presenter;
  }
}

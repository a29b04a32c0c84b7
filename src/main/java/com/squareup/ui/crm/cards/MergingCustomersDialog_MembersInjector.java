/*
 * Fills in a MergingCustomersDialog's presenter: injectMembers takes a presenter from the provider
 * on each call and hands it to the static injectPresenter, which sets the field directly.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a MergingCustomersDialog from a provider.
 */
public final class MergingCustomersDialog_MembersInjector implements MembersInjector<MergingCustomersDialog> {
  private final Provider<MergingCustomersPresenter> presenterProvider;

  public MergingCustomersDialog_MembersInjector(Provider<MergingCustomersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MergingCustomersDialog> create(Provider<MergingCustomersPresenter> presenterProvider) {
    return new MergingCustomersDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MergingCustomersDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The argument is typed Object and cast, so anything other than a MergingCustomersPresenter
   * fails with ClassCastException at runtime.
   */
  public static void injectPresenter(MergingCustomersDialog instance, Object presenter) {
    instance.presenter = (MergingCustomersPresenter) presenter;
  }
}

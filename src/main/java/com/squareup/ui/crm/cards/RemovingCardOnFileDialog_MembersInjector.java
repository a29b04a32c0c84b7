/*
 * Sets RemovingCardOnFileDialog's injected presenter field: injectMembers fetches a presenter from
 * the provider and passes it to injectPresenter.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemovingCardOnFileDialog_MembersInjector
    implements MembersInjector<RemovingCardOnFileDialog> {
  private final Provider<RemovingCardOnFilePresenter> presenterProvider;

  public RemovingCardOnFileDialog_MembersInjector(
      Provider<RemovingCardOnFilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemovingCardOnFileDialog> create(
      Provider<RemovingCardOnFilePresenter> presenterProvider) {
    return new RemovingCardOnFileDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemovingCardOnFileDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so a value of another type fails with ClassCastException at
   * assignment.
   */
  public static void injectPresenter(RemovingCardOnFileDialog instance, Object presenter) {
    instance.presenter = (RemovingCardOnFilePresenter) presenter;
  }
}

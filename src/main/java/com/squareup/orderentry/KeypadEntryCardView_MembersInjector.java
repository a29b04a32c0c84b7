/*
 * Dagger MembersInjector that fills the view's presenter field. Each injectMembers call pulls one
 * presenter from the provider and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package com.squareup.orderentry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeypadEntryCardView_MembersInjector implements MembersInjector<KeypadEntryCardView> {
  private final Provider<KeypadEntryCardPresenter> presenterProvider;

  public KeypadEntryCardView_MembersInjector(
      Provider<KeypadEntryCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KeypadEntryCardView> create(
      Provider<KeypadEntryCardPresenter> presenterProvider) {
    return new KeypadEntryCardView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KeypadEntryCardView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      KeypadEntryCardView instance, KeypadEntryCardPresenter presenter) {
    // The direct write works because the field is package-visible and this class is in the same
    // package.
    instance.presenter = presenter;
  }
}

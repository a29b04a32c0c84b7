/*
 * Dagger members injector that sets EmvApprovedView's presenter field. injectMembers fetches a
 * presenter from the provider on every call. The static injectPresenter accepts an Object and
 * casts it to EmvApprovedScreen.Presenter before assigning the package-private field.
 */
package com.squareup.ui.buyer.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmvApprovedView_MembersInjector
    implements MembersInjector<EmvApprovedView> {
  private final Provider<EmvApprovedScreen.Presenter> presenterProvider;

  public EmvApprovedView_MembersInjector(
      Provider<EmvApprovedScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmvApprovedView> create(
      Provider<EmvApprovedScreen.Presenter> presenterProvider) {
    return new EmvApprovedView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmvApprovedView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmvApprovedView instance, Object presenter) {
    instance.presenter =
        (EmvApprovedScreen.Presenter) presenter;
  }
}

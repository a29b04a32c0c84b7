/*
 * Sets the presenter field of a ChooseCardOnFileView from a provider. injectMembers pulls one
 * presenter per call and hands it to the static injectPresenter, which writes the package-private
 * field directly.
 */
package com.squareup.ui.tender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCardOnFileView_MembersInjector
    implements MembersInjector<ChooseCardOnFileView> {
  private final Provider<ChooseCardOnFileScreen.Presenter> presenterProvider;

  public ChooseCardOnFileView_MembersInjector(
      Provider<ChooseCardOnFileScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChooseCardOnFileView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChooseCardOnFileView> create(
      Provider<ChooseCardOnFileScreen.Presenter> presenterProvider) {
    return new ChooseCardOnFileView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      ChooseCardOnFileView instance, ChooseCardOnFileScreen.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets the presenter field of a SaveCardSpinnerView from a provider. injectMembers takes one value
 * from the provider per call and hands it to injectPresenter, which casts its Object argument to
 * the presenter type; a value of any other type throws ClassCastException.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveCardSpinnerView_MembersInjector
    implements MembersInjector<SaveCardSpinnerView> {
  private final Provider<SaveCardSpinnerScreen.Presenter> presenterProvider;

  public SaveCardSpinnerView_MembersInjector(
      Provider<SaveCardSpinnerScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaveCardSpinnerView> create(
      Provider<SaveCardSpinnerScreen.Presenter> presenterProvider) {
    return new SaveCardSpinnerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaveCardSpinnerView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SaveCardSpinnerView instance, Object presenter) {
    instance.presenter = (SaveCardSpinnerScreen.Presenter) presenter;
  }
}

/*
 * Sets the presenter field of an AllNotesView; injectMembers takes one value from the stored
 * provider on each call and hands it to injectPresenter.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllNotesView_MembersInjector implements MembersInjector<AllNotesView> {
  private final Provider<AllNotesScreen.Presenter> presenterProvider;

  public AllNotesView_MembersInjector(Provider<AllNotesScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllNotesView> create(
      Provider<AllNotesScreen.Presenter> presenterProvider) {
    return new AllNotesView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllNotesView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is Object and gets cast, so any value that is not an AllNotesScreen.Presenter
   * throws ClassCastException here.
   */
  public static void injectPresenter(AllNotesView instance, Object presenter) {
    instance.presenter = (AllNotesScreen.Presenter) presenter;
  }
}

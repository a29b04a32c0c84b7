/*
 * Dagger member injector that fills ChooseGroupsView's presenter field with an instance from the
 * given provider.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGroupsView_MembersInjector implements MembersInjector<ChooseGroupsView> {
  private final Provider<ChooseGroupsScreen.Presenter> presenterProvider;

  public ChooseGroupsView_MembersInjector(
      Provider<ChooseGroupsScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseGroupsView> create(
      Provider<ChooseGroupsScreen.Presenter> presenterProvider) {
    return new ChooseGroupsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseGroupsView instance) {
    // Asks the provider for a presenter on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast, so a wrong type fails with ClassCastException
   * here.
   */
  public static void injectPresenter(ChooseGroupsView instance, Object presenter) {
    instance.presenter = (ChooseGroupsScreen.Presenter) presenter;
  }
}

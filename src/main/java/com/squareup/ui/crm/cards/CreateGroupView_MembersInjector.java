/*
 * Fills in CreateGroupView's presenter: injectMembers gets a presenter from the provider on each
 * call and passes it to the static injectPresenter, which writes the field directly.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CreateGroupView.presenter from a provider.
 */
public final class CreateGroupView_MembersInjector implements MembersInjector<CreateGroupView> {
  private final Provider<CreateGroupScreen.Presenter> presenterProvider;

  public CreateGroupView_MembersInjector(Provider<CreateGroupScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateGroupView> create(
      Provider<CreateGroupScreen.Presenter> presenterProvider) {
    return new CreateGroupView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Typed Object and cast, so an argument of another type fails with ClassCastException at runtime
   * rather than at compile time.
   */
  public static void injectPresenter(CreateGroupView instance, Object presenter) {
    instance.presenter = (CreateGroupScreen.Presenter) presenter;
  }
}

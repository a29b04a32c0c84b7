/*
 * Sets the injected presenter field on a CreateNoteView. injectMembers pulls one presenter from
 * the provider and writes it through injectPresenter, which can reach the package-private field
 * because it shares the package.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNoteView_MembersInjector implements MembersInjector<CreateNoteView> {
  private final Provider<CreateNoteScreen.Presenter> presenterProvider;

  public CreateNoteView_MembersInjector(Provider<CreateNoteScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateNoteView> create(
      Provider<CreateNoteScreen.Presenter> presenterProvider) {
    return new CreateNoteView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateNoteView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateNoteView instance, Object presenter) {
    // The cast means any argument that is not a presenter fails here with ClassCastException.
    instance.presenter = (CreateNoteScreen.Presenter) presenter;
  }
}

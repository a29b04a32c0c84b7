/*
 * A Dagger members injector that sets the presenter field of ViewNoteView. injectMembers draws one
 * Presenter from the provider on each call. injectPresenter casts its Object argument and writes
 * the field directly, which works because the field is package-visible.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewNoteView_MembersInjector implements MembersInjector<ViewNoteView> {
  private final Provider<ViewNoteScreen.Presenter> presenterProvider;

  public ViewNoteView_MembersInjector(Provider<ViewNoteScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewNoteView> create(Provider<ViewNoteScreen.Presenter> presenterProvider) {
    return new ViewNoteView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewNoteView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Declared with Object, so the cast is what enforces the Presenter type.
   */
  public static void injectPresenter(ViewNoteView instance, Object presenter) {
    instance.presenter = (ViewNoteScreen.Presenter) presenter;
  }
}

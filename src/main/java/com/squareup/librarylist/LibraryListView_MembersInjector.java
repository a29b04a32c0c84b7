/*
 * Fills the presenter field of an already constructed LibraryListView from a provider, so the view
 * can be created first and given its presenter afterwards.
 */
package com.squareup.librarylist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryListView_MembersInjector implements MembersInjector<LibraryListView> {
  private final Provider<LibraryListPresenter> presenterProvider;

  public LibraryListView_MembersInjector(Provider<LibraryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LibraryListView> create(
      Provider<LibraryListPresenter> presenterProvider) {
    return new LibraryListView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LibraryListView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LibraryListView instance, LibraryListPresenter presenter) {
    // Assigns the field directly, so presenter must stay visible to this package; calling again
    // replaces the earlier presenter.
    instance.presenter = presenter;
  }
}

/*
 * Fills the presenter field of a MarinCardActionBarView. injectMembers takes a presenter from the
 * stored Provider on each call and hands it to the static injectPresenter, which can also be
 * called on its own.
 */
package com.squareup.marin.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarinCardActionBarView_MembersInjector
    implements MembersInjector<MarinCardActionBarView> {
  private final Provider<MarinCardActionBar> presenterProvider;

  public MarinCardActionBarView_MembersInjector(Provider<MarinCardActionBar> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarinCardActionBarView> create(
      Provider<MarinCardActionBar> presenterProvider) {
    return new MarinCardActionBarView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarinCardActionBarView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MarinCardActionBarView instance, MarinCardActionBar presenter) {
    // Writes the package-visible field directly with no null check.
    instance.presenter = presenter;
  }
}

/*
 * Fills the presenter field of a MarinActionBarView from a Provider, asking the provider once for
 * each injectMembers call.
 */
package com.squareup.marin.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MarinActionBarView_MembersInjector implements MembersInjector<MarinActionBarView> {
  private final Provider<MarinActionBar> presenterProvider;

  public MarinActionBarView_MembersInjector(Provider<MarinActionBar> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarinActionBarView> create(
      Provider<MarinActionBar> presenterProvider) {
    return new MarinActionBarView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarinActionBarView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so the field must be visible within this package; whatever the
  // provider returned is stored without a check.
  public static void injectPresenter(MarinActionBarView instance, MarinActionBar presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Injects a StarGroupMessagePresenter into a StarGroupMessageView's package-visible presenter
 * field, using a Provider that is kept for the injector's lifetime.
 */
package com.squareup.ui.buyer.emv.pinpad;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarGroupMessageView_MembersInjector implements MembersInjector<StarGroupMessageView> {

  /**
   * Wraps the provider in a new injector; the provider is only asked for a value when
   * injectMembers runs.
   */
  public static MembersInjector<StarGroupMessageView> create(Provider<StarGroupMessagePresenter> presenterProvider) 
  {
    return new StarGroupMessageView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(StarGroupMessageView instance, StarGroupMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<StarGroupMessagePresenter> presenterProvider;

  public StarGroupMessageView_MembersInjector(Provider<StarGroupMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StarGroupMessageView instance) {
    // Each injection asks the provider for a presenter once, so whether views share one instance
    // depends on how the provider is bound.
    injectPresenter(instance, this.presenterProvider.get());
  }

}

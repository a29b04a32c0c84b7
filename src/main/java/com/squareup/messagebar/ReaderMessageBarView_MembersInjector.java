/*
 * Fills the presenter field of a ReaderMessageBarView, either through an injector made by create
 * that pulls the presenter from a provider, or directly through the static injectPresenter with a
 * presenter already in hand.
 */
package com.squareup.messagebar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderMessageBarView_MembersInjector implements MembersInjector<ReaderMessageBarView> {
  private final Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

  public ReaderMessageBarView_MembersInjector(Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReaderMessageBarView> create(Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider) {
    return new ReaderMessageBarView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReaderMessageBarView instance) {
    // Asks the provider for a presenter on every injection, so whether several views share one
    // presenter depends on how that provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReaderMessageBarView instance, ReaderStatusAndMessageBar.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Dagger member injector that fills ConversationCardView's presenter field with an instance from
 * the given provider, asking the provider again on each injection.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationCardView_MembersInjector implements MembersInjector<ConversationCardView> {
  private final Provider<ConversationCardScreen.Presenter> presenterProvider;

  public ConversationCardView_MembersInjector(
      Provider<ConversationCardScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationCardView> create(
      Provider<ConversationCardScreen.Presenter> presenterProvider) {
    return new ConversationCardView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationCardView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The presenter is taken as Object and cast, so a value of another type throws
   * ClassCastException when injected.
   */
  public static void injectPresenter(ConversationCardView instance, Object presenter) {
    instance.presenter = (ConversationCardScreen.Presenter) presenter;
  }
}

/*
 * Fills in a ConversationView's presenter field: injectMembers fetches a presenter from the
 * provider on each call and hands it to the static injectPresenter, which can also be called
 * directly.
 */
package com.squareup.ui.crm;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a ConversationView from a provider.
 */
public final class ConversationView_MembersInjector implements MembersInjector<ConversationView> {
  private final Provider<ConversationPresenter> presenterProvider;

  public ConversationView_MembersInjector(Provider<ConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationView> create(Provider<ConversationPresenter> presenterProvider) {
    return new ConversationView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so a value of any other type fails with
   * ClassCastException at runtime, not at compile time.
   */
  public static void injectPresenter(ConversationView instance, Object presenter) {
    instance.presenter = (ConversationPresenter) presenter;
  }
}

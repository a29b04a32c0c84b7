/*
 * Dagger member injector that fills a SendMessageView's presenter field. injectMembers takes one
 * presenter from the provider per call and passes it to the static injectPresenter, which casts it
 * to SendMessageScreen.Presenter before assigning it.
 */
package com.squareup.ui.crm.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessageView_MembersInjector implements MembersInjector<SendMessageView> {
  private final Provider<SendMessageScreen.Presenter> presenterProvider;

  public SendMessageView_MembersInjector(Provider<SendMessageScreen.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendMessageView> create(Provider<SendMessageScreen.Presenter> presenterProvider) {
    return new SendMessageView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendMessageView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The argument is typed as Object, so passing anything other than a SendMessageScreen.Presenter
   * throws ClassCastException here.
   */
  public static void injectPresenter(SendMessageView instance, Object presenter) {
    instance.presenter = (SendMessageScreen.Presenter) presenter;
  }
}

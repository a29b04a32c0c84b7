/*
 * Dagger factory for ConversationCardScreen.Presenter. Each get() takes a Runner from the provider
 * and builds a new presenter, and newInstance does the same from a given runner.
 */
package com.squareup.ui.crm.cards;

import com.squareup.ui.crm.cards.ConversationCardScreen.Presenter;
import com.squareup.ui.crm.cards.ConversationCardScreen.Runner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationCardScreen_Presenter_Factory implements Factory<Presenter> {
  private final Provider<Runner> runnerProvider;

  public ConversationCardScreen_Presenter_Factory(Provider<Runner> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public Presenter get() {
    return newInstance(runnerProvider.get());
  }

  public static ConversationCardScreen_Presenter_Factory create(Provider<Runner> runnerProvider) {
    return new ConversationCardScreen_Presenter_Factory(runnerProvider);
  }

  public static Presenter newInstance(Runner runner) {
    return new Presenter(runner);
  }
}

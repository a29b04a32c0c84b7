/*
 * Dagger factory that builds an OrderEntryScreenState from a TutorialCore provider; get resolves
 * the provider and constructs a new state object on every call.
 */
package com.squareup.orderentry;

import com.squareup.tutorialv2.TutorialCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEntryScreenState_Factory implements Factory<OrderEntryScreenState> {
  private final Provider<TutorialCore> tutorialCoreProvider;

  public OrderEntryScreenState_Factory(Provider<TutorialCore> tutorialCoreProvider) {
    this.tutorialCoreProvider = tutorialCoreProvider;
  }

  @Override
  public OrderEntryScreenState get() {
    return newInstance(tutorialCoreProvider.get());
  }

  public static OrderEntryScreenState_Factory create(
      Provider<TutorialCore> tutorialCoreProvider) {
    return new OrderEntryScreenState_Factory(tutorialCoreProvider);
  }

  /**
   * Constructs directly from a ready TutorialCore, with no provider involved.
   */
  public static OrderEntryScreenState newInstance(TutorialCore tutorialCore) {
    return new OrderEntryScreenState(tutorialCore);
  }
}

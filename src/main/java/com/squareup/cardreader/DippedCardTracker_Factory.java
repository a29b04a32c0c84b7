/*
 * Builds DippedCardTracker for Dagger. get() resolves the card reader hub and listeners from their
 * providers and passes them to newInstance, which calls the public constructor. create wraps the
 * two providers in a factory.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DippedCardTracker_Factory implements Factory<DippedCardTracker> {
  private final Provider<CardReaderHub> cardReaderHubProvider;
  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  public DippedCardTracker_Factory(Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider) {
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
  }

  @Override
  public DippedCardTracker get() {
    // Each call builds a fresh tracker with its own empty state map, so sharing one instance
    // depends on how the binding is scoped.
    return newInstance(cardReaderHubProvider.get(), cardReaderListenersProvider.get());
  }

  public static DippedCardTracker_Factory create(Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider) {
    return new DippedCardTracker_Factory(cardReaderHubProvider, cardReaderListenersProvider);
  }

  public static DippedCardTracker newInstance(CardReaderHub cardReaderHub,
      CardReaderListeners cardReaderListeners) {
    return new DippedCardTracker(cardReaderHub, cardReaderListeners);
  }
}

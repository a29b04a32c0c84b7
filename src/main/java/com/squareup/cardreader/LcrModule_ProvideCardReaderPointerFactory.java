/*
 * Builds a CardReaderPointer from the CardReaderFeatureLegacy that its provider yields, using
 * LcrModule.provideCardReaderPointer, with a new factory object for each create call.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LcrModule_ProvideCardReaderPointerFactory implements Factory<CardReaderPointer> {
  private final Provider<CardReaderFeatureLegacy> serviceProvider;

  public LcrModule_ProvideCardReaderPointerFactory(Provider<CardReaderFeatureLegacy> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CardReaderPointer get() {
    // The service is fetched from its provider on every get, and the module method runs again each
    // time.
    return provideCardReaderPointer(serviceProvider.get());
  }

  public static LcrModule_ProvideCardReaderPointerFactory create(Provider<CardReaderFeatureLegacy> serviceProvider) {
    return new LcrModule_ProvideCardReaderPointerFactory(serviceProvider);
  }

  public static CardReaderPointer provideCardReaderPointer(CardReaderFeatureLegacy service) {
    // Unlike the sibling factories, there is no null check, so the module's return value is passed
    // on as is.
    return LcrModule.provideCardReaderPointer(service);
  }
}

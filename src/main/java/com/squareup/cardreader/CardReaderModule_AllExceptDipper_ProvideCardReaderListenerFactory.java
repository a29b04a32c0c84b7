/*
 * Supplies the card reader listener for the AllExceptDipper module variant: get() resolves a
 * CardReaderInitializer from its provider and hands it to
 * CardReaderModule.AllExceptDipper.provideCardReaderListener, rejecting a null result.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory
    implements Factory<CardReaderDispatch.CardReaderListener> {
  private final Provider<CardReaderInitializer> initializerProvider;

  public CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory(
      Provider<CardReaderInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public CardReaderDispatch.CardReaderListener get() {
    return provideCardReaderListener(initializerProvider.get());
  }

  public static CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory create(
      Provider<CardReaderInitializer> initializerProvider) {
    return new CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory(initializerProvider);
  }

  /**
   * Static entry point usable without a factory instance; if the module method returns null,
   * checkNotNull throws a NullPointerException carrying the message below instead of passing null
   * on.
   */
  public static CardReaderDispatch.CardReaderListener provideCardReaderListener(
      CardReaderInitializer initializer) {
    return Preconditions.checkNotNull(
        CardReaderModule.AllExceptDipper.provideCardReaderListener(initializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}

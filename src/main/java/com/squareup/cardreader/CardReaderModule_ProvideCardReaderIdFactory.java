/*
 * Supplies the CardReaderId held by one specific CardReaderModule instance. Unlike the other
 * factories it keeps the module object itself, and get() calls that instance's
 * provideCardReaderId, rejecting null with a NullPointerException.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardReaderModule_ProvideCardReaderIdFactory implements Factory<CardReaderId> {
  private final CardReaderModule module;

  public CardReaderModule_ProvideCardReaderIdFactory(CardReaderModule module) {
    this.module = module;
  }

  @Override
  public CardReaderId get() {
    return provideCardReaderId(module);
  }

  public static CardReaderModule_ProvideCardReaderIdFactory create(CardReaderModule module) {
    return new CardReaderModule_ProvideCardReaderIdFactory(module);
  }

  public static CardReaderId provideCardReaderId(CardReaderModule instance) {
    return Preconditions.checkNotNull(instance.provideCardReaderId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

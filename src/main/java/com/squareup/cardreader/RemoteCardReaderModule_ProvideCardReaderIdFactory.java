/*
 * Supplies the fixed id -1 from RemoteCardReaderModule, which lies outside the ids
 * RealCardReaderFactory counts up from 1. create returns one shared factory, and each get builds a
 * new CardReaderId object.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteCardReaderModule_ProvideCardReaderIdFactory implements Factory<CardReaderId> {
  @Override
  public CardReaderId get() {
    return provideCardReaderId();
  }

  public static RemoteCardReaderModule_ProvideCardReaderIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardReaderId provideCardReaderId() {
    // A null return from the module method fails here, because the binding is not declared
    // @Nullable.
    return Preconditions.checkNotNull(RemoteCardReaderModule.provideCardReaderId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RemoteCardReaderModule_ProvideCardReaderIdFactory INSTANCE = new RemoteCardReaderModule_ProvideCardReaderIdFactory();
  }
}

/*
 * Dagger factory for CardReaderHub.NoOp. create returns one shared factory held lazily in a nested
 * holder class, and get builds a new NoOp on each call.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;

public final class CardReaderHub_NoOp_Factory implements Factory<CardReaderHub.NoOp> {
  @Override
  public CardReaderHub.NoOp get() {
    return newInstance();
  }

  public static CardReaderHub_NoOp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardReaderHub.NoOp newInstance() {
    return new CardReaderHub.NoOp();
  }

  private static final class InstanceHolder {
    private static final CardReaderHub_NoOp_Factory INSTANCE =
        new CardReaderHub_NoOp_Factory();
  }
}

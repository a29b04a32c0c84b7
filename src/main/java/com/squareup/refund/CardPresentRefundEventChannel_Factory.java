/*
 * Supplies CardPresentRefundEventChannel objects to Dagger. Each get() call builds a new channel
 * through newInstance(), while create() always returns one shared factory held in a lazily loaded
 * nested class.
 */
package com.squareup.refund;

import dagger.internal.Factory;

public final class CardPresentRefundEventChannel_Factory
    implements Factory<CardPresentRefundEventChannel> {
  @Override
  public CardPresentRefundEventChannel get() {
    return newInstance();
  }

  public static CardPresentRefundEventChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardPresentRefundEventChannel newInstance() {
    return new CardPresentRefundEventChannel();
  }

  private static final class InstanceHolder {
    private static final CardPresentRefundEventChannel_Factory INSTANCE = new CardPresentRefundEventChannel_Factory();
  }
}

/*
 * Supplies NoCardPresentRefundFactory objects to Dagger. Each get() creates a new instance through
 * newInstance(), and create() always returns the single factory kept in the lazily initialised
 * InstanceHolder.
 */
package com.squareup.refund;

import dagger.internal.Factory;

public final class NoCardPresentRefundFactory_Factory
    implements Factory<NoCardPresentRefundFactory> {
  @Override
  public NoCardPresentRefundFactory get() {
    return newInstance();
  }

  public static NoCardPresentRefundFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoCardPresentRefundFactory newInstance() {
    return new NoCardPresentRefundFactory();
  }

  private static final class InstanceHolder {
    private static final NoCardPresentRefundFactory_Factory INSTANCE = new NoCardPresentRefundFactory_Factory();
  }
}

/*
 * Dagger factory for NoOpLoyaltyEventPublisher, which has no dependencies, so create always
 * returns one lazily created shared instance while get builds a new publisher each call.
 */
package com.squareup.loyalty;

import dagger.internal.Factory;

public final class NoOpLoyaltyEventPublisher_Factory implements Factory<NoOpLoyaltyEventPublisher> {
  @Override
  public NoOpLoyaltyEventPublisher get() {
    return newInstance();
  }

  public static NoOpLoyaltyEventPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpLoyaltyEventPublisher newInstance() {
    return new NoOpLoyaltyEventPublisher();
  }

  private static final class InstanceHolder {
    private static final NoOpLoyaltyEventPublisher_Factory INSTANCE = new NoOpLoyaltyEventPublisher_Factory();
  }
}

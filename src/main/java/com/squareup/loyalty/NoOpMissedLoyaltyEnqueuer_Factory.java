/*
 * Dagger factory for NoOpMissedLoyaltyEnqueuer, which has no dependencies, so create always
 * returns one lazily created shared instance while get builds a new enqueuer each call.
 */
package com.squareup.loyalty;

import dagger.internal.Factory;

public final class NoOpMissedLoyaltyEnqueuer_Factory
    implements Factory<NoOpMissedLoyaltyEnqueuer> {
  @Override
  public NoOpMissedLoyaltyEnqueuer get() {
    return newInstance();
  }

  public static NoOpMissedLoyaltyEnqueuer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpMissedLoyaltyEnqueuer newInstance() {
    return new NoOpMissedLoyaltyEnqueuer();
  }

  private static final class InstanceHolder {
    private static final NoOpMissedLoyaltyEnqueuer_Factory INSTANCE = new NoOpMissedLoyaltyEnqueuer_Factory();
  }
}

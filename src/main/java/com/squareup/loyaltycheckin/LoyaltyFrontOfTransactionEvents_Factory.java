/*
 * Supplies LoyaltyFrontOfTransactionEvents to Dagger; get calls the no-argument constructor, so
 * each call returns a new instance.
 */
package com.squareup.loyaltycheckin;

import dagger.internal.Factory;

public final class LoyaltyFrontOfTransactionEvents_Factory implements Factory<LoyaltyFrontOfTransactionEvents> {
  @Override
  public LoyaltyFrontOfTransactionEvents get() {
    return newInstance();
  }

  public static LoyaltyFrontOfTransactionEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyFrontOfTransactionEvents newInstance() {
    return new LoyaltyFrontOfTransactionEvents();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final LoyaltyFrontOfTransactionEvents_Factory INSTANCE = new LoyaltyFrontOfTransactionEvents_Factory();
  }
}

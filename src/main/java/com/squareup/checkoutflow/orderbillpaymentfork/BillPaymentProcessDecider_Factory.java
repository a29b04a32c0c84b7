/*
 * Dagger factory that builds a BillPaymentProcessDecider with its no-argument constructor. Since
 * the factory holds no state, create() always returns one shared instance.
 */
package com.squareup.checkoutflow.orderbillpaymentfork;

import dagger.internal.Factory;

public final class BillPaymentProcessDecider_Factory implements Factory<BillPaymentProcessDecider> {
  @Override
  public BillPaymentProcessDecider get() {
    return newInstance();
  }

  public static BillPaymentProcessDecider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillPaymentProcessDecider newInstance() {
    return new BillPaymentProcessDecider();
  }

  /**
   * The shared factory is built the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final BillPaymentProcessDecider_Factory INSTANCE = new BillPaymentProcessDecider_Factory();
  }
}

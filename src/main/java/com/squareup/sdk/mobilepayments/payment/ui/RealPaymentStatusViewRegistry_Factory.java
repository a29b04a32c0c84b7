/*
 * Supplies RealPaymentStatusViewRegistry, which needs no dependencies. get() builds a fresh
 * registry on each call, while create() returns one shared factory.
 */
package com.squareup.sdk.mobilepayments.payment.ui;

import dagger.internal.Factory;

public final class RealPaymentStatusViewRegistry_Factory implements Factory<RealPaymentStatusViewRegistry> {
  @Override
  public RealPaymentStatusViewRegistry get() {
    return newInstance();
  }

  public static RealPaymentStatusViewRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealPaymentStatusViewRegistry newInstance() {
    return new RealPaymentStatusViewRegistry();
  }

  /**
   * INSTANCE is created once, when create() first touches this class, under the JVM's
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final RealPaymentStatusViewRegistry_Factory INSTANCE = new RealPaymentStatusViewRegistry_Factory();
  }
}

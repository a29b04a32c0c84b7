/*
 * Supplies RealRefundStatusViewRegistry, which has no dependencies. get() makes a new registry on
 * every call, while create() hands out a single shared factory.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi;

import dagger.internal.Factory;

public final class RealRefundStatusViewRegistry_Factory implements Factory<RealRefundStatusViewRegistry> {
  @Override
  public RealRefundStatusViewRegistry get() {
    return newInstance();
  }

  public static RealRefundStatusViewRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealRefundStatusViewRegistry newInstance() {
    return new RealRefundStatusViewRegistry();
  }

  /**
   * INSTANCE is built once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final RealRefundStatusViewRegistry_Factory INSTANCE = new RealRefundStatusViewRegistry_Factory();
  }
}

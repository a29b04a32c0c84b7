/*
 * Supplies RealPayCashViewFactory, which needs no dependencies, so create returns one shared
 * factory while get builds a new view factory per call.
 */
package com.squareup.checkoutflow.cash;

import dagger.internal.Factory;

public final class RealPayCashViewFactory_Factory implements Factory<RealPayCashViewFactory> {
  @Override public RealPayCashViewFactory get() {
    return newInstance();
  }

  public static RealPayCashViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealPayCashViewFactory newInstance() {
    return new RealPayCashViewFactory();
  }

  /**
   * Holder idiom: INSTANCE is created on first access through create.
   */
  private static final class InstanceHolder {
    private static final RealPayCashViewFactory_Factory INSTANCE = new RealPayCashViewFactory_Factory();
  }
}

/*
 * Dagger factory that builds a NoBillsToOrdersConverter with its no-argument constructor. Since
 * the factory holds no state, create() always returns one shared instance.
 */
package com.squareup.checkoutflow.orderbillpaymentfork;

import dagger.internal.Factory;

public final class NoBillsToOrdersConverter_Factory implements Factory<NoBillsToOrdersConverter> {
  @Override
  public NoBillsToOrdersConverter get() {
    return newInstance();
  }

  public static NoBillsToOrdersConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoBillsToOrdersConverter newInstance() {
    return new NoBillsToOrdersConverter();
  }

  /**
   * The shared factory is built the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final NoBillsToOrdersConverter_Factory INSTANCE = new NoBillsToOrdersConverter_Factory();
  }
}

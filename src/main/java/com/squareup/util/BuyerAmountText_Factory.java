/*
 * Builds a new BuyerAmountText on each get(), while create() returns one shared factory.
 */
package com.squareup.util;

import dagger.internal.Factory;

public final class BuyerAmountText_Factory implements Factory<BuyerAmountText> {
  @Override
  public BuyerAmountText get() {
    return newInstance();
  }

  public static BuyerAmountText_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyerAmountText newInstance() {
    return new BuyerAmountText();
  }

  /**
   * The shared factory is built when this holder class is first used.
   */
  private static final class InstanceHolder {
    private static final BuyerAmountText_Factory INSTANCE = new BuyerAmountText_Factory();
  }
}

/*
 * Hands out RealBlockedByBuyerFacingDisplayViewFactory objects, which need no dependencies.
 */
package com.squareup.checkoutflow;

import dagger.internal.Factory;

public final class RealBlockedByBuyerFacingDisplayViewFactory_Factory implements Factory<RealBlockedByBuyerFacingDisplayViewFactory> {
  @Override
  public RealBlockedByBuyerFacingDisplayViewFactory get() {
    return newInstance();
  }

  public static RealBlockedByBuyerFacingDisplayViewFactory_Factory create() {
    // Returns one shared factory held in a nested class and created once, on first access, by JVM
    // class initialisation; each get() still builds a new object.
    return InstanceHolder.INSTANCE;
  }

  public static RealBlockedByBuyerFacingDisplayViewFactory newInstance() {
    return new RealBlockedByBuyerFacingDisplayViewFactory();
  }

  private static final class InstanceHolder {
    private static final RealBlockedByBuyerFacingDisplayViewFactory_Factory INSTANCE = new RealBlockedByBuyerFacingDisplayViewFactory_Factory();
  }
}

/*
 * Supplies BuyerFacingScreensState to Dagger: create() returns one shared, lazily built factory,
 * while each get() builds a new state object whose shown flag starts unset.
 */
package com.squareup.ui.buyer;

import dagger.internal.Factory;

public final class BuyerFacingScreensState_Factory implements Factory<BuyerFacingScreensState> {
  @Override
  public BuyerFacingScreensState get() {
    return newInstance();
  }

  public static BuyerFacingScreensState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyerFacingScreensState newInstance() {
    return new BuyerFacingScreensState();
  }

  private static final class InstanceHolder {
    private static final BuyerFacingScreensState_Factory INSTANCE = new BuyerFacingScreensState_Factory();
  }
}

/*
 * Dagger factory for CancelActivityOnBackPressed; get makes a new handler on every call, while
 * create always returns one shared factory.
 */
package com.squareup.ui;

import dagger.internal.Factory;

public final class LocationActivityBackHandler_CancelActivityOnBackPressed_Factory
    implements Factory<LocationActivityBackHandler.CancelActivityOnBackPressed> {
  @Override
  public LocationActivityBackHandler.CancelActivityOnBackPressed get() {
    return newInstance();
  }

  public static LocationActivityBackHandler_CancelActivityOnBackPressed_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationActivityBackHandler.CancelActivityOnBackPressed newInstance() {
    return new LocationActivityBackHandler.CancelActivityOnBackPressed();
  }

  private static final class InstanceHolder {
    /**
     * Holder class, so the shared factory is built on first use of create.
     */
    private static final LocationActivityBackHandler_CancelActivityOnBackPressed_Factory INSTANCE =
        new LocationActivityBackHandler_CancelActivityOnBackPressed_Factory();
  }
}

/*
 * get() and newInstance() both return a fresh SquareDeviceTour.NoSquareDeviceTour on each call, so
 * nothing is cached. Only the factory is shared, created when create() first loads InstanceHolder.
 */
package com.squareup;

import dagger.internal.Factory;

public final class SquareDeviceTour_NoSquareDeviceTour_Factory
    implements Factory<SquareDeviceTour.NoSquareDeviceTour> {
  @Override
  public SquareDeviceTour.NoSquareDeviceTour get() {
    return newInstance();
  }

  public static SquareDeviceTour_NoSquareDeviceTour_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SquareDeviceTour.NoSquareDeviceTour newInstance() {
    return new SquareDeviceTour.NoSquareDeviceTour();
  }

  private static final class InstanceHolder {
    private static final SquareDeviceTour_NoSquareDeviceTour_Factory INSTANCE = new SquareDeviceTour_NoSquareDeviceTour_Factory();
  }
}

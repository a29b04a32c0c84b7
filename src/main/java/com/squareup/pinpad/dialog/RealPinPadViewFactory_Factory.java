/*
 * Supplies RealPinPadViewFactory objects to Dagger; the factory itself is a lazily created
 * singleton, and each get call builds a new view factory that needs no dependencies.
 */
package com.squareup.pinpad.dialog;

import dagger.internal.Factory;

public final class RealPinPadViewFactory_Factory implements Factory<RealPinPadViewFactory> {
  @Override
  public RealPinPadViewFactory get() {
    return newInstance();
  }

  public static RealPinPadViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealPinPadViewFactory newInstance() {
    return new RealPinPadViewFactory();
  }

  private static final class InstanceHolder {
    private static final RealPinPadViewFactory_Factory INSTANCE = new RealPinPadViewFactory_Factory();
  }
}

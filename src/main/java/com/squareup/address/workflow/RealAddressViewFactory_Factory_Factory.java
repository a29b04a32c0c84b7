/*
 * Dagger factory for RealAddressViewFactory.Factory: get and newInstance each build a new Factory,
 * while create always returns one shared instance of this factory.
 */
package com.squareup.address.workflow;

import dagger.internal.Factory;

public final class RealAddressViewFactory_Factory_Factory implements Factory<RealAddressViewFactory.Factory> {
  @Override
  public RealAddressViewFactory.Factory get() {
    return newInstance();
  }

  public static RealAddressViewFactory_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealAddressViewFactory.Factory newInstance() {
    return new RealAddressViewFactory.Factory();
  }

  /**
   * Lazy holder, so INSTANCE is made only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RealAddressViewFactory_Factory_Factory INSTANCE = new RealAddressViewFactory_Factory_Factory();
  }
}

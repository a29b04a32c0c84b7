/*
 * Dagger factory for PosComponentFactory: create hands out one shared factory object held in a
 * lazily loaded nested holder, while get and newInstance build a new PosComponentFactory on every
 * call.
 */
package com.squareup.ui.component;

import dagger.internal.Factory;

public final class PosComponentFactory_Factory implements Factory<PosComponentFactory> {
  @Override public PosComponentFactory get() {
    return newInstance();
  }

  public static PosComponentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PosComponentFactory newInstance() {
    return new PosComponentFactory();
  }


  private static final class InstanceHolder {
    private static final PosComponentFactory_Factory INSTANCE = new PosComponentFactory_Factory();
  }
}

/*
 * Dagger factory for HandlerFactory, which has no dependencies. The JVM initialises the holder
 * class once, on first use, so create always returns the same factory, while get builds a new
 * HandlerFactory on each call.
 */
package com.squareup.tmn;

import dagger.internal.Factory;

public final class HandlerFactory_Factory implements Factory<HandlerFactory> {
  @Override
  public HandlerFactory get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final HandlerFactory_Factory INSTANCE = new HandlerFactory_Factory();
  }

  public static HandlerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerFactory newInstance() {
    return new HandlerFactory();
  }
}

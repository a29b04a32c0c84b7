/*
 * Dagger factory for NoAppletDrawerRootViewSetup, which has no dependencies. create returns a
 * single shared factory, while get and newInstance construct a fresh setup object each time.
 */
package com.squareup.rootview;

import dagger.internal.Factory;

public final class NoAppletDrawerRootViewSetup_Factory implements Factory<NoAppletDrawerRootViewSetup> {
  @Override
  public NoAppletDrawerRootViewSetup get() {
    return newInstance();
  }

  public static NoAppletDrawerRootViewSetup_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoAppletDrawerRootViewSetup newInstance() {
    return new NoAppletDrawerRootViewSetup();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is created lazily when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final NoAppletDrawerRootViewSetup_Factory INSTANCE = new NoAppletDrawerRootViewSetup_Factory();
  }
}

/*
 * Dagger factory for LocalTenderCache. One shared factory is held in InstanceHolder, but each
 * get() still builds a fresh cache.
 */
package com.squareup.print;

import dagger.internal.Factory;

public final class LocalTenderCache_Factory implements Factory<LocalTenderCache> {
  @Override
  public LocalTenderCache get() {
    return newInstance();
  }

  public static LocalTenderCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalTenderCache newInstance() {
    return new LocalTenderCache();
  }

  /**
   * The holder class defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final LocalTenderCache_Factory INSTANCE = new LocalTenderCache_Factory();
  }
}

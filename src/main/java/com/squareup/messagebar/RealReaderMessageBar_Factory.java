/*
 * Supplies RealReaderMessageBar objects. create returns one shared factory held by a nested holder
 * class, while get and newInstance build a new bar on every call.
 */
package com.squareup.messagebar;

import dagger.internal.Factory;

public final class RealReaderMessageBar_Factory implements Factory<RealReaderMessageBar> {
  @Override
  public RealReaderMessageBar get() {
    return newInstance();
  }

  public static RealReaderMessageBar_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealReaderMessageBar newInstance() {
    return new RealReaderMessageBar();
  }

  /**
   * The holder is initialized on first access, so the shared factory is only created the first
   * time create is called.
   */
  private static final class InstanceHolder {
    private static final RealReaderMessageBar_Factory INSTANCE = new RealReaderMessageBar_Factory();
  }
}

/*
 * Supplies NoMessageBar instances to the injector: create() returns one shared factory, and each
 * get() builds a fresh no-op bar through newInstance().
 */
package com.squareup.messagebar.api;

import dagger.internal.Factory;

public final class ReaderMessageBar_NoMessageBar_Factory implements Factory<ReaderMessageBar.NoMessageBar> {
  @Override
  public ReaderMessageBar.NoMessageBar get() {
    return newInstance();
  }

  public static ReaderMessageBar_NoMessageBar_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderMessageBar.NoMessageBar newInstance() {
    return new ReaderMessageBar.NoMessageBar();
  }

  /**
   * Class initialization of this holder builds the shared factory once, on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final ReaderMessageBar_NoMessageBar_Factory INSTANCE = new ReaderMessageBar_NoMessageBar_Factory();
  }
}

/*
 * Supplies NoOpCashDrawerTracker instances through one shared, stateless factory; each get() still
 * builds a new tracker through newInstance.
 */
package com.squareup.cashdrawer;

import dagger.internal.Factory;

public final class NoOpCashDrawerTracker_Factory implements Factory<NoOpCashDrawerTracker> {
  @Override
  public NoOpCashDrawerTracker get() {
    return newInstance();
  }

  public static NoOpCashDrawerTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpCashDrawerTracker newInstance() {
    return new NoOpCashDrawerTracker();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final NoOpCashDrawerTracker_Factory INSTANCE = new NoOpCashDrawerTracker_Factory();
  }
}

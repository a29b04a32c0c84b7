/*
 * Supplies SqLogSwipeEventLogger, which has no dependencies. create() always returns the same
 * holder-initialized factory, and each get() makes a new logger.
 */
package com.squareup.logging;

import dagger.internal.Factory;

public final class SqLogSwipeEventLogger_Factory implements Factory<SqLogSwipeEventLogger> {
  @Override
  public SqLogSwipeEventLogger get() {
    return newInstance();
  }

  public static SqLogSwipeEventLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SqLogSwipeEventLogger newInstance() {
    return new SqLogSwipeEventLogger();
  }

  private static final class InstanceHolder {
    private static final SqLogSwipeEventLogger_Factory INSTANCE = new SqLogSwipeEventLogger_Factory();
  }
}

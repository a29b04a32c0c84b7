/*
 * Supplies FrozenMainStackFramesLogger, which needs no dependencies, so one shared factory
 * instance serves every create() call.
 */
package com.squareup.log;

import dagger.internal.Factory;

public final class FrozenMainStackFramesLogger_Factory implements Factory<FrozenMainStackFramesLogger> {
  @Override
  public FrozenMainStackFramesLogger get() {
    return newInstance();
  }

  public static FrozenMainStackFramesLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrozenMainStackFramesLogger newInstance() {
    return new FrozenMainStackFramesLogger();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building the shared factory until create() first touches it.
     */
    private static final FrozenMainStackFramesLogger_Factory INSTANCE = new FrozenMainStackFramesLogger_Factory();
  }
}

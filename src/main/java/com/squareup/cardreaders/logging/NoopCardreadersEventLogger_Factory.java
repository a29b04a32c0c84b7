package com.squareup.cardreaders.logging;

import dagger.internal.Factory;

/**
 * Dagger factory for the logger; it needs no inputs, so one factory instance serves every caller.
 */
public final class NoopCardreadersEventLogger_Factory implements Factory<NoopCardreadersEventLogger> {
  @Override
  public NoopCardreadersEventLogger get() {
    return newInstance();
  }

  public static NoopCardreadersEventLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopCardreadersEventLogger newInstance() {
    return new NoopCardreadersEventLogger();
  }

  private static final class InstanceHolder {
    private static final NoopCardreadersEventLogger_Factory INSTANCE =
        new NoopCardreadersEventLogger_Factory();
  }
}

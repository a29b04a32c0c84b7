/*
 * Supplies ReaderConnectionEventLogger instances to dependency injection; create returns one
 * shared factory from a lazily loaded holder, while get and newInstance build a new logger each
 * time.
 */
package com.squareup.cardreader.dipper;

import dagger.internal.Factory;

public final class ReaderConnectionEventLogger_Factory implements Factory<ReaderConnectionEventLogger> {
  @Override
  public ReaderConnectionEventLogger get() {
    return newInstance();
  }

  public static ReaderConnectionEventLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderConnectionEventLogger newInstance() {
    return new ReaderConnectionEventLogger();
  }

  private static final class InstanceHolder {
    private static final ReaderConnectionEventLogger_Factory INSTANCE =
        new ReaderConnectionEventLogger_Factory();
  }
}

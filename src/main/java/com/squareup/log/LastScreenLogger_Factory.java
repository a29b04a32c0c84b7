/*
 * Supplies LastScreenLogger with no dependencies; create() returns one shared factory, while get()
 * still builds a new logger on each call.
 */
package com.squareup.log;

import dagger.internal.Factory;

public final class LastScreenLogger_Factory implements Factory<LastScreenLogger> {
  @Override
  public LastScreenLogger get() {
    return newInstance();
  }

  public static LastScreenLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastScreenLogger newInstance() {
    return new LastScreenLogger();
  }

  private static final class InstanceHolder {
    private static final LastScreenLogger_Factory INSTANCE = new LastScreenLogger_Factory();
  }
}

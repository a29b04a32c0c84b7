/*
 * Supplies ReaderSessionIdGenerator objects, which need no dependencies. create() always returns
 * one shared factory, held in a lazily initialised holder class. Each get() constructs a new
 * generator.
 */
package com.squareup.tenderpayment;

import dagger.internal.Factory;

public final class ReaderSessionIdGenerator_Factory implements Factory<ReaderSessionIdGenerator> {
  @Override
  public ReaderSessionIdGenerator get() {
    return newInstance();
  }

  public static ReaderSessionIdGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderSessionIdGenerator newInstance() {
    return new ReaderSessionIdGenerator();
  }

  private static final class InstanceHolder {
    private static final ReaderSessionIdGenerator_Factory INSTANCE = new ReaderSessionIdGenerator_Factory();
  }
}

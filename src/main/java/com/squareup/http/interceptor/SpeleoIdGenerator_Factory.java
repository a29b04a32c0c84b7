/*
 * Supplies SpeleoIdGenerator instances, which need no dependencies; each get() builds a new one.
 */
package com.squareup.http.interceptor;

import dagger.internal.Factory;

public final class SpeleoIdGenerator_Factory implements Factory<SpeleoIdGenerator> {
  @Override
  public SpeleoIdGenerator get() {
    return newInstance();
  }

  public static SpeleoIdGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeleoIdGenerator newInstance() {
    return new SpeleoIdGenerator();
  }

  /**
   * Holder idiom: the shared factory is created on the first create() call, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SpeleoIdGenerator_Factory INSTANCE = new SpeleoIdGenerator_Factory();
  }
}

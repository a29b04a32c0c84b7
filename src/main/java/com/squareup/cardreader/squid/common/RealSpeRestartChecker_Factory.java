/*
 * Dagger factory for RealSpeRestartChecker: create() returns one shared factory, while get() and
 * newInstance() build a new checker with its own restart flags on every call.
 */
package com.squareup.cardreader.squid.common;

import dagger.internal.Factory;

public final class RealSpeRestartChecker_Factory implements Factory<RealSpeRestartChecker> {
  @Override
  public RealSpeRestartChecker get() {
    return newInstance();
  }

  /**
   * The holder class is loaded only on the first create() call, so the shared factory is built
   * lazily, and JVM class initialization makes that construction thread-safe.
   */
  public static RealSpeRestartChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealSpeRestartChecker newInstance() {
    return new RealSpeRestartChecker();
  }

  private static final class InstanceHolder {
    private static final RealSpeRestartChecker_Factory INSTANCE = new RealSpeRestartChecker_Factory();
  }
}

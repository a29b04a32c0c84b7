package com.squareup.permissions.ui;

import dagger.internal.Factory;

/**
 * Stateless factory; create() hands out one shared instance, while get() builds a new
 * NoLockScreenMonitor each call.
 */
public final class NoLockScreenMonitor_Factory implements Factory<NoLockScreenMonitor> {
  @Override
  public NoLockScreenMonitor get() {
    return newInstance();
  }

  public static NoLockScreenMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoLockScreenMonitor newInstance() {
    return new NoLockScreenMonitor();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final NoLockScreenMonitor_Factory INSTANCE = new NoLockScreenMonitor_Factory();
  }
}

package com.squareup.analytics.common;

import dagger.internal.Factory;

/**
 * Dagger factory with no dependencies; one shared instance serves every request, and each get()
 * gives the one ProcessUniqueId object.
 */
public final class ProcessUniqueId_Factory implements Factory<ProcessUniqueId> {
  @Override
  public ProcessUniqueId get() {
    return newInstance();
  }

  public static ProcessUniqueId_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProcessUniqueId newInstance() {
    return ProcessUniqueId.INSTANCE;
  }

  /**
   * Holder class defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ProcessUniqueId_Factory INSTANCE = new ProcessUniqueId_Factory();
  }
}

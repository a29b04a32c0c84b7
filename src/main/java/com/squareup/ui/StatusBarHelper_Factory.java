/*
 * create() hands out one shared factory. Its get() builds a new StatusBarHelper on each call.
 */
package com.squareup.ui;

import dagger.internal.Factory;

/**
 * Dagger factory for StatusBarHelper, which takes nothing.
 */
public final class StatusBarHelper_Factory implements Factory<StatusBarHelper> {
  @Override
  public StatusBarHelper get() {
    return newInstance();
  }

  public static StatusBarHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBarHelper newInstance() {
    return new StatusBarHelper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final StatusBarHelper_Factory INSTANCE = new StatusBarHelper_Factory();
  }
}

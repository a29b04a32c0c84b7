/*
 * Dagger factory for NoSeparatedPrintoutsWorkflow. create() returns one shared factory, while
 * get() builds a fresh workflow through newInstance().
 */
package com.squareup.separatedprintouts.api;

import dagger.internal.Factory;

public final class NoSeparatedPrintoutsWorkflow_Factory implements Factory<NoSeparatedPrintoutsWorkflow> {
  @Override
  public NoSeparatedPrintoutsWorkflow get() {
    return newInstance();
  }

  public static NoSeparatedPrintoutsWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Unlike the module factories, this builds a new workflow on every call instead of reusing one.
   */
  public static NoSeparatedPrintoutsWorkflow newInstance() {
    return new NoSeparatedPrintoutsWorkflow();
  }

  private static final class InstanceHolder {
    private static final NoSeparatedPrintoutsWorkflow_Factory INSTANCE = new NoSeparatedPrintoutsWorkflow_Factory();
  }
}

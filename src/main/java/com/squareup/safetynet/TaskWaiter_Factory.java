/*
 * Dagger Factory for TaskWaiter, which needs no dependencies.
 */
package com.squareup.safetynet;

import dagger.internal.Factory;

public final class TaskWaiter_Factory implements Factory<TaskWaiter> {
  @Override
  public TaskWaiter get() {
    return newInstance();
  }

  public static TaskWaiter_Factory create() {
    // Returns one shared factory held by InstanceHolder, created on first use; get still builds a
    // new TaskWaiter on each call.
    return InstanceHolder.INSTANCE;
  }

  public static TaskWaiter newInstance() {
    return new TaskWaiter();
  }

  private static final class InstanceHolder {
    private static final TaskWaiter_Factory INSTANCE = new TaskWaiter_Factory();
  }
}

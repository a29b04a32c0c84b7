/*
 * Supplies the TaskInjector for RetrofitTask from QueueRootModule, which needs no injected inputs
 * because it reads the app context itself.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.squareup.tape.TaskInjector;

public final class QueueRootModule_ProvideLoggedOutTaskInjectorFactory implements Factory<TaskInjector<RetrofitTask>> {
  @Override
  public TaskInjector<RetrofitTask> get() {
    // Each call builds a new injector through the module; only this factory object is shared.
    return provideLoggedOutTaskInjector();
  }

  public static QueueRootModule_ProvideLoggedOutTaskInjectorFactory create() {
    // With no dependencies to hold, all callers share one factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static TaskInjector<RetrofitTask> provideLoggedOutTaskInjector() {
    return Preconditions.checkNotNull(QueueRootModule.provideLoggedOutTaskInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder only on first use of INSTANCE, which makes creation lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final QueueRootModule_ProvideLoggedOutTaskInjectorFactory INSTANCE = new QueueRootModule_ProvideLoggedOutTaskInjectorFactory();
  }
}

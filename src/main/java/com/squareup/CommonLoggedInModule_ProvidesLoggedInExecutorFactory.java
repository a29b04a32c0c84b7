/*
 * Dagger factory that supplies the logged-in StoppableSerialExecutor by calling
 * CommonLoggedInModule's static provider method. create() always returns one shared stateless
 * instance, and both get() and the static method throw if the module method returns null.
 */
package com.squareup;

import com.squareup.thread.executor.StoppableSerialExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonLoggedInModule_ProvidesLoggedInExecutorFactory implements Factory<StoppableSerialExecutor> {
  @Override
  public StoppableSerialExecutor get() {
    return providesLoggedInExecutor();
  }

  public static CommonLoggedInModule_ProvidesLoggedInExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoppableSerialExecutor providesLoggedInExecutor() {
    return Preconditions.checkNotNull(CommonLoggedInModule.providesLoggedInExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazy holder: the JVM builds INSTANCE only when create() first touches this class, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonLoggedInModule_ProvidesLoggedInExecutorFactory INSTANCE = new CommonLoggedInModule_ProvidesLoggedInExecutorFactory();
  }
}

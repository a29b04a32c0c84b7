/*
 * Generated factory for the unqualified auto-capture StoppableSerialExecutor. create() returns one
 * shared factory from the lazily initialized InstanceHolder. Each get() calls the module method
 * again, and nothing in this class caches the executor it returns.
 */
package com.squareup;

import com.squareup.thread.executor.StoppableSerialExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonLoggedInModule_ProvideAutoCaptureExecutorFactory implements Factory<StoppableSerialExecutor> {
  @Override
  public StoppableSerialExecutor get() {
    return provideAutoCaptureExecutor();
  }

  public static CommonLoggedInModule_ProvideAutoCaptureExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoppableSerialExecutor provideAutoCaptureExecutor() {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideAutoCaptureExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonLoggedInModule_ProvideAutoCaptureExecutorFactory INSTANCE = new CommonLoggedInModule_ProvideAutoCaptureExecutorFactory();
  }
}

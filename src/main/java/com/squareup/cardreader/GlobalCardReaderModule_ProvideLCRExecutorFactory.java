/*
 * Dagger factory for the LCR runner executor. It has no dependencies, so create returns one shared
 * factory held lazily by InstanceHolder. Only the factory is shared: each get calls the module
 * method and receives a new single-thread executor.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class GlobalCardReaderModule_ProvideLCRExecutorFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideLCRExecutor();
  }

  public static GlobalCardReaderModule_ProvideLCRExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideLCRExecutor() {
    return Preconditions.checkNotNull(GlobalCardReaderModule.provideLCRExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final GlobalCardReaderModule_ProvideLCRExecutorFactory INSTANCE = new GlobalCardReaderModule_ProvideLCRExecutorFactory();
  }
}

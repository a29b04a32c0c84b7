/*
 * Dagger factory for the decoder ExecutorService; it is stateless and shared through a lazily
 * loaded holder class. Because the module method is unscoped, every get() creates a new executor
 * with its own thread, and a null result throws NullPointerException.
 */
package com.squareup.wavpool.swipe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AsyncDecoderModule_ProvideDecoderExecutorFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideDecoderExecutor();
  }

  public static AsyncDecoderModule_ProvideDecoderExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideDecoderExecutor() {
    return Preconditions.checkNotNullFromProvides(AsyncDecoderModule.provideDecoderExecutor());
  }

  private static final class InstanceHolder {
    private static final AsyncDecoderModule_ProvideDecoderExecutorFactory INSTANCE = new AsyncDecoderModule_ProvideDecoderExecutorFactory();
  }
}

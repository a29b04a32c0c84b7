/*
 * Dagger Factory for the background ExecutorService; it needs no dependencies, so create hands out
 * one shared factory.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

public final class AndroidModule_ProvideExecutorServiceFactory
    implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    // Each get calls the module again, and the module method builds a new thread pool on every
    // call.
    return provideExecutorService();
  }

  public static AndroidModule_ProvideExecutorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideExecutorService() {
    // A null from the module raises NullPointerException with this message.
    return checkNotNull(
        AndroidModule.provideExecutorService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AndroidModule_ProvideExecutorServiceFactory INSTANCE =
        new AndroidModule_ProvideExecutorServiceFactory();
  }
}

/*
 * Exposes the computation CoroutineDispatcher from CoroutineDispatcherModule.Companion. create()
 * returns one shared factory from a lazily loaded holder. Each get() asks the module again, and
 * checkNotNull turns a null result into a NullPointerException.
 */
package com.squareup.thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideComputationDispatcher();
  }

  public static CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideComputationDispatcher() {
    return Preconditions.checkNotNull(CoroutineDispatcherModule.Companion.provideComputationDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory INSTANCE = new CoroutineDispatcherModule_Companion_ProvideComputationDispatcherFactory();
  }
}

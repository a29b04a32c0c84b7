/*
 * Exposes the main-posted CoroutineDispatcher from CoroutineDispatcherModule.Companion. create()
 * shares a single factory through the holder idiom. Each get() calls the module again, and
 * checkNotNull rejects a null dispatcher with a NullPointerException.
 */
package com.squareup.thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainPostedDispatcher();
  }

  public static CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainPostedDispatcher() {
    return Preconditions.checkNotNull(CoroutineDispatcherModule.Companion.provideMainPostedDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory INSTANCE = new CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory();
  }
}

/*
 * Exposes the main CoroutineDispatcher from CoroutineDispatcherModule.Companion. Since it takes no
 * inputs, create() hands back one lazily built shared factory, and a null from the module raises a
 * NullPointerException.
 */
package com.squareup.thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNull(CoroutineDispatcherModule.Companion.provideMainDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory INSTANCE = new CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory();
  }
}

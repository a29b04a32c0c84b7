/*
 * Supplies the file-thread CoroutineDispatcher. get() takes a CoroutineFileDispatcher from the
 * stored provider and passes it to
 * CoroutineDispatcherModule.Companion.provideFileThreadDispatcher, which produces the
 * CoroutineDispatcher. checkNotNull makes a null from the module fail with a NullPointerException
 * instead of reaching callers. Nothing is cached here, so each get() repeats both lookups.
 */
package com.squareup.thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_Companion_ProvideFileThreadDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<CoroutineFileDispatcher> dispatchersProvider;

  public CoroutineDispatcherModule_Companion_ProvideFileThreadDispatcherFactory(
      Provider<CoroutineFileDispatcher> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideFileThreadDispatcher(dispatchersProvider.get());
  }

  public static CoroutineDispatcherModule_Companion_ProvideFileThreadDispatcherFactory create(
      Provider<CoroutineFileDispatcher> dispatchersProvider) {
    return new CoroutineDispatcherModule_Companion_ProvideFileThreadDispatcherFactory(dispatchersProvider);
  }

  public static CoroutineDispatcher provideFileThreadDispatcher(
      CoroutineFileDispatcher dispatchers) {
    return Preconditions.checkNotNull(CoroutineDispatcherModule.Companion.provideFileThreadDispatcher(dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}

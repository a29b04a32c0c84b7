/*
 * Supplies a CoroutineScope built by CoroutineDispatcherModule.Companion from a dispatcher. get()
 * first fetches the dispatcher from the stored provider, so the scope uses whatever that provider
 * resolves. provideCoroutineScope then rejects a null scope with a NullPointerException carrying
 * the message shown. Each get() asks the module again rather than caching a scope.
 */
package com.squareup.thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineDispatcherModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineDispatcherModule_Companion_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineDispatcherModule_Companion_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineDispatcherModule_Companion_ProvideCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNull(CoroutineDispatcherModule.Companion.provideCoroutineScope(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns a CoroutineDispatcher from its provider into the CoroutineScope returned by
 * PrintModule.providePrinterCoroutineScope, and rejects a null result with a NullPointerException.
 */
package com.squareup.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class PrintModule_ProvidePrinterCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PrintModule_ProvidePrinterCoroutineScopeFactory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher provider and the module method are both called on every get(). Nothing here
    // caches the scope, so whether repeated calls share one scope depends only on what the module
    // returns.
    return providePrinterCoroutineScope(coroutineDispatcherProvider.get());
  }

  public static PrintModule_ProvidePrinterCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PrintModule_ProvidePrinterCoroutineScopeFactory(coroutineDispatcherProvider);
  }

  public static CoroutineScope providePrinterCoroutineScope(
      CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNull(PrintModule.providePrinterCoroutineScope(coroutineDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}

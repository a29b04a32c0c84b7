/*
 * Builds a YieldToFlowWorker for Dagger from a CoroutineDispatcher that it takes from an injected
 * provider each time one is requested.
 */
package com.squareup.checkoutflow.receipt;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class YieldToFlowWorker_Factory implements Factory<YieldToFlowWorker> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public YieldToFlowWorker_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public YieldToFlowWorker get() {
    // Asks the provider for a dispatcher on every call, so whether workers share a dispatcher
    // depends on how that provider is scoped.
    return newInstance(dispatcherProvider.get());
  }

  public static YieldToFlowWorker_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new YieldToFlowWorker_Factory(dispatcherProvider);
  }

  /**
   * Lets callers that already hold a dispatcher build a worker without going through a provider.
   */
  public static YieldToFlowWorker newInstance(CoroutineDispatcher dispatcher) {
    return new YieldToFlowWorker(dispatcher);
  }
}

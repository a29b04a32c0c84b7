/*
 * Builds a RecyclerFactory from two coroutine dispatchers that come through providers. The
 * providers are stored at construction and queried again on each get(), so each call yields a new
 * RecyclerFactory built from whatever dispatchers the providers return at that moment.
 */
package com.squareup.recycler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecyclerFactory_Factory implements Factory<RecyclerFactory> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public RecyclerFactory_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public RecyclerFactory get() {
    return newInstance(dispatcherProvider.get(), otherDispatcherProvider.get());
  }

  public static RecyclerFactory_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    return new RecyclerFactory_Factory(dispatcherProvider, otherDispatcherProvider);
  }

  /**
   * Passes the dispatchers to the constructor in the same order, so swapping the arguments would
   * swap their roles inside RecyclerFactory.
   */
  public static RecyclerFactory newInstance(CoroutineDispatcher dispatcher,
      CoroutineDispatcher otherDispatcher) {
    return new RecyclerFactory(dispatcher, otherDispatcher);
  }
}

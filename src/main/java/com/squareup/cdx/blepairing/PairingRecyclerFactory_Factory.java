/*
 * Dagger factory that wraps a RecyclerFactory in a new PairingRecyclerFactory on every get().
 * create stores the provider without calling it, so a RecyclerFactory is requested only when an
 * instance is actually built.
 */
package com.squareup.cdx.blepairing;

import com.squareup.recycler.RecyclerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingRecyclerFactory_Factory implements Factory<PairingRecyclerFactory> {
  private final Provider<RecyclerFactory> recyclerFactoryProvider;

  public PairingRecyclerFactory_Factory(Provider<RecyclerFactory> recyclerFactoryProvider) {
    this.recyclerFactoryProvider = recyclerFactoryProvider;
  }

  @Override
  public PairingRecyclerFactory get() {
    return newInstance(recyclerFactoryProvider.get());
  }

  public static PairingRecyclerFactory_Factory create(Provider<RecyclerFactory> recyclerFactoryProvider) {
    return new PairingRecyclerFactory_Factory(recyclerFactoryProvider);
  }

  public static PairingRecyclerFactory newInstance(RecyclerFactory recyclerFactory) {
    return new PairingRecyclerFactory(recyclerFactory);
  }
}

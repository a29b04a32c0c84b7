/*
 * Dagger factory that builds a RealPairingViewFactory from a single PairingLayoutRunner.Factory,
 * the type PairingLayoutRunner_Factory_Factory produces from a PairingRecyclerFactory and
 * CardReaderMessages. Each get() fetches that factory and constructs a new view factory around it.
 */
package com.squareup.cdx.blepairing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPairingViewFactory_Factory implements Factory<RealPairingViewFactory> {
  private final Provider<PairingLayoutRunner.Factory> pairingLayoutRunnerFactoryProvider;

  public RealPairingViewFactory_Factory(
      Provider<PairingLayoutRunner.Factory> pairingLayoutRunnerFactoryProvider) {
    this.pairingLayoutRunnerFactoryProvider = pairingLayoutRunnerFactoryProvider;
  }

  @Override
  public RealPairingViewFactory get() {
    // The layout-runner factory is fetched only at this point, so building this factory through
    // create does not yet require the recycler or message dependencies.
    return newInstance(pairingLayoutRunnerFactoryProvider.get());
  }

  public static RealPairingViewFactory_Factory create(
      Provider<PairingLayoutRunner.Factory> pairingLayoutRunnerFactoryProvider) {
    return new RealPairingViewFactory_Factory(pairingLayoutRunnerFactoryProvider);
  }

  public static RealPairingViewFactory newInstance(
      PairingLayoutRunner.Factory pairingLayoutRunnerFactory) {
    return new RealPairingViewFactory(pairingLayoutRunnerFactory);
  }
}

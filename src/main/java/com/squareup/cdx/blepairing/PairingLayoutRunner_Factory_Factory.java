/*
 * Dagger factory for the nested PairingLayoutRunner.Factory class. get() reads one
 * PairingRecyclerFactory and one CardReaderMessages from the two stored providers and passes them,
 * in that order, to newInstance, which calls the constructor. No result is cached, so each get()
 * yields a new Factory object.
 */
package com.squareup.cdx.blepairing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingLayoutRunner_Factory_Factory implements Factory<PairingLayoutRunner.Factory> {
  private final Provider<PairingRecyclerFactory> pairingRecyclerFactoryProvider;

  private final Provider<CardReaderMessages> cardReaderMessagesProvider;

  public PairingLayoutRunner_Factory_Factory(
      Provider<PairingRecyclerFactory> pairingRecyclerFactoryProvider,
      Provider<CardReaderMessages> cardReaderMessagesProvider) {
    this.pairingRecyclerFactoryProvider = pairingRecyclerFactoryProvider;
    this.cardReaderMessagesProvider = cardReaderMessagesProvider;
  }

  @Override
  public PairingLayoutRunner.Factory get() {
    // Both providers are queried on every request, in constructor order. Any exception a provider
    // throws therefore surfaces here rather than at create().
    return newInstance(pairingRecyclerFactoryProvider.get(), cardReaderMessagesProvider.get());
  }

  public static PairingLayoutRunner_Factory_Factory create(
      Provider<PairingRecyclerFactory> pairingRecyclerFactoryProvider,
      Provider<CardReaderMessages> cardReaderMessagesProvider) {
    return new PairingLayoutRunner_Factory_Factory(pairingRecyclerFactoryProvider, cardReaderMessagesProvider);
  }

  public static PairingLayoutRunner.Factory newInstance(
      PairingRecyclerFactory pairingRecyclerFactory, CardReaderMessages cardReaderMessages) {
    return new PairingLayoutRunner.Factory(pairingRecyclerFactory, cardReaderMessages);
  }
}

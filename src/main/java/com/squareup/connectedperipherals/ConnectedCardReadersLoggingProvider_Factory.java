/*
 * Creates ConnectedCardReadersLoggingProvider instances for Dagger from a CardReaderHub. get()
 * resolves the hub through the stored provider and passes it to newInstance. The static create and
 * newInstance let wiring code build the factory or the logging provider without an instance.
 */
package com.squareup.connectedperipherals;

import com.squareup.cardreader.CardReaderHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedCardReadersLoggingProvider_Factory
    implements Factory<ConnectedCardReadersLoggingProvider> {
  private final Provider<CardReaderHub> cardReaderHubProvider;

  public ConnectedCardReadersLoggingProvider_Factory(
      Provider<CardReaderHub> cardReaderHubProvider) {
    this.cardReaderHubProvider = cardReaderHubProvider;
  }

  @Override
  public ConnectedCardReadersLoggingProvider get() {
    // A new logging provider is constructed on each call; the hub comes from the provider every
    // time.
    return newInstance(cardReaderHubProvider.get());
  }

  public static ConnectedCardReadersLoggingProvider_Factory create(
      Provider<CardReaderHub> cardReaderHubProvider) {
    return new ConnectedCardReadersLoggingProvider_Factory(cardReaderHubProvider);
  }

  public static ConnectedCardReadersLoggingProvider newInstance(
      CardReaderHub cardReaderHub) {
    return new ConnectedCardReadersLoggingProvider(cardReaderHub);
  }
}

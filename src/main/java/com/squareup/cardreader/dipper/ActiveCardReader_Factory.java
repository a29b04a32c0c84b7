/*
 * Dagger factory for ActiveCardReader. get resolves the hub provider on every call and builds a
 * new ActiveCardReader, with no caching of its own. create wraps a provider, and newInstance
 * builds directly from an already-resolved hub.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveCardReader_Factory implements Factory<ActiveCardReader> {
  private final Provider<CardReaderHub> cardReaderHubProvider;

  public ActiveCardReader_Factory(Provider<CardReaderHub> cardReaderHubProvider) {
    this.cardReaderHubProvider = cardReaderHubProvider;
  }

  @Override
  public ActiveCardReader get() {
    return new ActiveCardReader(cardReaderHubProvider.get());
  }

  public static ActiveCardReader_Factory create(Provider<CardReaderHub> cardReaderHubProvider) {
    return new ActiveCardReader_Factory(cardReaderHubProvider);
  }

  /**
   * Proxies {@link ActiveCardReader#ActiveCardReader}.
   */
  public static ActiveCardReader newInstance(CardReaderHub cardReaderHub) {
    return new ActiveCardReader(cardReaderHub);
  }
}

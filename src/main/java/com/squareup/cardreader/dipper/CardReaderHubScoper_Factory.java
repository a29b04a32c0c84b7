/*
 * Dagger factory for CardReaderHubScoper. get resolves the hub provider on each call and
 * constructs a new scoper, keeping no instance of its own. create wraps a provider, while
 * newInstance builds from a hub the caller already holds.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderHubScoper_Factory implements Factory<CardReaderHubScoper> {
  private final Provider<CardReaderHub> cardReaderHubProvider;

  public CardReaderHubScoper_Factory(Provider<CardReaderHub> cardReaderHubProvider) {
    this.cardReaderHubProvider = cardReaderHubProvider;
  }

  @Override
  public CardReaderHubScoper get() {
    // A new scoper is built on each call; any sharing depends on what the provider returns.
    return new CardReaderHubScoper(cardReaderHubProvider.get());
  }

  public static CardReaderHubScoper_Factory create(Provider<CardReaderHub> cardReaderHubProvider) {
    return new CardReaderHubScoper_Factory(cardReaderHubProvider);
  }

  /** Proxies {@link CardReaderHubScoper#CardReaderHubScoper}. */
  public static CardReaderHubScoper newInstance(CardReaderHub cardReaderHub) {
    return new CardReaderHubScoper(cardReaderHub);
  }
}

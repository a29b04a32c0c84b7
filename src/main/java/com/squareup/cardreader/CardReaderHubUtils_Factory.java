package com.squareup.cardreader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new CardReaderHubUtils over the hub its provider gives, with
 * no caching or scoping done here.
 */
public final class CardReaderHubUtils_Factory implements Factory<CardReaderHubUtils> {
  private final Provider<CardReaderHub> cardReaderHubProvider;

  public CardReaderHubUtils_Factory(Provider<CardReaderHub> cardReaderHubProvider) {
    this.cardReaderHubProvider = cardReaderHubProvider;
  }

  @Override
  public CardReaderHubUtils get() {
    return newInstance(cardReaderHubProvider.get());
  }

  public static CardReaderHubUtils_Factory create(Provider<CardReaderHub> cardReaderHubProvider) {
    return new CardReaderHubUtils_Factory(cardReaderHubProvider);
  }

  public static CardReaderHubUtils newInstance(CardReaderHub cardReaderHub) {
    return new CardReaderHubUtils(cardReaderHub);
  }
}

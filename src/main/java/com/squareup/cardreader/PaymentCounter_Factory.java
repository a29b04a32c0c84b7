/*
 * Factory that builds a PaymentCounter from a CardReaderHub provider.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCounter_Factory implements Factory<PaymentCounter> {
  private final Provider<CardReaderHub> cardReaderHubProvider;

  public PaymentCounter_Factory(Provider<CardReaderHub> cardReaderHubProvider) {
    this.cardReaderHubProvider = cardReaderHubProvider;
  }

  @Override
  public PaymentCounter get() {
    // Each get() asks the provider again and builds a new PaymentCounter, so the instances it
    // returns do not share counts.
    return newInstance(cardReaderHubProvider.get());
  }

  public static PaymentCounter_Factory create(
      Provider<CardReaderHub> cardReaderHubProvider) {
    return new PaymentCounter_Factory(cardReaderHubProvider);
  }

  public static PaymentCounter newInstance(CardReaderHub cardReaderHub) {
    return new PaymentCounter(cardReaderHub);
  }
}

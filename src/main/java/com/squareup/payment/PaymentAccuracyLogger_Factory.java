/*
 * Dagger factory for PaymentAccuracyLogger that keeps providers for GiftCards and Analytics. On
 * each get() it takes one value from each provider and builds a new logger through newInstance.
 */
package com.squareup.payment;

import com.squareup.analytics.Analytics;
import com.squareup.giftcard.GiftCards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentAccuracyLogger_Factory implements Factory<PaymentAccuracyLogger> {
  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<Analytics> analyticsProvider;

  public PaymentAccuracyLogger_Factory(Provider<GiftCards> giftCardsProvider,
      Provider<Analytics> analyticsProvider) {
    this.giftCardsProvider = giftCardsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentAccuracyLogger get() {
    return newInstance(giftCardsProvider.get(), analyticsProvider.get());
  }

  public static PaymentAccuracyLogger_Factory create(Provider<GiftCards> giftCardsProvider,
      Provider<Analytics> analyticsProvider) {
    return new PaymentAccuracyLogger_Factory(giftCardsProvider, analyticsProvider);
  }

  /**
   * Direct construction path that needs no providers, for when both dependencies are already at
   * hand.
   */
  public static PaymentAccuracyLogger newInstance(GiftCards giftCards, Analytics analytics) {
    return new PaymentAccuracyLogger(giftCards, analytics);
  }
}

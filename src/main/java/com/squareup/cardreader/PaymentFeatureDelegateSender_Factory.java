/*
 * Factory that builds a PaymentFeatureDelegateSender from a RealCardReaderListeners provider and a
 * CardReaderId provider, either through get() on an instance or through the static create and
 * newInstance methods.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFeatureDelegateSender_Factory implements Factory<PaymentFeatureDelegateSender> {
  private final Provider<RealCardReaderListeners> realCardReaderListenersProvider;

  private final Provider<CardReaderId> cardReaderIdProvider;

  public PaymentFeatureDelegateSender_Factory(
      Provider<RealCardReaderListeners> realCardReaderListenersProvider,
      Provider<CardReaderId> cardReaderIdProvider) {
    this.realCardReaderListenersProvider = realCardReaderListenersProvider;
    this.cardReaderIdProvider = cardReaderIdProvider;
  }

  @Override
  public PaymentFeatureDelegateSender get() {
    // Both providers are queried on every call, so the id passed is whatever the CardReaderId
    // provider yields at that moment, and each call constructs a new sender.
    return newInstance(realCardReaderListenersProvider.get(), cardReaderIdProvider.get());
  }

  public static PaymentFeatureDelegateSender_Factory create(
      Provider<RealCardReaderListeners> realCardReaderListenersProvider,
      Provider<CardReaderId> cardReaderIdProvider) {
    return new PaymentFeatureDelegateSender_Factory(realCardReaderListenersProvider, cardReaderIdProvider);
  }

  /**
   * Calls the constructor directly, with no null checks, for callers that already hold both
   * values.
   */
  public static PaymentFeatureDelegateSender newInstance(RealCardReaderListeners realCardReaderListeners,
      CardReaderId cardReaderId) {
    return new PaymentFeatureDelegateSender(realCardReaderListeners, cardReaderId);
  }
}

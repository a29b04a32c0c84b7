/*
 * Produces the PaymentListener binding for Dagger by resolving a PaymentProcessor on each get()
 * and passing it to CardReaderModule.providePaymentListener. create and the static method offer
 * the same result without a factory instance being held.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvidePaymentListenerFactory implements Factory<CardReaderDispatch.PaymentListener> {
  private final Provider<PaymentProcessor> paymentProcessorProvider;

  public CardReaderModule_ProvidePaymentListenerFactory(
      Provider<PaymentProcessor> paymentProcessorProvider) {
    this.paymentProcessorProvider = paymentProcessorProvider;
  }

  @Override
  public CardReaderDispatch.PaymentListener get() {
    return providePaymentListener(paymentProcessorProvider.get());
  }

  public static CardReaderModule_ProvidePaymentListenerFactory create(
      Provider<PaymentProcessor> paymentProcessorProvider) {
    return new CardReaderModule_ProvidePaymentListenerFactory(paymentProcessorProvider);
  }

  public static CardReaderDispatch.PaymentListener providePaymentListener(PaymentProcessor paymentProcessor) {
    // A null from the module throws a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(CardReaderModule.providePaymentListener(paymentProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

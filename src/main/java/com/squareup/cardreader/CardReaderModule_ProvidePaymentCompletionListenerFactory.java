/*
 * Builds the completed-payment listener for Dagger. get() takes a PaymentProcessor from its
 * provider and hands it to CardReaderModule.providePaymentCompletionListener, whose result is
 * null-checked before return. create wraps a provider in a new factory, and the static method runs
 * the binding for a processor already at hand.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvidePaymentCompletionListenerFactory implements Factory<CardReaderDispatch.CompletedPaymentListener> {
  private final Provider<PaymentProcessor> paymentProcessorProvider;

  public CardReaderModule_ProvidePaymentCompletionListenerFactory(
      Provider<PaymentProcessor> paymentProcessorProvider) {
    this.paymentProcessorProvider = paymentProcessorProvider;
  }

  @Override
  public CardReaderDispatch.CompletedPaymentListener get() {
    return providePaymentCompletionListener(paymentProcessorProvider.get());
  }

  public static CardReaderModule_ProvidePaymentCompletionListenerFactory create(
      Provider<PaymentProcessor> paymentProcessorProvider) {
    return new CardReaderModule_ProvidePaymentCompletionListenerFactory(paymentProcessorProvider);
  }

  public static CardReaderDispatch.CompletedPaymentListener providePaymentCompletionListener(
      PaymentProcessor paymentProcessor) {
    // The check makes a null from the module surface at once as a NullPointerException with this
    // message, rather than later where the listener is used.
    return Preconditions.checkNotNull(CardReaderModule.providePaymentCompletionListener(paymentProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

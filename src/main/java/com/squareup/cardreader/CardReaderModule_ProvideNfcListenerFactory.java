/*
 * Supplies the NFC payment listener to Dagger. get() asks its PaymentProcessor provider for an
 * instance and passes it to CardReaderModule.provideNfcListener. The static create and
 * provideNfcListener methods let callers build the factory, or run the binding directly, without
 * going through get().
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardReaderModule_ProvideNfcListenerFactory implements Factory<CardReaderDispatch.NfcPaymentListener> {
  private final Provider<PaymentProcessor> paymentProcessorProvider;

  public CardReaderModule_ProvideNfcListenerFactory(
      Provider<PaymentProcessor> paymentProcessorProvider) {
    this.paymentProcessorProvider = paymentProcessorProvider;
  }

  @Override
  public CardReaderDispatch.NfcPaymentListener get() {
    return provideNfcListener(paymentProcessorProvider.get());
  }

  public static CardReaderModule_ProvideNfcListenerFactory create(
      Provider<PaymentProcessor> paymentProcessorProvider) {
    return new CardReaderModule_ProvideNfcListenerFactory(paymentProcessorProvider);
  }

  public static CardReaderDispatch.NfcPaymentListener provideNfcListener(PaymentProcessor paymentProcessor) {
    // A null from the module method fails here with a NullPointerException carrying the message
    // below, instead of reaching the object graph.
    return Preconditions.checkNotNull(CardReaderModule.provideNfcListener(paymentProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

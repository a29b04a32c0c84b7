/*
 * Supplies InvoicePayment.Factory to dagger. Analytics is resolved on each get(), but the receipt
 * factory is passed on as a provider, because InvoicePayment.Factory resolves it separately for
 * each payment it constructs.
 */
package com.squareup.payment;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePayment_Factory_Factory implements Factory<InvoicePayment.Factory> {
  private final Provider<PaymentReceipt.Factory> receiptFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public InvoicePayment_Factory_Factory(
      Provider<PaymentReceipt.Factory> receiptFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.receiptFactoryProvider = receiptFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvoicePayment.Factory get() {
    // Only analytics is resolved here; the receipt factory provider is handed over as is.
    return newInstance(receiptFactoryProvider, analyticsProvider.get());
  }

  public static InvoicePayment_Factory_Factory create(
      Provider<PaymentReceipt.Factory> receiptFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new InvoicePayment_Factory_Factory(receiptFactoryProvider, analyticsProvider);
  }

  /**
   * Builds the factory from an unresolved receipt factory provider and an already resolved
   * Analytics.
   */
  public static InvoicePayment.Factory newInstance(
      Provider<PaymentReceipt.Factory> receiptFactoryProvider, Analytics analytics) {
    return new InvoicePayment.Factory(receiptFactoryProvider, analytics);
  }
}

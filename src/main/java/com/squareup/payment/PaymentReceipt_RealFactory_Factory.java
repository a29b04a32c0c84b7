/*
 * Supplies PaymentReceipt.RealFactory to dependency injection, holding the Transaction provider
 * itself rather than a resolved Transaction.
 */
package com.squareup.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentReceipt_RealFactory_Factory
    implements Factory<PaymentReceipt.RealFactory> {
  private final Provider<Transaction> cartProvider;

  public PaymentReceipt_RealFactory_Factory(Provider<Transaction> cartProvider) {
    this.cartProvider = cartProvider;
  }

  /**
   * Passes the provider rather than cartProvider.get(), so RealFactory reads the current
   * Transaction each time it creates a receipt. Each get() returns a new RealFactory.
   */
  @Override public PaymentReceipt.RealFactory get() {
    return newInstance(cartProvider);
  }

  public static PaymentReceipt_RealFactory_Factory create(Provider<Transaction> cartProvider) {
    return new PaymentReceipt_RealFactory_Factory(cartProvider);
  }

  public static PaymentReceipt.RealFactory newInstance(Provider<Transaction> cartProvider) {
    return new PaymentReceipt.RealFactory(cartProvider);
  }
}

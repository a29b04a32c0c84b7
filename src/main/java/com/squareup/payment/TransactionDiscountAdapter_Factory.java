/*
 * Supplies TransactionDiscountAdapter objects by resolving a Transaction provider and a Features
 * provider on each get(). It passes the two values, in that order, to newInstance(), which calls
 * the adapter's constructor.
 */
package com.squareup.payment;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDiscountAdapter_Factory implements Factory<TransactionDiscountAdapter> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<Features> featuresProvider;

  public TransactionDiscountAdapter_Factory(
      Provider<Transaction> transactionProvider, Provider<Features> featuresProvider) {
    this.transactionProvider = transactionProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public TransactionDiscountAdapter get() {
    // No caching here: each call fetches fresh values from both providers and builds a new
    // adapter.
    return newInstance(transactionProvider.get(), featuresProvider.get());
  }

  public static TransactionDiscountAdapter_Factory create(
      Provider<Transaction> transactionProvider, Provider<Features> featuresProvider) {
    return new TransactionDiscountAdapter_Factory(transactionProvider, featuresProvider);
  }

  public static TransactionDiscountAdapter newInstance(
      Transaction transaction, Features features) {
    return new TransactionDiscountAdapter(transaction, features);
  }
}

/*
 * Builds TransactionTypeDisplay for Dagger from a single Features provider. get() resolves the
 * provider afresh on each call and passes the value to newInstance. create wraps a provider in a
 * new factory, and newInstance builds straight from a Features value that is already resolved.
 */
package com.squareup.buyercheckout;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionTypeDisplay_Factory implements Factory<TransactionTypeDisplay> {
  private final Provider<Features> featuresProvider;

  public TransactionTypeDisplay_Factory(Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public TransactionTypeDisplay get() {
    return TransactionTypeDisplay_Factory.newInstance(featuresProvider.get());
  }

  public static TransactionTypeDisplay_Factory create(Provider<Features> featuresProvider) {
    return new TransactionTypeDisplay_Factory(featuresProvider);
  }

  public static TransactionTypeDisplay newInstance(Features features) {
    return new TransactionTypeDisplay(features);
  }
}

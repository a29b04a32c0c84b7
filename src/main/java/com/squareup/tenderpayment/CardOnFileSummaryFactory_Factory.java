/*
 * Supplies CardOnFileSummaryFactory instances for injection: get pulls an ExpirationHelper from
 * the stored provider on each call and passes it to newInstance, so every call builds a new
 * factory. create wraps a provider, and newInstance builds one directly.
 */
package com.squareup.tenderpayment;

import com.squareup.card.ExpirationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardOnFileSummaryFactory_Factory implements Factory<CardOnFileSummaryFactory> {
  private final Provider<ExpirationHelper> helperProvider;

  public CardOnFileSummaryFactory_Factory(Provider<ExpirationHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CardOnFileSummaryFactory get() {
    return newInstance(helperProvider.get());
  }

  public static CardOnFileSummaryFactory_Factory create(Provider<ExpirationHelper> helperProvider) {
    return new CardOnFileSummaryFactory_Factory(helperProvider);
  }

  public static CardOnFileSummaryFactory newInstance(ExpirationHelper helper) {
    return new CardOnFileSummaryFactory(helper);
  }
}

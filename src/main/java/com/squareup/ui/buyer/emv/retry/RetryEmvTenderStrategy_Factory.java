/*
 * Dagger factory that builds RetryEmvTenderStrategy from an EMV scope runner and a buyer scope
 * runner. get() resolves both providers on each call and passes the values to newInstance, so
 * every call yields a new strategy. create wraps the providers, and newInstance builds directly
 * from values already resolved.
 */
package com.squareup.ui.buyer.emv.retry;

import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.emv.EmvScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryEmvTenderStrategy_Factory implements Factory<RetryEmvTenderStrategy> {
  private final Provider<EmvScope.Runner> emvScopeRunnerProvider;
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  public RetryEmvTenderStrategy_Factory(
      Provider<EmvScope.Runner> emvScopeRunnerProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider) {
    this.emvScopeRunnerProvider = emvScopeRunnerProvider;
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
  }

  @Override
  public RetryEmvTenderStrategy get() {
    return newInstance(emvScopeRunnerProvider.get(), buyerScopeRunnerProvider.get());
  }

  public static RetryEmvTenderStrategy_Factory create(
      Provider<EmvScope.Runner> emvScopeRunnerProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider) {
    return new RetryEmvTenderStrategy_Factory(emvScopeRunnerProvider, buyerScopeRunnerProvider);
  }

  /**
   * Arguments go in constructor order: the EMV scope runner first, the buyer scope runner second.
   */
  public static RetryEmvTenderStrategy newInstance(
      EmvScope.Runner emvScopeRunner, BuyerScopeRunner buyerScopeRunner) {
    return new RetryEmvTenderStrategy(emvScopeRunner, buyerScopeRunner);
  }
}

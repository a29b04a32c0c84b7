/*
 * Supplies RetryNonEmvTenderStrategy instances to Dagger: get() pulls a BuyerScopeRunner and a
 * Transaction from the two providers and passes them to newInstance, which calls the strategy's
 * constructor, while create builds the factory itself.
 */
package com.squareup.ui.buyer.retry;

import com.squareup.payment.Transaction;
import com.squareup.ui.buyer.BuyerScopeRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryNonEmvTenderStrategy_Factory implements Factory<RetryNonEmvTenderStrategy> {
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<Transaction> transactionProvider;

  public RetryNonEmvTenderStrategy_Factory(Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider) {
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public RetryNonEmvTenderStrategy get() {
    // Both providers are queried on every call, so whether successive strategies share a runner or
    // transaction depends on how those providers are scoped.
    return newInstance(buyerScopeRunnerProvider.get(), transactionProvider.get());
  }

  public static RetryNonEmvTenderStrategy_Factory create(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<Transaction> transactionProvider) {
    return new RetryNonEmvTenderStrategy_Factory(buyerScopeRunnerProvider, transactionProvider);
  }

  public static RetryNonEmvTenderStrategy newInstance(BuyerScopeRunner buyerScopeRunner,
      Transaction transaction) {
    return new RetryNonEmvTenderStrategy(buyerScopeRunner, transaction);
  }
}

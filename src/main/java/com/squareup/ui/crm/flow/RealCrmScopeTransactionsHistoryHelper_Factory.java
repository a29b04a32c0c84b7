/*
 * Dagger factory for RealCrmScopeTransactionsHistoryHelper. create stores the two providers. get()
 * takes one value from each provider and passes them to newInstance, which calls the injected
 * constructor, so every get() returns a new helper. newInstance can also be called directly when
 * the wrapper and Res are already at hand.
 */
package com.squareup.ui.crm.flow;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCrmScopeTransactionsHistoryHelper_Factory
    implements Factory<RealCrmScopeTransactionsHistoryHelper> {
  private final Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider;

  private final Provider<Res> resProvider;

  public RealCrmScopeTransactionsHistoryHelper_Factory(
      Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider,
      Provider<Res> resProvider) {
    this.refundBillHistoryWrapperProvider = refundBillHistoryWrapperProvider;
    this.resProvider = resProvider;
  }

  @Override
  public RealCrmScopeTransactionsHistoryHelper get() {
    // The providers are asked again on each call, so scoping of the wrapper and Res is left to
    // them.
    return newInstance(refundBillHistoryWrapperProvider.get(), resProvider.get());
  }

  public static RealCrmScopeTransactionsHistoryHelper_Factory create(
      Provider<RefundBillHistoryWrapper> refundBillHistoryWrapperProvider,
      Provider<Res> resProvider) {
    return new RealCrmScopeTransactionsHistoryHelper_Factory(refundBillHistoryWrapperProvider, resProvider);
  }

  public static RealCrmScopeTransactionsHistoryHelper newInstance(
      RefundBillHistoryWrapper refundBillHistoryWrapper, Res res) {
    return new RealCrmScopeTransactionsHistoryHelper(refundBillHistoryWrapper, res);
  }
}

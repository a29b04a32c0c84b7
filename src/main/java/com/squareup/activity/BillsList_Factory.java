/*
 * Dagger factory for BillsList. get() resolves the ThreadEnforcer and CurrentBill providers on
 * each call and builds a new BillsList through newInstance, which create() users and direct
 * callers can also reach.
 */
package com.squareup.activity;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillsList_Factory implements Factory<BillsList> {
  private final Provider<ThreadEnforcer> mainThreadProvider;

  private final Provider<CurrentBill> currentBillProvider;

  public BillsList_Factory(Provider<ThreadEnforcer> mainThreadProvider,
      Provider<CurrentBill> currentBillProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.currentBillProvider = currentBillProvider;
  }

  @Override
  public BillsList get() {
    // Every call returns a fresh BillsList, with the ThreadEnforcer provider read before the
    // CurrentBill provider.
    return newInstance(mainThreadProvider.get(), currentBillProvider.get());
  }

  public static BillsList_Factory create(Provider<ThreadEnforcer> mainThreadProvider,
      Provider<CurrentBill> currentBillProvider) {
    return new BillsList_Factory(mainThreadProvider, currentBillProvider);
  }

  public static BillsList newInstance(ThreadEnforcer mainThread, CurrentBill currentBill) {
    return new BillsList(mainThread, currentBill);
  }
}

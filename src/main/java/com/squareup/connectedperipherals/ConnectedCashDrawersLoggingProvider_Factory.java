/*
 * Creates ConnectedCashDrawersLoggingProvider instances for Dagger from a CashDrawerTracker. The
 * constructor only stores the tracker provider. get() resolves it and forwards the tracker to
 * newInstance, and the static create and newInstance allow building either object without going
 * through get().
 */
package com.squareup.connectedperipherals;

import com.squareup.cashdrawer.CashDrawerTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedCashDrawersLoggingProvider_Factory implements Factory<ConnectedCashDrawersLoggingProvider> {
  private final Provider<CashDrawerTracker> cashDrawerTrackerProvider;

  public ConnectedCashDrawersLoggingProvider_Factory(
      Provider<CashDrawerTracker> cashDrawerTrackerProvider) {
    this.cashDrawerTrackerProvider = cashDrawerTrackerProvider;
  }

  @Override
  public ConnectedCashDrawersLoggingProvider get() {
    // The tracker is resolved per call, so this factory holds no state beyond the provider itself.
    return newInstance(cashDrawerTrackerProvider.get());
  }

  public static ConnectedCashDrawersLoggingProvider_Factory create(
      Provider<CashDrawerTracker> cashDrawerTrackerProvider) {
    return new ConnectedCashDrawersLoggingProvider_Factory(cashDrawerTrackerProvider);
  }

  public static ConnectedCashDrawersLoggingProvider newInstance(
      CashDrawerTracker cashDrawerTracker) {
    return new ConnectedCashDrawersLoggingProvider(cashDrawerTracker);
  }
}

/*
 * Builds RealCashDrawerManager for Dagger by taking one CashDrawerTracker from its provider on
 * each get() call and passing it to newInstance, which calls the constructor.
 */
package com.squareup.cashdrawermanager;

import com.squareup.cashdrawer.CashDrawerTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCashDrawerManager_Factory implements Factory<RealCashDrawerManager> {
  private final Provider<CashDrawerTracker> trackerProvider;

  public RealCashDrawerManager_Factory(Provider<CashDrawerTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RealCashDrawerManager get() {
    return newInstance(trackerProvider.get());
  }

  /**
   * Wraps the provider without resolving it. The tracker is fetched only in get(), so an unscoped
   * provider gives each manager its own tracker.
   */
  public static RealCashDrawerManager_Factory create(Provider<CashDrawerTracker> trackerProvider) {
    return new RealCashDrawerManager_Factory(trackerProvider);
  }

  public static RealCashDrawerManager newInstance(CashDrawerTracker tracker) {
    return new RealCashDrawerManager(tracker);
  }
}

/*
 * Builds FeeInfoAlertDialogFactory objects for Dagger from providers of a BrowserLauncher and a
 * BillHistoryAnalytics.
 */
package com.squareup.ui.activity.billhistory;

import com.squareup.util.BrowserLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeeInfoAlertDialogFactory_Factory implements Factory<FeeInfoAlertDialogFactory> {
  private final Provider<BrowserLauncher> browserLauncherProvider;

  private final Provider<BillHistoryAnalytics> analyticsProvider;

  public FeeInfoAlertDialogFactory_Factory(Provider<BrowserLauncher> browserLauncherProvider,
      Provider<BillHistoryAnalytics> analyticsProvider) {
    this.browserLauncherProvider = browserLauncherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeeInfoAlertDialogFactory get() {
    // Each get() pulls current values from both providers and builds a new object; nothing is
    // cached here.
    return newInstance(browserLauncherProvider.get(), analyticsProvider.get());
  }

  public static FeeInfoAlertDialogFactory_Factory create(
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<BillHistoryAnalytics> analyticsProvider) {
    return new FeeInfoAlertDialogFactory_Factory(browserLauncherProvider, analyticsProvider);
  }

  /**
   * Lets callers build one directly from values they already hold, without going through
   * providers.
   */
  public static FeeInfoAlertDialogFactory newInstance(BrowserLauncher browserLauncher,
      BillHistoryAnalytics analytics) {
    return new FeeInfoAlertDialogFactory(browserLauncher, analytics);
  }
}

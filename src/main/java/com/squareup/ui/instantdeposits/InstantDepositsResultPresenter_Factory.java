/*
 * Dagger factory for the result presenter. It holds one provider per constructor argument and, on
 * each get, asks every provider for a value and builds a new presenter, so this class caches
 * nothing. create only wraps the providers, while newInstance builds a presenter straight from
 * values the caller already has. The arguments follow the presenter constructor's order:
 * resources, money formatter, analytics, scope runner and browser launcher.
 */
package com.squareup.ui.instantdeposits;

import com.squareup.instantdeposit.InstantDepositAnalytics;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.ui.activity.ActivityAppletScopeRunner;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantDepositsResultPresenter_Factory implements Factory<InstantDepositsResultPresenter> {
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<InstantDepositAnalytics> analyticsProvider;

  private final Provider<ActivityAppletScopeRunner> scopeRunnerProvider;

  private final Provider<BrowserLauncher> browserLauncherProvider;

  public InstantDepositsResultPresenter_Factory(
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<InstantDepositAnalytics> analyticsProvider,
      Provider<ActivityAppletScopeRunner> scopeRunnerProvider,
      Provider<BrowserLauncher> browserLauncherProvider) {
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.browserLauncherProvider = browserLauncherProvider;
  }

  @Override
  public InstantDepositsResultPresenter get() {
    // Each provider is queried once per call; whether the returned values are shared between
    // presenters depends on how those providers are bound.
    return newInstance(resProvider.get(), moneyFormatterProvider.get(), analyticsProvider.get(), scopeRunnerProvider.get(), browserLauncherProvider.get());
  }

  public static InstantDepositsResultPresenter_Factory create(
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<InstantDepositAnalytics> analyticsProvider,
      Provider<ActivityAppletScopeRunner> scopeRunnerProvider,
      Provider<BrowserLauncher> browserLauncherProvider) {
    return new InstantDepositsResultPresenter_Factory(resProvider, moneyFormatterProvider, analyticsProvider, scopeRunnerProvider, browserLauncherProvider);
  }

  public static InstantDepositsResultPresenter newInstance(Res res, Formatter<Money> moneyFormatter, InstantDepositAnalytics analytics, ActivityAppletScopeRunner scopeRunner, BrowserLauncher browserLauncher) {
    return new InstantDepositsResultPresenter(res, moneyFormatter, analytics, scopeRunner, browserLauncher);
  }
}

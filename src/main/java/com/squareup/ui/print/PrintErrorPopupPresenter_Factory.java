/*
 * Builds PrintErrorPopupPresenter instances for Dagger. The factory holds one provider per
 * constructor argument. Each get() reads all four providers at that moment and passes the values
 * to newInstance, so every call constructs a new presenter. create() is the static way to wrap
 * four providers in a factory.
 */
package com.squareup.ui.print;

import com.squareup.analytics.Analytics;
import com.squareup.print.PrintSpooler;
import com.squareup.print.PrintTargetRouter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new presenter from the current provider values.
 */
public final class PrintErrorPopupPresenter_Factory implements Factory<PrintErrorPopupPresenter> {
  /**
   * Providers are stored rather than their values, so each get() takes whatever they supply at
   * call time.
   */
  private final Provider<PrintSpooler> printSpoolerProvider;

  private final Provider<PrintTargetRouter> printTargetRouterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Res> resProvider;

  public PrintErrorPopupPresenter_Factory(
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<PrintTargetRouter> printTargetRouterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Res> resProvider) {
    this.printSpoolerProvider = printSpoolerProvider;
    this.printTargetRouterProvider = printTargetRouterProvider;
    this.analyticsProvider = analyticsProvider;
    this.resProvider = resProvider;
  }

  @Override
  public PrintErrorPopupPresenter get() {
    // The arguments must follow the presenter constructor's order: spooler, router, analytics,
    // res.
    return newInstance(printSpoolerProvider.get(), printTargetRouterProvider.get(),
        analyticsProvider.get(), resProvider.get());
  }

  public static PrintErrorPopupPresenter_Factory create(
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<PrintTargetRouter> printTargetRouterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Res> resProvider) {
    return new PrintErrorPopupPresenter_Factory(
        printSpoolerProvider, printTargetRouterProvider, analyticsProvider, resProvider);
  }

  /**
   * Lets callers that already hold plain values build a presenter without providers. It reaches
   * the package-visible constructor because it sits in the same package.
   */
  public static PrintErrorPopupPresenter newInstance(PrintSpooler printSpooler,
      PrintTargetRouter printTargetRouter, Analytics analytics, Res res) {
    return new PrintErrorPopupPresenter(printSpooler, printTargetRouter, analytics, res);
  }
}

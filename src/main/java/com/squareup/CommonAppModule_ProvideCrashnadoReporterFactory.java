/*
 * Supplies a CrashnadoReporter from an Analytics and a CrashReporter. get() takes one value from
 * each provider and passes them to the static provideCrashnadoReporter, which calls
 * CommonAppModule.provideCrashnadoReporter and throws NullPointerException if the result is null.
 */
package com.squareup;

import com.squareup.analytics.Analytics;
import com.squareup.crash.CrashReporter;
import com.squareup.crashnado.CrashnadoReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_ProvideCrashnadoReporterFactory implements Factory<CrashnadoReporter> {
  /**
   * Both providers are queried on every get() call, in field order: analytics first, then the
   * crash reporter.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashReporter> reporterProvider;

  public CommonAppModule_ProvideCrashnadoReporterFactory(Provider<Analytics> analyticsProvider,
      Provider<CrashReporter> reporterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public CrashnadoReporter get() {
    return provideCrashnadoReporter(analyticsProvider.get(), reporterProvider.get());
  }

  public static CommonAppModule_ProvideCrashnadoReporterFactory create(
      Provider<Analytics> analyticsProvider, Provider<CrashReporter> reporterProvider) {
    return new CommonAppModule_ProvideCrashnadoReporterFactory(analyticsProvider, reporterProvider);
  }

  /**
   * Parameter order must match CommonAppModule.provideCrashnadoReporter; the two arguments have
   * different types, so swapping them will not compile.
   */
  public static CrashnadoReporter provideCrashnadoReporter(Analytics analytics,
      CrashReporter reporter) {
    return Preconditions.checkNotNull(CommonAppModule.provideCrashnadoReporter(analytics, reporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

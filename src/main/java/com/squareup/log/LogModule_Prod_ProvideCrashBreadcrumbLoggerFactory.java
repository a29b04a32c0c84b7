/*
 * Supplies a CrashBreadcrumbLogger that LogModule.Prod builds from a CrashReporter. create stores
 * the CrashReporter provider. Each get resolves it and passes it to provideCrashBreadcrumbLogger,
 * the static path that is also open to callers already holding a reporter.
 */
package com.squareup.log;

import com.squareup.crash.CrashReporter;
import com.squareup.crash.internal.CrashBreadcrumbLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogModule_Prod_ProvideCrashBreadcrumbLoggerFactory
    implements Factory<CrashBreadcrumbLogger> {
  private final Provider<CrashReporter> crashReporterProvider;

  public LogModule_Prod_ProvideCrashBreadcrumbLoggerFactory(
      Provider<CrashReporter> crashReporterProvider) {
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public CrashBreadcrumbLogger get() {
    return provideCrashBreadcrumbLogger(crashReporterProvider.get());
  }

  public static LogModule_Prod_ProvideCrashBreadcrumbLoggerFactory create(
      Provider<CrashReporter> crashReporterProvider) {
    return new LogModule_Prod_ProvideCrashBreadcrumbLoggerFactory(crashReporterProvider);
  }

  public static CrashBreadcrumbLogger provideCrashBreadcrumbLogger(
      CrashReporter crashReporter) {
    // A null result from LogModule.Prod makes checkNotNull throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        LogModule.Prod.provideCrashBreadcrumbLogger(crashReporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

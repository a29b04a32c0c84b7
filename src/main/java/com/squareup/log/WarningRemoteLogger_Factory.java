/*
 * Supplies WarningRemoteLogger for Dagger. Each get() resolves the CrashReporter provider and
 * builds a new logger, which RemoteLoggerModule binds as the RemoteLogger implementation.
 */
package com.squareup.log;

import com.squareup.crash.CrashReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningRemoteLogger_Factory implements Factory<WarningRemoteLogger> {
  private final Provider<CrashReporter> crashReporterProvider;

  public WarningRemoteLogger_Factory(Provider<CrashReporter> crashReporterProvider) {
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public WarningRemoteLogger get() {
    return newInstance(crashReporterProvider.get());
  }

  public static WarningRemoteLogger_Factory create(Provider<CrashReporter> crashReporterProvider) {
    return new WarningRemoteLogger_Factory(crashReporterProvider);
  }

  public static WarningRemoteLogger newInstance(CrashReporter crashReporter) {
    return new WarningRemoteLogger(crashReporter);
  }
}

/*
 * Builds CrashBreadcrumbInstaller instances for Dagger. The factory keeps a provider of
 * CrashBreadcrumbLogger, and each get() takes a logger from it and hands it to newInstance, which
 * calls the installer's constructor.
 */
package com.squareup.crash;

import com.squareup.crash.internal.CrashBreadcrumbLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashBreadcrumbInstaller_Factory
    implements Factory<CrashBreadcrumbInstaller> {
  private final Provider<CrashBreadcrumbLogger> loggerProvider;

  public CrashBreadcrumbInstaller_Factory(Provider<CrashBreadcrumbLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CrashBreadcrumbInstaller get() {
    // The provider is asked on every call, so each installer gets whatever logger the provider
    // returns at that moment.
    return newInstance(loggerProvider.get());
  }

  public static CrashBreadcrumbInstaller_Factory create(Provider<CrashBreadcrumbLogger> loggerProvider) {
    return new CrashBreadcrumbInstaller_Factory(loggerProvider);
  }

  public static CrashBreadcrumbInstaller newInstance(CrashBreadcrumbLogger logger) {
    return new CrashBreadcrumbInstaller(logger);
  }
}

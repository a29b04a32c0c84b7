/*
 * Hands LoggingModule.Companion's crash-reporting country code provider to Dagger through a
 * stateless factory that is shared as one lazily created instance.
 */
package com.squareup.sdk.mobilepayments.logging;

import com.squareup.log.CrashReportingCountryCodeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory implements Factory<CrashReportingCountryCodeProvider> {
  @Override
  public CrashReportingCountryCodeProvider get() {
    return provideCrashReportingCountryCodeProvider();
  }

  public static LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashReportingCountryCodeProvider provideCrashReportingCountryCodeProvider() {
    // checkNotNullFromProvides throws if the module returns null, so the failure surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideCrashReportingCountryCodeProvider());
  }

  /**
   * INSTANCE is created when create() first touches this holder, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory INSTANCE = new LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory();
  }
}

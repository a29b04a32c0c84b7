/*
 * Provides LoggingModule.Companion's start uptime value through a shared, stateless factory.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;

public final class LoggingModule_Companion_ProvideStartUptimeFactory implements Factory<Long> {
  @Override
  public Long get() {
    // Boxes the primitive long, because a Factory's type argument must be a reference type. The
    // result can never be null.
    return provideStartUptime();
  }

  public static LoggingModule_Companion_ProvideStartUptimeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static long provideStartUptime() {
    return LoggingModule.Companion.provideStartUptime();
  }

  private static final class InstanceHolder {
    private static final LoggingModule_Companion_ProvideStartUptimeFactory INSTANCE = new LoggingModule_Companion_ProvideStartUptimeFactory();
  }
}

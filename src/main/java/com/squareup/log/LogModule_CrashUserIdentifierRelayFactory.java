/*
 * Supplies a Mortar Scoped object that LogModule.Companion builds from a CrashUserIdentifierRelay
 * and a CrashReporter. get resolves both providers, relay first, and hands them to the static
 * crashUserIdentifierRelay, which checks that the result is non-null before returning it.
 */
package com.squareup.log;

import com.squareup.crash.CrashReporter;
import com.squareup.crash.CrashUserIdentifierRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mortar.Scoped;

public final class LogModule_CrashUserIdentifierRelayFactory implements Factory<Scoped> {
  private final Provider<CrashUserIdentifierRelay> relayProvider;

  private final Provider<CrashReporter> reporterProvider;

  public LogModule_CrashUserIdentifierRelayFactory(
      Provider<CrashUserIdentifierRelay> relayProvider, Provider<CrashReporter> reporterProvider) {
    this.relayProvider = relayProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public Scoped get() {
    return crashUserIdentifierRelay(relayProvider.get(), reporterProvider.get());
  }

  public static LogModule_CrashUserIdentifierRelayFactory create(
      Provider<CrashUserIdentifierRelay> relayProvider, Provider<CrashReporter> reporterProvider) {
    return new LogModule_CrashUserIdentifierRelayFactory(relayProvider, reporterProvider);
  }

  public static Scoped crashUserIdentifierRelay(
      CrashUserIdentifierRelay relay, CrashReporter reporter) {
    // checkNotNull throws a NullPointerException with the message below if the companion method
    // returns null, so this binding never yields null.
    return Preconditions.checkNotNull(
        LogModule.Companion.crashUserIdentifierRelay(relay, reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

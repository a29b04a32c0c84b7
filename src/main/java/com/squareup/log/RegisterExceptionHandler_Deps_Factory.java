/*
 * Supplies RegisterExceptionHandler.Deps for Dagger, bundling the set of additional crash loggers,
 * feature flags, a crash notification display and a logged-in status source. Each get() builds a
 * new Deps from those pieces. Features is handed on as its provider rather than a resolved value,
 * which leaves resolving it to Deps and the code that uses it. create builds the factory, and
 * newInstance builds a Deps from values that are already resolved.
 */
package com.squareup.log;

import com.squareup.crash.CrashAdditionalLogger;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class RegisterExceptionHandler_Deps_Factory implements Factory<RegisterExceptionHandler.Deps> {
  private final Provider<Set<CrashAdditionalLogger>> additionalLoggersProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CrashNotificationDisplay> crashNotificationDisplayProvider;

  private final Provider<CrashReportingLoggedInStatusProvider> loggedInStatusProvider;

  public RegisterExceptionHandler_Deps_Factory(
      Provider<Set<CrashAdditionalLogger>> additionalLoggersProvider,
      Provider<Features> featuresProvider,
      Provider<CrashNotificationDisplay> crashNotificationDisplayProvider,
      Provider<CrashReportingLoggedInStatusProvider> loggedInStatusProvider) {
    this.additionalLoggersProvider = additionalLoggersProvider;
    this.featuresProvider = featuresProvider;
    this.crashNotificationDisplayProvider = crashNotificationDisplayProvider;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override
  public RegisterExceptionHandler.Deps get() {
    // Three of the four providers are resolved here; featuresProvider is passed as it is, to match
    // the Provider<Features> parameter of newInstance.
    return newInstance(additionalLoggersProvider.get(), featuresProvider,
        crashNotificationDisplayProvider.get(), loggedInStatusProvider.get());
  }

  public static RegisterExceptionHandler_Deps_Factory create(
      Provider<Set<CrashAdditionalLogger>> additionalLoggersProvider,
      Provider<Features> featuresProvider,
      Provider<CrashNotificationDisplay> crashNotificationDisplayProvider,
      Provider<CrashReportingLoggedInStatusProvider> loggedInStatusProvider) {
    return new RegisterExceptionHandler_Deps_Factory(additionalLoggersProvider, featuresProvider,
        crashNotificationDisplayProvider, loggedInStatusProvider);
  }

  /**
   * Parameter order mirrors the Deps constructor, so a change to that constructor needs the same
   * change here and in get().
   */
  public static RegisterExceptionHandler.Deps newInstance(
      Set<CrashAdditionalLogger> additionalLoggers, Provider<Features> features,
      CrashNotificationDisplay crashNotificationDisplay,
      CrashReportingLoggedInStatusProvider loggedInStatusProvider) {
    return new RegisterExceptionHandler.Deps(additionalLoggers, features, crashNotificationDisplay,
        loggedInStatusProvider);
  }
}

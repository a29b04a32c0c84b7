/*
 * Builds LegacyAccountStatusProvider instances for Dagger. get resolves the account status
 * service, the session ID provider and the login status provider, in that order, and passes them
 * to newInstance. newInstance calls the class's package-visible injecting constructor, which works
 * because this factory sits in the same package.
 */
package com.squareup.accountstatus;

import com.squareup.account.LoggedInStatusProvider;
import com.squareup.account.SessionIdPIIProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyAccountStatusProvider_Factory implements Factory<LegacyAccountStatusProvider> {
  /**
   * Supplies the PersistentAccountStatusService that the built provider keeps as its delegate for
   * every status and preferences call.
   */
  private final Provider<PersistentAccountStatusService> delegateProvider;

  private final Provider<SessionIdPIIProvider> sessionTokenProvider;

  private final Provider<LoggedInStatusProvider> loggedInStatusProvider;

  public LegacyAccountStatusProvider_Factory(
      Provider<PersistentAccountStatusService> delegateProvider,
      Provider<SessionIdPIIProvider> sessionTokenProvider,
      Provider<LoggedInStatusProvider> loggedInStatusProvider) {
    this.delegateProvider = delegateProvider;
    this.sessionTokenProvider = sessionTokenProvider;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override
  public LegacyAccountStatusProvider get() {
    // All three dependencies are resolved eagerly on every call, and each call returns a new
    // provider object.
    return newInstance(
        delegateProvider.get(), sessionTokenProvider.get(), loggedInStatusProvider.get());
  }

  public static LegacyAccountStatusProvider_Factory create(
      Provider<PersistentAccountStatusService> delegateProvider,
      Provider<SessionIdPIIProvider> sessionTokenProvider,
      Provider<LoggedInStatusProvider> loggedInStatusProvider) {
    return new LegacyAccountStatusProvider_Factory(
        delegateProvider, sessionTokenProvider, loggedInStatusProvider);
  }

  /**
   * Static, so code that already holds the resolved dependencies can build the provider without a
   * factory. No null checks are applied.
   */
  public static LegacyAccountStatusProvider newInstance(
      PersistentAccountStatusService persistentAccountStatusService,
      SessionIdPIIProvider sessionTokenProvider,
      LoggedInStatusProvider loggedInStatusProvider) {
    return new LegacyAccountStatusProvider(
        persistentAccountStatusService, sessionTokenProvider, loggedInStatusProvider);
  }
}

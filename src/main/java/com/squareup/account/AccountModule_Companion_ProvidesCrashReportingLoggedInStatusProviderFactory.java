/*
 * Binds CrashReportingLoggedInStatusProvider for Dagger by resolving a FileBackedAuthenticator and
 * passing it to AccountModule.Companion.providesCrashReportingLoggedInStatusProvider. The static
 * method wraps that call in a null check, so a null from the module method fails at once with the
 * fixed message instead of reaching consumers.
 */
package com.squareup.account;

import com.squareup.log.CrashReportingLoggedInStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_Companion_ProvidesCrashReportingLoggedInStatusProviderFactory implements Factory<CrashReportingLoggedInStatusProvider> {
  private final Provider<FileBackedAuthenticator> loggedInStatusProvider;

  public AccountModule_Companion_ProvidesCrashReportingLoggedInStatusProviderFactory(
      Provider<FileBackedAuthenticator> loggedInStatusProvider) {
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override
  public CrashReportingLoggedInStatusProvider get() {
    return providesCrashReportingLoggedInStatusProvider(loggedInStatusProvider.get());
  }

  public static AccountModule_Companion_ProvidesCrashReportingLoggedInStatusProviderFactory create(
      Provider<FileBackedAuthenticator> loggedInStatusProvider) {
    return new AccountModule_Companion_ProvidesCrashReportingLoggedInStatusProviderFactory(loggedInStatusProvider);
  }

  public static CrashReportingLoggedInStatusProvider providesCrashReportingLoggedInStatusProvider(
      FileBackedAuthenticator loggedInStatusProvider) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null; otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(
        AccountModule.Companion.providesCrashReportingLoggedInStatusProvider(loggedInStatusProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

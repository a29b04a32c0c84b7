/*
 * Provides the session id String for Dagger by resolving a SessionIdPIIProvider on each get() call
 * and delegating to provideSessionId on the AccountModule.Prod singleton. No null check is
 * applied, so whatever the module returns reaches the caller unchanged.
 */
package com.squareup.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_Prod_ProvideSessionIdFactory implements Factory<String> {
  private final Provider<SessionIdPIIProvider> sessionIdPIIProvider;

  public AccountModule_Prod_ProvideSessionIdFactory(
      Provider<SessionIdPIIProvider> sessionIdPIIProvider) {
    this.sessionIdPIIProvider = sessionIdPIIProvider;
  }

  @Override
  public String get() {
    return provideSessionId(sessionIdPIIProvider.get());
  }

  public static AccountModule_Prod_ProvideSessionIdFactory create(
      Provider<SessionIdPIIProvider> sessionIdPIIProvider) {
    return new AccountModule_Prod_ProvideSessionIdFactory(sessionIdPIIProvider);
  }

  public static String provideSessionId(SessionIdPIIProvider sessionIdPIIProvider) {
    // The call goes through the shared Prod.INSTANCE object rather than a static method.
    return AccountModule.Prod.INSTANCE.provideSessionId(sessionIdPIIProvider);
  }
}

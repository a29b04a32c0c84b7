/*
 * Builds LegacyAccountStatusResponseCache instances for Dagger from a LogInResponseCache provider.
 * newInstance wraps the given delegate directly.
 */
package com.squareup.accountstatus;

import com.squareup.account.LogInResponseCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyAccountStatusResponseCache_Factory implements Factory<LegacyAccountStatusResponseCache> {
  private final Provider<LogInResponseCache> delegateProvider;

  public LegacyAccountStatusResponseCache_Factory(Provider<LogInResponseCache> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LegacyAccountStatusResponseCache get() {
    // The delegate is fetched on each call, so each get returns a new cache wrapper around
    // whatever instance the provider yields.
    return newInstance(delegateProvider.get());
  }

  public static LegacyAccountStatusResponseCache_Factory create(
      Provider<LogInResponseCache> delegateProvider) {
    return new LegacyAccountStatusResponseCache_Factory(delegateProvider);
  }

  public static LegacyAccountStatusResponseCache newInstance(LogInResponseCache delegate) {
    return new LegacyAccountStatusResponseCache(delegate);
  }
}

/*
 * Builds PersistentAccountService instances for Dagger from four providers. Each get call resolves
 * the log-in response cache, account status service and single sign-on dependencies at once. The
 * AccountService provider is wrapped in a DoubleCheck lazy instead, so that service is fetched
 * only when the new instance first asks for it, and is then reused. newInstance lets callers build
 * the service directly from dependencies they have already resolved.
 */
package com.squareup.account;

import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.server.account.AccountService;
import com.squareup.singlesignon.SingleSignOn;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentAccountService_Factory implements Factory<PersistentAccountService> {
  /**
   * This provider is only read through DoubleCheck.lazy; the factory never calls its get directly.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<LogInResponseCache> logInResponseCacheProvider;

  private final Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider;

  private final Provider<SingleSignOn> singleSignOnProvider;

  public PersistentAccountService_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<LogInResponseCache> logInResponseCacheProvider,
      Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider,
      Provider<SingleSignOn> singleSignOnProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.logInResponseCacheProvider = logInResponseCacheProvider;
    this.persistentAccountStatusServiceProvider = persistentAccountStatusServiceProvider;
    this.singleSignOnProvider = singleSignOnProvider;
  }

  @Override
  public PersistentAccountService get() {
    // The other three dependencies are fetched eagerly, in argument order, before the constructor
    // runs. Only the AccountService lookup is deferred until the lazy is first used.
    return newInstance(
        DoubleCheck.lazy(accountServiceProvider),
        logInResponseCacheProvider.get(),
        persistentAccountStatusServiceProvider.get(),
        singleSignOnProvider.get());
  }

  public static PersistentAccountService_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<LogInResponseCache> logInResponseCacheProvider,
      Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider,
      Provider<SingleSignOn> singleSignOnProvider) {
    return new PersistentAccountService_Factory(
        accountServiceProvider,
        logInResponseCacheProvider,
        persistentAccountStatusServiceProvider,
        singleSignOnProvider);
  }

  /**
   * Applies no null checks or caching; each call constructs a fresh PersistentAccountService.
   */
  public static PersistentAccountService newInstance(
      Lazy<AccountService> lazyAccountService,
      LogInResponseCache logInResponseCache,
      PersistentAccountStatusService persistentAccountStatusService,
      SingleSignOn singleSignOn) {
    return new PersistentAccountService(
        lazyAccountService, logInResponseCache, persistentAccountStatusService, singleSignOn);
  }
}

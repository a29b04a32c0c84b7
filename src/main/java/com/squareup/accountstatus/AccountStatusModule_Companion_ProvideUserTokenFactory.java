/*
 * Provides the user token string for Dagger by passing the PersistentAccountStatusService from the
 * injected provider to AccountStatusModule.Companion.provideUserToken.
 */
package com.squareup.accountstatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStatusModule_Companion_ProvideUserTokenFactory implements Factory<String> {
  private final Provider<PersistentAccountStatusService> serviceCacheProvider;

  public AccountStatusModule_Companion_ProvideUserTokenFactory(Provider<PersistentAccountStatusService> serviceCacheProvider) {
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public String get() {
    return provideUserToken(serviceCacheProvider.get());
  }

  public static AccountStatusModule_Companion_ProvideUserTokenFactory create(Provider<PersistentAccountStatusService> serviceCacheProvider) {
    return new AccountStatusModule_Companion_ProvideUserTokenFactory(serviceCacheProvider);
  }

  public static String provideUserToken(PersistentAccountStatusService serviceCache) {
    // The module's result is returned without a null check, so whatever the module returns reaches
    // the caller.
    return AccountStatusModule.Companion.provideUserToken(serviceCache);
  }
}

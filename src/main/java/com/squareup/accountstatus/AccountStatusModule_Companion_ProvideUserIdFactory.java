/*
 * Provides the user ID string for Dagger by passing the PersistentAccountStatusService from the
 * injected provider to AccountStatusModule.Companion.provideUserId.
 */
package com.squareup.accountstatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStatusModule_Companion_ProvideUserIdFactory implements Factory<String> {
  private final Provider<PersistentAccountStatusService> serviceCacheProvider;

  public AccountStatusModule_Companion_ProvideUserIdFactory(Provider<PersistentAccountStatusService> serviceCacheProvider) {
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public String get() {
    return provideUserId(serviceCacheProvider.get());
  }

  public static AccountStatusModule_Companion_ProvideUserIdFactory create(Provider<PersistentAccountStatusService> serviceCacheProvider) {
    return new AccountStatusModule_Companion_ProvideUserIdFactory(serviceCacheProvider);
  }

  public static String provideUserId(PersistentAccountStatusService serviceCache) {
    // The module's result is returned as is, with no null check, so whatever the module returns
    // reaches the caller.
    return AccountStatusModule.Companion.provideUserId(serviceCache);
  }
}

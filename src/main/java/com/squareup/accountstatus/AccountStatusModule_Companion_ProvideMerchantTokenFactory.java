/*
 * Provides the merchant token string for Dagger by passing the PersistentAccountStatusService from
 * the injected provider to AccountStatusModule.Companion.provideMerchantToken.
 */
package com.squareup.accountstatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStatusModule_Companion_ProvideMerchantTokenFactory implements Factory<String> {
  private final Provider<PersistentAccountStatusService> serviceCacheProvider;

  public AccountStatusModule_Companion_ProvideMerchantTokenFactory(Provider<PersistentAccountStatusService> serviceCacheProvider) {
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public String get() {
    return provideMerchantToken(serviceCacheProvider.get());
  }

  public static AccountStatusModule_Companion_ProvideMerchantTokenFactory create(Provider<PersistentAccountStatusService> serviceCacheProvider) {
    return new AccountStatusModule_Companion_ProvideMerchantTokenFactory(serviceCacheProvider);
  }

  public static String provideMerchantToken(PersistentAccountStatusService serviceCache) {
    // No null check wraps this call, unlike the status factory, so whatever the module returns
    // reaches the caller unchanged.
    return AccountStatusModule.Companion.provideMerchantToken(serviceCache);
  }
}

/*
 * Provides the current AccountStatusResponse for Dagger. It resolves a
 * PersistentAccountStatusService and asks AccountStatusModule.Companion.provideStatus to read the
 * status from it.
 */
package com.squareup.accountstatus;

import com.squareup.server.account.status.AccountStatusResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStatusModule_Companion_ProvideStatusFactory implements Factory<AccountStatusResponse> {
  private final Provider<PersistentAccountStatusService> serviceCacheProvider;

  public AccountStatusModule_Companion_ProvideStatusFactory(Provider<PersistentAccountStatusService> serviceCacheProvider) {
    this.serviceCacheProvider = serviceCacheProvider;
  }

  @Override
  public AccountStatusResponse get() {
    // The service is fetched from the provider on each call, so every injection reads the status
    // anew.
    return provideStatus(serviceCacheProvider.get());
  }

  public static AccountStatusModule_Companion_ProvideStatusFactory create(Provider<PersistentAccountStatusService> serviceCacheProvider) {
    return new AccountStatusModule_Companion_ProvideStatusFactory(serviceCacheProvider);
  }

  public static AccountStatusResponse provideStatus(PersistentAccountStatusService serviceCache) {
    // A null status is not passed on: checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(AccountStatusModule.Companion.provideStatus(serviceCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the debuggable AccountStatusService for dependency injection. get() asks the injected
 * provider for a ServiceCreator on every call and routes it through the static
 * provideDebuggableAccountStatusService, which calls the AccountStatusServiceModule.INSTANCE
 * singleton. The factory keeps no state besides the provider and caches no result.
 */
package com.squareup.server.account;

import com.squareup.api.ServiceCreator;
import com.squareup.server.accountstatus.AccountStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountStatusServiceModule_ProvideDebuggableAccountStatusServiceFactory implements Factory<AccountStatusService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AccountStatusServiceModule_ProvideDebuggableAccountStatusServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AccountStatusService get() {
    // The ServiceCreator is fetched on each call, so the provider's own scoping decides whether
    // the same creator is reused.
    return provideDebuggableAccountStatusService(serviceCreatorProvider.get());
  }

  public static AccountStatusServiceModule_ProvideDebuggableAccountStatusServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new AccountStatusServiceModule_ProvideDebuggableAccountStatusServiceFactory(serviceCreatorProvider);
  }

  public static AccountStatusService provideDebuggableAccountStatusService(
      ServiceCreator serviceCreator) {
    // A null return from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        AccountStatusServiceModule.INSTANCE.provideDebuggableAccountStatusService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies AccountService instances for dependency injection. Each get() pulls a ServiceCreator
 * from the injected provider and hands it to the static provideAccountService, which delegates to
 * the AccountServiceModule.INSTANCE singleton. Nothing is cached here, so every get() call builds
 * afresh.
 */
package com.squareup.server.account;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountServiceModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AccountServiceModule_ProvideAccountServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(serviceCreatorProvider.get());
  }

  public static AccountServiceModule_ProvideAccountServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new AccountServiceModule_ProvideAccountServiceFactory(serviceCreatorProvider);
  }

  public static AccountService provideAccountService(ServiceCreator serviceCreator) {
    // A null result from the module becomes a NullPointerException with this message, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(
        AccountServiceModule.INSTANCE.provideAccountService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

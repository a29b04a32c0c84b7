/*
 * Produces PasswordService for dependency injection. Each get() takes a ServiceCreator from the
 * injected provider and passes it through the static providePasswordService to the static
 * AuthenticationModule method, without caching the result.
 */
package com.squareup.server.account;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvidePasswordServiceFactory implements Factory<PasswordService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AuthenticationModule_ProvidePasswordServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public PasswordService get() {
    return providePasswordService(serviceCreatorProvider.get());
  }

  public static AuthenticationModule_ProvidePasswordServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new AuthenticationModule_ProvidePasswordServiceFactory(serviceCreatorProvider);
  }

  public static PasswordService providePasswordService(ServiceCreator serviceCreator) {
    // A null service from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AuthenticationModule.providePasswordService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

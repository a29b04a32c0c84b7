/*
 * Produces AuthenticationService for dependency injection. On each get() it obtains a
 * ServiceCreator from the injected provider and passes it to the static
 * provideAuthenticationService, which calls AuthenticationModule directly because that provider
 * method is static.
 */
package com.squareup.server.account;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AuthenticationModule_ProvideAuthenticationServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AuthenticationService get() {
    // No instance is cached, so each call yields whatever the module creates for the current
    // ServiceCreator.
    return provideAuthenticationService(serviceCreatorProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new AuthenticationModule_ProvideAuthenticationServiceFactory(serviceCreatorProvider);
  }

  public static AuthenticationService provideAuthenticationService(
      ServiceCreator serviceCreator) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AuthenticationModule.provideAuthenticationService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

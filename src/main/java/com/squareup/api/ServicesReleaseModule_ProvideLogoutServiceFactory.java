/*
 * Supplies LogoutService to Dagger. get() resolves the ServiceCreator provider and passes the
 * creator via provideLogoutService to ServicesReleaseModule, checking the service it returns.
 */
package com.squareup.api;

import com.squareup.server.account.LogoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LogoutService; resolves the creator on each get().
 */
public final class ServicesReleaseModule_ProvideLogoutServiceFactory
    implements Factory<LogoutService> {
  /**
   * The factory holds no service of its own; each get() returns what the module creates from the
   * creator at that moment.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideLogoutServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public LogoutService get() {
    return provideLogoutService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideLogoutServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideLogoutServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static LogoutService provideLogoutService(ServiceCreator serviceCreator) {
    // If the module throws, that exception reaches the caller unchanged; the null check applies
    // only to a returned value.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideLogoutService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces SecureSessionService for Dagger by resolving a ServiceCreator on each get() and having
 * it create an implementation of the SecureSessionService class. A null result is rejected before
 * return, and create or the static method give the same outcome without keeping a factory around.
 */
package com.squareup.cardreader;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SecureSessionService, created from a ServiceCreator (the module binds the
 * service without a provider of its own).
 */
public final class CardreaderServicesModule_ProvideSecureSessionServiceFactory implements Factory<SecureSessionService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CardreaderServicesModule_ProvideSecureSessionServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public SecureSessionService get() {
    return provideSecureSessionService(serviceCreatorProvider.get());
  }

  public static CardreaderServicesModule_ProvideSecureSessionServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new CardreaderServicesModule_ProvideSecureSessionServiceFactory(serviceCreatorProvider);
  }

  public static SecureSessionService provideSecureSessionService(ServiceCreator serviceCreator) {
    // The class literal selects the service interface; a null from the creator becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(serviceCreator.create(SecureSessionService.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

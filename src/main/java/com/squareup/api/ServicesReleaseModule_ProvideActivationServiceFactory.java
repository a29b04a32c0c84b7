/*
 * Dagger factory that produces ActivationService by calling ServicesReleaseModule's static
 * provider with a ServiceCreator drawn from the stored Provider.
 */
package com.squareup.api;

import com.squareup.server.activation.ActivationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideActivationServiceFactory
    implements Factory<ActivationService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideActivationServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public ActivationService get() {
    // Builds a new service on every call, since neither this method nor the module method keeps a
    // result.
    return provideActivationService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideActivationServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideActivationServiceFactory(serviceCreatorProvider);
  }

  public static ActivationService provideActivationService(ServiceCreator serviceCreator) {
    // A null from the module fails fast with a NullPointerException and this message, instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideActivationService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

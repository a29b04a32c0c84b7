/*
 * Dagger factory that builds CatalogService from a provided ServiceCreator through
 * ServicesReleaseModule.
 */
package com.squareup.api;

import com.squareup.server.catalog.CatalogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideCatalogServiceFactory
    implements Factory<CatalogService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideCatalogServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CatalogService get() {
    // Fetches the creator and builds a new service each time it is called; the factory holds no
    // service instance.
    return provideCatalogService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideCatalogServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideCatalogServiceFactory(serviceCreatorProvider);
  }

  public static CatalogService provideCatalogService(ServiceCreator serviceCreator) {
    // Used both by get and by callers that already hold a creator; in either case a null module
    // result throws with this message.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideCatalogService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

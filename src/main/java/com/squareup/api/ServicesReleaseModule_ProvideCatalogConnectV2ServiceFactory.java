/*
 * Supplies CatalogConnectV2Service to Dagger by resolving a ServiceCreator from a Provider and
 * passing it to the module method, rejecting a null result.
 */
package com.squareup.api;

import com.squareup.server.catalog.CatalogConnectV2Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideCatalogConnectV2ServiceFactory
    implements Factory<CatalogConnectV2Service> {
  /**
   * Resolved at each get rather than at construction, so building the factory does not yet require
   * a creator.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideCatalogConnectV2ServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CatalogConnectV2Service get() {
    return provideCatalogConnectV2Service(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideCatalogConnectV2ServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideCatalogConnectV2ServiceFactory(serviceCreatorProvider);
  }

  public static CatalogConnectV2Service provideCatalogConnectV2Service(
      ServiceCreator serviceCreator) {
    // Calls the module's static method directly, so no module instance is needed; a null return
    // throws with this message.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideCatalogConnectV2Service(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

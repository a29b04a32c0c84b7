/*
 * Dagger factory for BillListService that forwards a provided ServiceCreator to
 * ServicesReleaseModule.provideBillListService.
 */
package com.squareup.api;

import com.squareup.server.bills.BillListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideBillListServiceFactory
    implements Factory<BillListService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideBillListServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public BillListService get() {
    // Each call takes two steps: ask the Provider for a creator, then build the service through
    // the null-checked static method below.
    return provideBillListService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideBillListServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideBillListServiceFactory(serviceCreatorProvider);
  }

  public static BillListService provideBillListService(ServiceCreator creator) {
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideBillListService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

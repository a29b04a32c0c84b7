/*
 * Dagger factory for CashManagementService: get passes a ServiceCreator from its Provider to the
 * module's static method and checks the result for null.
 */
package com.squareup.api;

import com.squareup.server.cashmanagement.CashManagementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideCashManagementServiceFactory
    implements Factory<CashManagementService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideCashManagementServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CashManagementService get() {
    // Every call repeats the lookup and the creation, so callers that want a single instance must
    // keep it themselves.
    return provideCashManagementService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideCashManagementServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    // Equivalent to the public constructor.
    return new ServicesReleaseModule_ProvideCashManagementServiceFactory(serviceCreatorProvider);
  }

  public static CashManagementService provideCashManagementService(ServiceCreator creator) {
    // The check turns a null from the module into an immediate NullPointerException with this
    // text.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideCashManagementService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

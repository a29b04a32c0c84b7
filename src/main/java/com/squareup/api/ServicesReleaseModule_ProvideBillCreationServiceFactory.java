/*
 * Supplies BillCreationService to Dagger: get resolves a ServiceCreator through its Provider and
 * hands it to the module method.
 */
package com.squareup.api;

import com.squareup.server.bills.BillCreationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideBillCreationServiceFactory
    implements Factory<BillCreationService> {
  /**
   * The creator is looked up on each get call rather than fixed when the factory is built.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideBillCreationServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public BillCreationService get() {
    return provideBillCreationService(serviceCreatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same Provider.
   */
  public static ServicesReleaseModule_ProvideBillCreationServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideBillCreationServiceFactory(serviceCreatorProvider);
  }

  public static BillCreationService provideBillCreationService(ServiceCreator creator) {
    // Wraps the module call in a null check that throws with this message.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideBillCreationService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

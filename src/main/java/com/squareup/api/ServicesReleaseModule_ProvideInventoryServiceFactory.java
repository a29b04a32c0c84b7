/*
 * Supplies InventoryService to Dagger. get() resolves its ServiceCreator provider and routes the
 * creator through provideInventoryService to ServicesReleaseModule, whose result must be non-null.
 */
package com.squareup.api;

import com.squareup.server.inventory.InventoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for InventoryService; resolves the creator on each get().
 */
public final class ServicesReleaseModule_ProvideInventoryServiceFactory
    implements Factory<InventoryService> {
  /**
   * Only the provider is stored, never a created service, so sharing between get() calls depends
   * on the module and on the provider.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideInventoryServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public InventoryService get() {
    return provideInventoryService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideInventoryServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideInventoryServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static InventoryService provideInventoryService(ServiceCreator serviceCreator) {
    // ServicesReleaseModule.provideInventoryService runs first; whatever it throws escapes
    // directly, and only a null result trips the precondition.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideInventoryService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

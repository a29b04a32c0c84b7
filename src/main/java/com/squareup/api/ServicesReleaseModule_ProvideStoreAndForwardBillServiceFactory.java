/*
 * Supplies StoreAndForwardBillService to Dagger. get() resolves the ServiceCreator provider and
 * routes the creator via provideStoreAndForwardBillService to ServicesReleaseModule, rejecting a
 * null.
 */
package com.squareup.api;

import com.squareup.server.bills.StoreAndForwardBillService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StoreAndForwardBillService; resolves the creator on each get().
 */
public final class ServicesReleaseModule_ProvideStoreAndForwardBillServiceFactory
    implements Factory<StoreAndForwardBillService> {
  /**
   * Only the creator's provider is stored. The factory itself never holds or reuses a service
   * between get() calls.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideStoreAndForwardBillServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public StoreAndForwardBillService get() {
    return provideStoreAndForwardBillService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideStoreAndForwardBillServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideStoreAndForwardBillServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static StoreAndForwardBillService provideStoreAndForwardBillService(ServiceCreator creator) {
    // ServicesReleaseModule.provideStoreAndForwardBillService is evaluated before the check.
    // Anything it throws is not caught or wrapped here; only a null return becomes the error.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideStoreAndForwardBillService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

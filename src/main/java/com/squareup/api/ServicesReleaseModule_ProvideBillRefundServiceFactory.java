/*
 * Produces BillRefundService for Dagger from a ServiceCreator supplied by an injected Provider,
 * delegating creation to the module.
 */
package com.squareup.api;

import com.squareup.server.payment.BillRefundService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesReleaseModule_ProvideBillRefundServiceFactory
    implements Factory<BillRefundService> {
  /**
   * This is the factory's only state; it is set once and never reassigned.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvideBillRefundServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public BillRefundService get() {
    // Nothing is cached: each call performs a fresh creator lookup and returns a fresh service.
    return provideBillRefundService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvideBillRefundServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvideBillRefundServiceFactory(serviceCreatorProvider);
  }

  public static BillRefundService provideBillRefundService(ServiceCreator creator) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.provideBillRefundService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

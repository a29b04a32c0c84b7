/*
 * Supplies a LoyaltyService by taking a ServiceCreator from its provider on every get call and
 * handing it to LoyaltyServiceCommonModule.INSTANCE.provideLoyaltyService. Nothing is cached, so
 * each get returns whatever the module builds for that creator lookup.
 */
package com.squareup.server.loyalty;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyServiceCommonModule_ProvideLoyaltyServiceFactory implements Factory<LoyaltyService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public LoyaltyServiceCommonModule_ProvideLoyaltyServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public LoyaltyService get() {
    return provideLoyaltyService(serviceCreatorProvider.get());
  }

  public static LoyaltyServiceCommonModule_ProvideLoyaltyServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new LoyaltyServiceCommonModule_ProvideLoyaltyServiceFactory(serviceCreatorProvider);
  }

  public static LoyaltyService provideLoyaltyService(ServiceCreator serviceCreator) {
    // A null from the module throws here with the quoted message rather than reaching an injection
    // site.
    return Preconditions.checkNotNull(LoyaltyServiceCommonModule.INSTANCE.provideLoyaltyService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

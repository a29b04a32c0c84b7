/*
 * Supplies MerchantProfileService instances for injection. Each get() takes a ServiceCreator from
 * the held provider and passes it to MerchantProfileServiceModule.INSTANCE. If the module returns
 * null, checkNotNull throws with the fixed message, so null is never handed out.
 */
package com.squareup.merchantprofile;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantProfileServiceModule_ProvideMerchantProfileServiceFactory
    implements Factory<MerchantProfileService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public MerchantProfileServiceModule_ProvideMerchantProfileServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override public MerchantProfileService get() {
    // Nothing is cached, so every get() calls into the module again.
    return provideMerchantProfileService(serviceCreatorProvider.get());
  }

  public static MerchantProfileServiceModule_ProvideMerchantProfileServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new MerchantProfileServiceModule_ProvideMerchantProfileServiceFactory(
        serviceCreatorProvider);
  }

  public static MerchantProfileService provideMerchantProfileService(
      ServiceCreator serviceCreator) {
    return Preconditions.checkNotNull(
        MerchantProfileServiceModule.INSTANCE.provideMerchantProfileService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that supplies CouponsService from the coupons package: get pulls a ServiceCreator
 * from its provider and hands it to CouponsServiceCommonModule's singleton INSTANCE, and a null
 * result is rejected.
 */
package com.squareup.server.coupon;

import com.squareup.api.ServiceCreator;
import com.squareup.server.coupons.CouponsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsServiceCommonModule_ProvideCouponsServiceFactory implements Factory<CouponsService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CouponsServiceCommonModule_ProvideCouponsServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public CouponsService get() {
    // Each get call asks the provider again and re-runs the module method; nothing is cached here.
    return provideCouponsService(serviceCreatorProvider.get());
  }

  public static CouponsServiceCommonModule_ProvideCouponsServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new CouponsServiceCommonModule_ProvideCouponsServiceFactory(serviceCreatorProvider);
  }

  public static CouponsService provideCouponsService(ServiceCreator serviceCreator) {
    // checkNotNull throws NullPointerException with this message rather than letting null into the
    // graph.
    return Preconditions.checkNotNull(CouponsServiceCommonModule.INSTANCE.provideCouponsService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for BillCartOrderConverterService. get() takes a Retrofit from the injected
 * provider and passes it to the module's shared INSTANCE. A null result is turned into a
 * NullPointerException carrying the message shown. create() is a static way to build the factory.
 */
package com.squareup.common.billcartorderconverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.retrofit2.Retrofit;

public final class CommonCartOrderServiceModule_BillCartOrderServiceFactory implements Factory<BillCartOrderConverterService> {
  private final Provider<Retrofit> serviceCreatorProvider;

  public CommonCartOrderServiceModule_BillCartOrderServiceFactory(
      Provider<Retrofit> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public BillCartOrderConverterService get() {
    // Nothing is cached here, so each get() asks the provider again and calls the module method
    // again.
    return billCartOrderService(serviceCreatorProvider.get());
  }

  public static CommonCartOrderServiceModule_BillCartOrderServiceFactory create(
      Provider<Retrofit> serviceCreatorProvider) {
    return new CommonCartOrderServiceModule_BillCartOrderServiceFactory(serviceCreatorProvider);
  }

  /** Proxies {@link CommonCartOrderServiceModule#billCartOrderService(Retrofit)}. */
  public static BillCartOrderConverterService billCartOrderService(Retrofit serviceCreator) {
    // checkNotNull throws NullPointerException with this message if the module returns null, and
    // otherwise returns the service unchanged.
    return Preconditions.checkNotNull(
        CommonCartOrderServiceModule.INSTANCE.billCartOrderService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

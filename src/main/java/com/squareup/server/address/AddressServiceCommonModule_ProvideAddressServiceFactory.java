/*
 * Dagger factory that supplies AddressService: get pulls a ServiceCreator from the injected
 * provider on each call and hands it to the static provider method, which rejects a null result.
 */
package com.squareup.server.address;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressServiceCommonModule_ProvideAddressServiceFactory implements Factory<AddressService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public AddressServiceCommonModule_ProvideAddressServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public AddressService get() {
    // This factory caches nothing, so each get call runs the module method again.
    return provideAddressService(serviceCreatorProvider.get());
  }

  public static AddressServiceCommonModule_ProvideAddressServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    return new AddressServiceCommonModule_ProvideAddressServiceFactory(serviceCreatorProvider);
  }

  public static AddressService provideAddressService(ServiceCreator serviceCreator) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so null never reaches the graph.
    return Preconditions.checkNotNull(AddressServiceCommonModule.provideAddressService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}

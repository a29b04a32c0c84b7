/*
 * Dagger module that provides AddressService by asking the ServiceCreator qualified with
 * @RetrofitAuthenticated to create an implementation of the interface.
 */
package com.squareup.server.address;

import com.squareup.api.RetrofitAuthenticated;
import com.squareup.api.ServiceCreator;

import dagger.Provides;

@dagger.Module
public final class AddressServiceCommonModule {
  @Provides static AddressService provideAddressService(@RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(AddressService.class);
  }
}

/*
 * Includes the common module for its AddressService provider and binds AddressService to itself.
 */
package com.squareup.server.address;

import dagger.Binds;

@dagger.Module(includes = AddressServiceCommonModule.class)
public abstract class AddressServiceReleaseModule {
  @Binds abstract AddressService bindAddressService(AddressService addressService);
}

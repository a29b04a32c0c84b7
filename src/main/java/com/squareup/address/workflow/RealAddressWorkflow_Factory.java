/*
 * Dagger factory for RealAddressWorkflow: it keeps a Provider of AddressService and, on each get,
 * takes a service from it and hands it to the constructor through newInstance.
 */
package com.squareup.address.workflow;

import com.squareup.server.address.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealAddressWorkflow_Factory implements Factory<RealAddressWorkflow> {
  private final Provider<AddressService> serviceProvider;

  public RealAddressWorkflow_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RealAddressWorkflow get() {
    // A new workflow is built on every call, and the provider decides whether the service is
    // shared.
    return newInstance(serviceProvider.get());
  }

  public static RealAddressWorkflow_Factory create(Provider<AddressService> serviceProvider) {
    return new RealAddressWorkflow_Factory(serviceProvider);
  }

  public static RealAddressWorkflow newInstance(AddressService service) {
    return new RealAddressWorkflow(service);
  }
}

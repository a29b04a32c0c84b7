/*
 * Dagger factory for BillListServiceHelper: get takes a BillListService from the provider and
 * passes it to newInstance, which calls the @Inject constructor directly.
 */
package com.squareup.server.bills;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillListServiceHelper_Factory implements Factory<BillListServiceHelper> {
  private final Provider<BillListService> serviceProvider;

  public BillListServiceHelper_Factory(Provider<BillListService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BillListServiceHelper get() {
    // Nothing is cached, so each get call builds a new helper.
    return newInstance(serviceProvider.get());
  }

  public static BillListServiceHelper_Factory create(Provider<BillListService> serviceProvider) {
    return new BillListServiceHelper_Factory(serviceProvider);
  }

  public static BillListServiceHelper newInstance(BillListService service) {
    return new BillListServiceHelper(service);
  }
}

/*
 * Dagger Factory that builds a MerchantAccountStatusCountryCodeProvider around a
 * PersistentAccountStatusService supplied by a provider.
 */
package com.squareup.user;

import com.squareup.accountstatus.PersistentAccountStatusService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantAccountStatusCountryCodeProvider_Factory
    implements Factory<MerchantAccountStatusCountryCodeProvider> {
  private final Provider<PersistentAccountStatusService> serviceProvider;

  public MerchantAccountStatusCountryCodeProvider_Factory(
      Provider<PersistentAccountStatusService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MerchantAccountStatusCountryCodeProvider get() {
    // Resolves the service provider on each call and wraps the result in a new instance, so
    // repeated calls yield distinct objects.
    return newInstance(serviceProvider.get());
  }

  public static MerchantAccountStatusCountryCodeProvider_Factory create(
      Provider<PersistentAccountStatusService> serviceProvider) {
    // Only stores the provider; the service is not fetched until get runs.
    return new MerchantAccountStatusCountryCodeProvider_Factory(serviceProvider);
  }

  public static MerchantAccountStatusCountryCodeProvider newInstance(
      PersistentAccountStatusService service) {
    return new MerchantAccountStatusCountryCodeProvider(service);
  }
}

/*
 * Supplies AddressLayoutRunner instances to Dagger. create wraps four providers, and each get
 * pulls one value from every provider and passes them to newInstance, which calls the runner's
 * injected constructor. The factory holds no runner, so every get call builds a new one.
 */
package com.squareup.address;

import com.squareup.server.address.AddressService;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class AddressLayoutRunner_Factory implements Factory<AddressLayoutRunner> {
  private final Provider<AddressService> addressServiceProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<MerchantCountryCodeProvider> countryCodeProvider;

  private final Provider<Flow> flowProvider;

  public AddressLayoutRunner_Factory(
      Provider<AddressService> addressServiceProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<Flow> flowProvider) {
    this.addressServiceProvider = addressServiceProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public AddressLayoutRunner get() {
    // Providers are read in the constructor's parameter order: service, main scheduler, country
    // code provider, flow. A change to that constructor must be matched here and in newInstance.
    return newInstance(
        addressServiceProvider.get(),
        mainSchedulerProvider.get(),
        countryCodeProvider.get(),
        flowProvider.get());
  }

  public static AddressLayoutRunner_Factory create(
      Provider<AddressService> addressServiceProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<Flow> flowProvider) {
    return new AddressLayoutRunner_Factory(
        addressServiceProvider, mainSchedulerProvider, countryCodeProvider, flowProvider);
  }

  /**
   * Proxies {@link AddressLayoutRunner#AddressLayoutRunner(AddressService, Scheduler,
   * MerchantCountryCodeProvider, Flow)}.
   */
  public static AddressLayoutRunner newInstance(
      AddressService addressService,
      Scheduler mainScheduler,
      MerchantCountryCodeProvider countryCodeProvider,
      Flow flow) {
    // Direct constructor call, usable without providers when the four dependencies are already at
    // hand.
    return new AddressLayoutRunner(addressService, mainScheduler, countryCodeProvider, flow);
  }
}

/*
 * Supplies DefaultCheckoutflowConfigFactory instances to dependency injection by pulling a
 * CustomerCheckoutSettings and a TenderOptionListsFactory from their providers and passing them to
 * the constructor. create() wraps the two providers, and newInstance() builds directly from values
 * already in hand.
 */
package com.squareup.checkoutflow;

import com.squareup.buyercheckout.CustomerCheckoutSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCheckoutflowConfigFactory_Factory implements Factory<DefaultCheckoutflowConfigFactory> {
  private final Provider<CustomerCheckoutSettings> customerCheckoutSettingsProvider;

  private final Provider<TenderOptionListsFactory> tenderOptionListsFactoryProvider;

  public DefaultCheckoutflowConfigFactory_Factory(
      Provider<CustomerCheckoutSettings> customerCheckoutSettingsProvider,
      Provider<TenderOptionListsFactory> tenderOptionListsFactoryProvider) {
    this.customerCheckoutSettingsProvider = customerCheckoutSettingsProvider;
    this.tenderOptionListsFactoryProvider = tenderOptionListsFactoryProvider;
  }

  @Override
  public DefaultCheckoutflowConfigFactory get() {
    // Both providers are queried on every call, in constructor-argument order, and a new object is
    // returned each time. A null provider fails here with a NullPointerException, not when the
    // factory is constructed.
    return newInstance(customerCheckoutSettingsProvider.get(), tenderOptionListsFactoryProvider.get());
  }

  public static DefaultCheckoutflowConfigFactory_Factory create(
      Provider<CustomerCheckoutSettings> customerCheckoutSettingsProvider,
      Provider<TenderOptionListsFactory> tenderOptionListsFactoryProvider) {
    return new DefaultCheckoutflowConfigFactory_Factory(customerCheckoutSettingsProvider, tenderOptionListsFactoryProvider);
  }

  public static DefaultCheckoutflowConfigFactory newInstance(
      CustomerCheckoutSettings customerCheckoutSettings,
      TenderOptionListsFactory tenderOptionListsFactory) {
    return new DefaultCheckoutflowConfigFactory(customerCheckoutSettings, tenderOptionListsFactory);
  }
}

/*
 * Builds RealCustomerSignupWorkflow for injection: create() wraps the two loader providers in a
 * factory, and get() asks each provider for its loader on every call and hands them to
 * newInstance(), which calls the constructor directly.
 */
package com.squareup.crm.settings.customersignup;

import com.squareup.crm.RolodexMerchantLoader;
import com.squareup.crm.settings.customersignup.persistence.CustomerSignUpSettingsLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() resolves both providers and builds a new RealCustomerSignupWorkflow.
 */
public final class RealCustomerSignupWorkflow_Factory implements Factory<RealCustomerSignupWorkflow> {
  private final Provider<RolodexMerchantLoader> merchantLoaderProvider;

  private final Provider<CustomerSignUpSettingsLoader> settingsLoaderProvider;

  public RealCustomerSignupWorkflow_Factory(
      Provider<RolodexMerchantLoader> merchantLoaderProvider,
      Provider<CustomerSignUpSettingsLoader> settingsLoaderProvider) {
    this.merchantLoaderProvider = merchantLoaderProvider;
    this.settingsLoaderProvider = settingsLoaderProvider;
  }

  @Override
  public RealCustomerSignupWorkflow get() {
    // Providers are asked afresh on each call, so whether two workflows share a loader depends on
    // how those providers are scoped.
    return newInstance(merchantLoaderProvider.get(), settingsLoaderProvider.get());
  }

  public static RealCustomerSignupWorkflow_Factory create(
      Provider<RolodexMerchantLoader> merchantLoaderProvider,
      Provider<CustomerSignUpSettingsLoader> settingsLoaderProvider) {
    return new RealCustomerSignupWorkflow_Factory(merchantLoaderProvider, settingsLoaderProvider);
  }

  /**
   * Lets a caller that already holds both loaders build the workflow without providers.
   */
  public static RealCustomerSignupWorkflow newInstance(RolodexMerchantLoader merchantLoader,
      CustomerSignUpSettingsLoader settingsLoader) {
    return new RealCustomerSignupWorkflow(merchantLoader, settingsLoader);
  }
}

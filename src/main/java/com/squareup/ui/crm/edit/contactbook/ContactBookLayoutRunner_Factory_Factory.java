/*
 * Dagger Factory that builds a ContactBookLayoutRunner.Factory from a RecyclerFactory and a
 * MerchantCountryCodeProvider. The constructor only stores the providers, and they are asked for
 * values when get() runs. create wraps a pair of providers, and newInstance builds directly from
 * ready values.
 */
package com.squareup.ui.crm.edit.contactbook;

import com.squareup.recycler.RecyclerFactory;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactBookLayoutRunner_Factory_Factory implements Factory<ContactBookLayoutRunner.Factory> {
  private final Provider<RecyclerFactory> recyclerFactoryProvider;

  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public ContactBookLayoutRunner_Factory_Factory(
      Provider<RecyclerFactory> recyclerFactoryProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.recyclerFactoryProvider = recyclerFactoryProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  @Override
  public ContactBookLayoutRunner.Factory get() {
    // Each call asks both providers for a value and constructs a new
    // ContactBookLayoutRunner.Factory, so nothing is cached at this level.
    return newInstance(recyclerFactoryProvider.get(), merchantCountryCodeProvider.get());
  }

  public static ContactBookLayoutRunner_Factory_Factory create(
      Provider<RecyclerFactory> recyclerFactoryProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new ContactBookLayoutRunner_Factory_Factory(recyclerFactoryProvider, merchantCountryCodeProvider);
  }

  public static ContactBookLayoutRunner.Factory newInstance(RecyclerFactory recyclerFactory,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    // Arguments are passed straight through in constructor order.
    return new ContactBookLayoutRunner.Factory(recyclerFactory, merchantCountryCodeProvider);
  }
}

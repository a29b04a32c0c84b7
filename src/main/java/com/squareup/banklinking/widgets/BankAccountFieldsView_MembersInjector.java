/*
 * Sets the merchantCountryCodeProvider field on an existing BankAccountFieldsView, using a
 * Provider held since construction. injectMembers fetches a value from that Provider on each call
 * and hands it to the static injectMerchantCountryCodeProvider. That method assigns the field
 * directly and can also be called on its own.
 */
package com.squareup.banklinking.widgets;

import com.squareup.user.MerchantCountryCodeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountFieldsView_MembersInjector implements MembersInjector<BankAccountFieldsView> {
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public BankAccountFieldsView_MembersInjector(Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  public static MembersInjector<BankAccountFieldsView> create(Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new BankAccountFieldsView_MembersInjector(merchantCountryCodeProvider);
  }

  @Override
  public void injectMembers(BankAccountFieldsView instance) {
    injectMerchantCountryCodeProvider(instance, merchantCountryCodeProvider.get());
  }

  public static void injectMerchantCountryCodeProvider(BankAccountFieldsView instance,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    instance.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }
}

/*
 * Supplies PhoneNumberScrubber instances to Dagger. get() fetches a MerchantCountryCodeProvider
 * and passes it to newInstance, which calls the injecting constructor. Each call builds a new
 * scrubber, and that constructor reads the country code right away, so each scrubber keeps the
 * code in effect when it was built.
 */
package com.squareup.text.scrubber;

import com.squareup.user.MerchantCountryCodeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberScrubber_Factory implements Factory<PhoneNumberScrubber> {
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public PhoneNumberScrubber_Factory(
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  @Override
  public PhoneNumberScrubber get() {
    return newInstance(merchantCountryCodeProvider.get());
  }

  public static PhoneNumberScrubber_Factory create(
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new PhoneNumberScrubber_Factory(merchantCountryCodeProvider);
  }

  public static PhoneNumberScrubber newInstance(
      MerchantCountryCodeProvider countryCodeProvider) {
    return new PhoneNumberScrubber(countryCodeProvider);
  }
}

/*
 * Supplies ReceiptFormatter instances to dependency injection by holding one Provider per
 * constructor argument and building a new formatter on each get(). get() reads every provider at
 * that moment and passes the results to newInstance, which calls the @Inject constructor, so the
 * merchant country code is resolved inside that constructor on every build. create() only wraps
 * the providers, and nothing is built until get() is called. No instance is cached, so two get()
 * calls give two separate formatters.
 */
package com.squareup.print;

import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Percentage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptFormatter_Factory implements Factory<ReceiptFormatter> {
  private final Provider<LocaleOverrideFactory> factoryProvider;
  private final Provider<PhoneNumberHelper> phoneNumbersProvider;
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;
  /**
   * Has the same type as percentageFormatterProvider, so argument position is the only thing that
   * keeps the tax formatter in the fourth, tax slot.
   */
  private final Provider<Formatter<Percentage>> taxFormatterProvider;
  private final Provider<Features> featuresProvider;
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public ReceiptFormatter_Factory(Provider<LocaleOverrideFactory> factoryProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<Features> featuresProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.factoryProvider = factoryProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.taxFormatterProvider = taxFormatterProvider;
    this.featuresProvider = featuresProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  @Override public ReceiptFormatter get() {
    // Each call reads all six providers again, so a provider that creates new objects gives each
    // formatter its own dependencies.
    return newInstance(factoryProvider.get(), phoneNumbersProvider.get(),
        percentageFormatterProvider.get(), taxFormatterProvider.get(), featuresProvider.get(),
        merchantCountryCodeProvider.get());
  }

  public static ReceiptFormatter_Factory create(
      Provider<LocaleOverrideFactory> factoryProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<Features> featuresProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new ReceiptFormatter_Factory(factoryProvider, phoneNumbersProvider,
        percentageFormatterProvider, taxFormatterProvider, featuresProvider,
        merchantCountryCodeProvider);
  }

  /**
   * Builds a formatter without providers; the country-code provider itself is passed in, and the
   * code is read inside the constructor.
   */
  public static ReceiptFormatter newInstance(LocaleOverrideFactory localeFormatterFactory,
      PhoneNumberHelper phoneNumberHelper, Formatter<Percentage> percentageFormatter,
      Formatter<Percentage> taxFormatter, Features features,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    return new ReceiptFormatter(localeFormatterFactory, phoneNumberHelper, percentageFormatter,
        taxFormatter, features, merchantCountryCodeProvider);
  }
}

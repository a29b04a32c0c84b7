/*
 * Dagger factory for BuyerCartFormatter, which takes seven dependencies: feature flags, the
 * current transaction, resources, per-unit and percentage formatters, the offline monitor and the
 * merchant country provider. The factory stores one Provider for each and resolves none of them
 * until get() is called. get() and newInstance() pass the values to the constructor in the same
 * fixed order. create() is the static entry point that wraps the providers.
 */
package com.squareup.ui.cart;

import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerCartFormatter_Factory implements Factory<BuyerCartFormatter> {
  /**
   * Each field holds a provider rather than a value, so every get() can receive a fresh or scoped
   * instance depending on how that provider was bound.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Res> resProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  /**
   * The type argument matters for resolution: only a Formatter of Percentage can fill this slot,
   * not any other Formatter.
   */
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public BuyerCartFormatter_Factory(Provider<Features> featuresProvider,
      Provider<Transaction> transactionProvider, Provider<Res> resProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.featuresProvider = featuresProvider;
    this.transactionProvider = transactionProvider;
    this.resProvider = resProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  @Override
  public BuyerCartFormatter get() {
    // Each get() resolves all seven providers in constructor order and builds a new formatter.
    // Nothing is cached here.
    return newInstance(featuresProvider.get(), transactionProvider.get(), resProvider.get(), perUnitFormatterProvider.get(), percentageFormatterProvider.get(), offlineModeMonitorProvider.get(), merchantCountryCodeProvider.get());
  }

  public static BuyerCartFormatter_Factory create(Provider<Features> featuresProvider,
      Provider<Transaction> transactionProvider, Provider<Res> resProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    // This simply wraps the providers. No provider is called until get().
    return new BuyerCartFormatter_Factory(featuresProvider, transactionProvider, resProvider, perUnitFormatterProvider, percentageFormatterProvider, offlineModeMonitorProvider, merchantCountryCodeProvider);
  }

  public static BuyerCartFormatter newInstance(Features features, Transaction transaction, Res res,
      PerUnitFormatter perUnitFormatter, Formatter<Percentage> percentageFormatter,
      OfflineModeMonitor offlineModeMonitor, MerchantCountryCodeProvider merchantCountryCodeProvider) {
    // This is the direct path for callers that already have resolved values, and it uses the same
    // argument order as the constructor.
    return new BuyerCartFormatter(features, transaction, res, perUnitFormatter, percentageFormatter, offlineModeMonitor, merchantCountryCodeProvider);
  }
}

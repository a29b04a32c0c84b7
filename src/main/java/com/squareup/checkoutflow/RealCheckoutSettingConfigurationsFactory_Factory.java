/*
 * Creates RealCheckoutSettingConfigurationsFactory objects for dependency injection from four
 * inputs: the current Transaction, SkipReceiptScreenSettings, AccountStatusSettings and Features.
 * The constructor only stores the providers. get() resolves all four and forwards them through
 * newInstance, which callers holding plain values can also use directly.
 */
package com.squareup.checkoutflow;

import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCheckoutSettingConfigurationsFactory_Factory implements Factory<RealCheckoutSettingConfigurationsFactory> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Stores the providers without resolving them, so nothing is fetched until get() and no null
   * checks happen here.
   */
  public RealCheckoutSettingConfigurationsFactory_Factory(
      Provider<Transaction> transactionProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider) {
    this.transactionProvider = transactionProvider;
    this.skipReceiptScreenSettingsProvider = skipReceiptScreenSettingsProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealCheckoutSettingConfigurationsFactory get() {
    // Providers are resolved in parameter order on each call, so an unscoped Transaction provider
    // would give each new object its own Transaction.
    return newInstance(transactionProvider.get(), skipReceiptScreenSettingsProvider.get(), accountStatusSettingsProvider.get(), featuresProvider.get());
  }

  public static RealCheckoutSettingConfigurationsFactory_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider) {
    return new RealCheckoutSettingConfigurationsFactory_Factory(transactionProvider, skipReceiptScreenSettingsProvider, accountStatusSettingsProvider, featuresProvider);
  }

  public static RealCheckoutSettingConfigurationsFactory newInstance(Transaction transaction,
      SkipReceiptScreenSettings skipReceiptScreenSettings,
      AccountStatusSettings accountStatusSettings, Features features) {
    // Argument order must match the constructor's; a swapped pair would not compile, since all
    // four parameter types differ.
    return new RealCheckoutSettingConfigurationsFactory(transaction, skipReceiptScreenSettings, accountStatusSettings, features);
  }
}

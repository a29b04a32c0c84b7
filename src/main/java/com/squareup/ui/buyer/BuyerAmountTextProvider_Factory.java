/*
 * Builds BuyerAmountTextProvider objects for Dagger from five injected providers. create() wraps
 * the providers in a factory, and each get() call pulls one current value from every provider and
 * passes them to newInstance(), which calls the constructor directly. Because get() asks the
 * providers again on every call, whether callers share one result depends on how those providers
 * are bound, not on this class.
 */
package com.squareup.ui.buyer;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.BuyerAmountText;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerAmountTextProvider_Factory implements Factory<BuyerAmountTextProvider> {
  /**
   * The providers themselves are stored, not their values, so no dependency is resolved until
   * get() runs.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  private final Provider<BuyerAmountText> amountTextProvider;

  public BuyerAmountTextProvider_Factory(
      Provider<Transaction> transactionProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<BuyerAmountText> amountTextProvider) {
    this.transactionProvider = transactionProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
    this.amountTextProvider = amountTextProvider;
  }

  @Override
  public BuyerAmountTextProvider get() {
    // Each call resolves all five providers, so an exception from any of them surfaces here rather
    // than when the factory is created.
    return newInstance(
        transactionProvider.get(),
        moneyFormatterProvider.get(),
        buyerLocaleOverrideProvider.get(),
        merchantCountryCodeProvider.get(),
        amountTextProvider.get());
  }

  /**
   * No null checks happen here; a null provider only fails later, when get() dereferences it.
   */
  public static BuyerAmountTextProvider_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<BuyerAmountText> amountTextProvider) {
    return new BuyerAmountTextProvider_Factory(
        transactionProvider,
        moneyFormatterProvider,
        buyerLocaleOverrideProvider,
        merchantCountryCodeProvider,
        amountTextProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the provider without going through
   * Provider lookups.
   */
  public static BuyerAmountTextProvider newInstance(
      Transaction transaction,
      Formatter<Money> moneyFormatter,
      BuyerLocaleOverride buyerLocaleOverride,
      MerchantCountryCodeProvider merchantCountryCodeProvider,
      BuyerAmountText amountText) {
    return new BuyerAmountTextProvider(
        transaction,
        moneyFormatter,
        buyerLocaleOverride,
        merchantCountryCodeProvider,
        amountText);
  }
}

/*
 * Supplies CardreadersInitializer objects through Dagger's Factory interface, keeping seven
 * Providers, one for each initializer constructor argument. The constructor and create() only
 * store them. get() asks each provider for a value and hands the results to newInstance, which
 * runs the initializer constructor. Because values are fetched when get() runs, each initializer
 * receives whatever its providers return at that moment, not when the factory was created.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderOracleInitializer;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardreadersInitializer_Factory implements Factory<CardreadersInitializer> {
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  /**
   * The initializer gets one CurrencyCode value, the one this provider returns during the get()
   * call that builds it.
   */
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<V2ApiShim> v2ApiShimProvider;

  private final Provider<CardReaderOracleInitializer> cardReaderOracleInitializerProvider;

  public CardreadersInitializer_Factory(Provider<Cardreaders> cardreadersProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider, Provider<V2ApiShim> v2ApiShimProvider,
      Provider<CardReaderOracleInitializer> cardReaderOracleInitializerProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.featuresProvider = featuresProvider;
    this.v2ApiShimProvider = v2ApiShimProvider;
    this.cardReaderOracleInitializerProvider = cardReaderOracleInitializerProvider;
  }

  @Override
  public CardreadersInitializer get() {
    return newInstance(
        cardreadersProvider.get(),
        cardreaderPaymentsProvider.get(),
        currencyCodeProvider.get(),
        accountStatusSettingsProvider.get(),
        featuresProvider.get(),
        v2ApiShimProvider.get(),
        cardReaderOracleInitializerProvider.get());
  }

  /**
   * Static method with the same effect as the constructor; the result is a Factory, which Dagger
   * also accepts as a Provider of CardreadersInitializer.
   */
  public static CardreadersInitializer_Factory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider, Provider<V2ApiShim> v2ApiShimProvider,
      Provider<CardReaderOracleInitializer> cardReaderOracleInitializerProvider) {
    return new CardreadersInitializer_Factory(
        cardreadersProvider,
        cardreaderPaymentsProvider,
        currencyCodeProvider,
        accountStatusSettingsProvider,
        featuresProvider,
        v2ApiShimProvider,
        cardReaderOracleInitializerProvider);
  }

  /**
   * Builds the initializer from values that are already resolved, without going through any
   * Provider.
   */
  public static CardreadersInitializer newInstance(Cardreaders cardreaders,
      CardreaderPayments cardreaderPayments, CurrencyCode currencyCode,
      AccountStatusSettings accountStatusSettings, Features features, V2ApiShim v2ApiShim,
      CardReaderOracleInitializer cardReaderOracleInitializer) {
    return new CardreadersInitializer(cardreaders, cardreaderPayments, currencyCode,
        accountStatusSettings, features, v2ApiShim, cardReaderOracleInitializer);
  }
}

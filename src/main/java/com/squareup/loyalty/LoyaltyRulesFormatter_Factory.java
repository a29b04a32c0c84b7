/*
 * Dagger factory that builds LoyaltyRulesFormatter from five providers: loyalty settings, the
 * points terms formatter, resources, a Money formatter and the merchant country code provider. The
 * constructor and create only store the providers, so nothing is resolved until get runs. Each get
 * reads every provider and builds a new formatter through newInstance.
 */
package com.squareup.loyalty;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRulesFormatter_Factory implements Factory<LoyaltyRulesFormatter> {
  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

  private final Provider<Res> resProvider;

  /**
   * Dagger keys this dependency on the full generic type, so the graph must bind Formatter<Money>
   * itself, and a formatter bound for some other type will not satisfy it.
   */
  private final Provider<Formatter<Money>> moneyFormatterProvider;

  /**
   * Despite its name, this field is a Dagger Provider of a MerchantCountryCodeProvider; get passes
   * the provided MerchantCountryCodeProvider object, not this Dagger Provider, to the formatter.
   */
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public LoyaltyRulesFormatter_Factory(
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider,
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.pointsTermsFormatterProvider = pointsTermsFormatterProvider;
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  /**
   * Providers are read in the same order as the formatter's constructor parameters.
   */
  @Override
  public LoyaltyRulesFormatter get() {
    return newInstance(
        loyaltySettingsProvider.get(),
        pointsTermsFormatterProvider.get(),
        resProvider.get(),
        moneyFormatterProvider.get(),
        merchantCountryCodeProvider.get());
  }

  public static LoyaltyRulesFormatter_Factory create(
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider,
      Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new LoyaltyRulesFormatter_Factory(
        loyaltySettingsProvider,
        pointsTermsFormatterProvider,
        resProvider,
        moneyFormatterProvider,
        merchantCountryCodeProvider);
  }

  /**
   * Each parameter has a distinct type, but the order must still match LoyaltyRulesFormatter's
   * constructor, since the arguments are passed through positionally.
   */
  public static LoyaltyRulesFormatter newInstance(
      LoyaltySettings loyaltySettings,
      PointsTermsFormatter pointsTermsFormatter,
      Res res,
      Formatter<Money> moneyFormatter,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    return new LoyaltyRulesFormatter(loyaltySettings, pointsTermsFormatter, res, moneyFormatter,
        merchantCountryCodeProvider);
  }
}

/*
 * Builds BillHistoryPresenter instances for dependency injection. The constructor, or the static
 * create method, stores twenty providers. Each get() call resolves nineteen of them and passes the
 * values in a fixed order to newInstance, which calls the presenter constructor. The locale is the
 * one dependency handed over as its Provider rather than as a resolved value, so the presenter
 * reads the locale itself whenever it asks for it. newInstance can also be called directly with
 * objects that are already resolved, skipping the providers.
 */
package com.squareup.ui.activity.billhistory;

import com.squareup.crm.RolodexServiceHelper;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.print.PrinterStations;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.RateFormatter;
import com.squareup.ui.activity.ExchangesHost;
import com.squareup.ui.settings.tiles.TileAppearanceSettings;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Clock;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class BillHistoryPresenter_Factory implements Factory<BillHistoryPresenter> {
  /**
   * There is one provider per presenter dependency. None is resolved at construction; each is
   * resolved on every get() call, so the objects a presenter receives depend on the scopes of
   * these providers.
   */
  private final Provider<Res> resProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<GiftCardCheckBalanceStarter> giftCardCheckBalanceStarterProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<MerchantCountryCodeProvider> countryCodeProvider;

  private final Provider<TileAppearanceSettings> tileAppearanceSettingsProvider;

  private final Provider<BillHistoryRowFactory> rowFactoryProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

  private final Provider<RateFormatter> rateFormatterProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<ExchangesHost> exchangesHostProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  private final Provider<TenderWithCustomerInfoCache> tenderWithCustomerInfoCacheProvider;

  private final Provider<FeeInfoAlertDialogFactory> feeInfoAlertDialogFactoryProvider;

  private final Provider<BillHistoryAnalytics> analyticsProvider;

  /**
   * Only stores the providers. No provider is called here, so building the factory never creates
   * any dependency.
   */
  public BillHistoryPresenter_Factory(Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<GiftCardCheckBalanceStarter> giftCardCheckBalanceStarterProvider,
      Provider<Features> featuresProvider, Provider<Locale> localeProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<TileAppearanceSettings> tileAppearanceSettingsProvider,
      Provider<BillHistoryRowFactory> rowFactoryProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider,
      Provider<RateFormatter> rateFormatterProvider,
      Provider<PrinterStations> printerStationsProvider, Provider<Clock> clockProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<ExchangesHost> exchangesHostProvider, Provider<RolodexServiceHelper> rolodexProvider,
      Provider<TenderWithCustomerInfoCache> tenderWithCustomerInfoCacheProvider,
      Provider<FeeInfoAlertDialogFactory> feeInfoAlertDialogFactoryProvider,
      Provider<BillHistoryAnalytics> analyticsProvider) {
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
    this.giftCardCheckBalanceStarterProvider = giftCardCheckBalanceStarterProvider;
    this.featuresProvider = featuresProvider;
    this.localeProvider = localeProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.tileAppearanceSettingsProvider = tileAppearanceSettingsProvider;
    this.rowFactoryProvider = rowFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.pointsTermsFormatterProvider = pointsTermsFormatterProvider;
    this.rateFormatterProvider = rateFormatterProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.clockProvider = clockProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.exchangesHostProvider = exchangesHostProvider;
    this.rolodexProvider = rolodexProvider;
    this.tenderWithCustomerInfoCacheProvider = tenderWithCustomerInfoCacheProvider;
    this.feeInfoAlertDialogFactoryProvider = feeInfoAlertDialogFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Produces a new presenter on every call. Whether its dependencies are shared between presenters
   * depends on how each provider is scoped, not on this factory.
   */
  @Override
  public BillHistoryPresenter get() {
    // Arguments are positional and must match the order of newInstance's parameters.
    // localeProvider is passed without calling get(), because newInstance takes a
    // Provider<Locale>, not a Locale.
    return newInstance(
        resProvider.get(),
        settingsProvider.get(),
        giftCardCheckBalanceStarterProvider.get(),
        featuresProvider.get(),
        localeProvider,
        countryCodeProvider.get(),
        tileAppearanceSettingsProvider.get(),
        rowFactoryProvider.get(),
        moneyFormatterProvider.get(),
        percentageFormatterProvider.get(),
        pointsTermsFormatterProvider.get(),
        rateFormatterProvider.get(),
        printerStationsProvider.get(),
        clockProvider.get(),
        loyaltySettingsProvider.get(),
        exchangesHostProvider.get(),
        rolodexProvider.get(),
        tenderWithCustomerInfoCacheProvider.get(),
        feeInfoAlertDialogFactoryProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same twenty providers in the same order and
   * returns a factory that has not yet resolved any of them.
   */
  public static BillHistoryPresenter_Factory create(Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<GiftCardCheckBalanceStarter> giftCardCheckBalanceStarterProvider,
      Provider<Features> featuresProvider, Provider<Locale> localeProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<TileAppearanceSettings> tileAppearanceSettingsProvider,
      Provider<BillHistoryRowFactory> rowFactoryProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider,
      Provider<RateFormatter> rateFormatterProvider,
      Provider<PrinterStations> printerStationsProvider, Provider<Clock> clockProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<ExchangesHost> exchangesHostProvider, Provider<RolodexServiceHelper> rolodexProvider,
      Provider<TenderWithCustomerInfoCache> tenderWithCustomerInfoCacheProvider,
      Provider<FeeInfoAlertDialogFactory> feeInfoAlertDialogFactoryProvider,
      Provider<BillHistoryAnalytics> analyticsProvider) {
    // The argument order must match the constructor's parameter order exactly. Several parameters
    // share a type, such as the two Formatter providers, so a swap would still compile.
    return new BillHistoryPresenter_Factory(resProvider, settingsProvider,
        giftCardCheckBalanceStarterProvider, featuresProvider, localeProvider, countryCodeProvider,
        tileAppearanceSettingsProvider, rowFactoryProvider, moneyFormatterProvider,
        percentageFormatterProvider, pointsTermsFormatterProvider, rateFormatterProvider,
        printerStationsProvider, clockProvider, loyaltySettingsProvider, exchangesHostProvider,
        rolodexProvider, tenderWithCustomerInfoCacheProvider, feeInfoAlertDialogFactoryProvider,
        analyticsProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies, except the locale, which stays a
   * Provider. rowFactory is typed Object because BillHistoryRowFactory is package-private, so code
   * outside this package can still call the method.
   */
  public static BillHistoryPresenter newInstance(Res res, AccountStatusSettings settings,
      GiftCardCheckBalanceStarter giftCardCheckBalanceStarter, Features features,
      Provider<Locale> localeProvider, MerchantCountryCodeProvider countryCodeProvider,
      TileAppearanceSettings tileAppearanceSettings, Object rowFactory,
      Formatter<Money> moneyFormatter, Formatter<Percentage> percentageFormatter,
      PointsTermsFormatter pointsTermsFormatter, RateFormatter rateFormatter,
      PrinterStations printerStations, Clock clock, LoyaltySettings loyaltySettings,
      ExchangesHost exchangesHost, RolodexServiceHelper rolodex,
      TenderWithCustomerInfoCache tenderWithCustomerInfoCache,
      FeeInfoAlertDialogFactory feeInfoAlertDialogFactory, BillHistoryAnalytics analytics) {
    // The cast restores the real row factory type. Passing any object that is not a
    // BillHistoryRowFactory throws ClassCastException here, before the presenter is built.
    return new BillHistoryPresenter(res, settings, giftCardCheckBalanceStarter, features,
        localeProvider, countryCodeProvider, tileAppearanceSettings,
        (BillHistoryRowFactory) rowFactory, moneyFormatter,
        percentageFormatter, pointsTermsFormatter, rateFormatter, printerStations, clock,
        loyaltySettings, exchangesHost, rolodex, tenderWithCustomerInfoCache,
        feeInfoAlertDialogFactory, analytics);
  }
}

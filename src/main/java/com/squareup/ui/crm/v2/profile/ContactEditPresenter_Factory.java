/*
 * Dagger factory that keeps one Provider for each of the presenter's six constructor dependencies
 * and builds a ContactEditPresenter from them. get asks every provider for a value on each call
 * and hands those values to newInstance in constructor order, producing a new presenter each time.
 * create wraps a set of providers in a factory, and newInstance builds a presenter directly from
 * ready dependency values.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.analytics.Analytics;
import com.squareup.crm.RolodexMerchantLoader;
import com.squareup.ui.crm.cards.birthday.BirthdayFormatter;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class ContactEditPresenter_Factory implements Factory<ContactEditPresenter> {
  private final Provider<BirthdayFormatter> birthdayFormatterProvider;

  private final Provider<RolodexMerchantLoader> rolodexMerchantLoaderProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<DateFormat> dateFormatCustomAttrProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ContactEditPresenter_Factory(Provider<BirthdayFormatter> birthdayFormatterProvider,
      Provider<RolodexMerchantLoader> rolodexMerchantLoaderProvider, Provider<Locale> localeProvider,
      Provider<DateFormat> dateFormatCustomAttrProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<Analytics> analyticsProvider) {
    this.birthdayFormatterProvider = birthdayFormatterProvider;
    this.rolodexMerchantLoaderProvider = rolodexMerchantLoaderProvider;
    this.localeProvider = localeProvider;
    this.dateFormatCustomAttrProvider = dateFormatCustomAttrProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactEditPresenter get() {
    // Each call asks every provider for a value, so a provider that is not scoped may supply fresh
    // dependencies to each new presenter.
    return newInstance(birthdayFormatterProvider.get(), rolodexMerchantLoaderProvider.get(), localeProvider.get(), dateFormatCustomAttrProvider.get(), x2ScreenRunnerProvider.get(), analyticsProvider.get());
  }

  public static ContactEditPresenter_Factory create(
      Provider<BirthdayFormatter> birthdayFormatterProvider,
      Provider<RolodexMerchantLoader> rolodexMerchantLoaderProvider, Provider<Locale> localeProvider,
      Provider<DateFormat> dateFormatCustomAttrProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<Analytics> analyticsProvider) {
    return new ContactEditPresenter_Factory(birthdayFormatterProvider, rolodexMerchantLoaderProvider, localeProvider, dateFormatCustomAttrProvider, x2ScreenRunnerProvider, analyticsProvider);
  }

  /**
   * Calls the presenter constructor with ready dependency values, without going through any
   * provider.
   */
  public static ContactEditPresenter newInstance(BirthdayFormatter birthdayFormatter,
      RolodexMerchantLoader rolodexMerchantLoader, Locale locale, DateFormat dateFormatCustomAttr,
      MaybeX2SellerScreenRunner x2ScreenRunner, Analytics analytics) {
    return new ContactEditPresenter(birthdayFormatter, rolodexMerchantLoader, locale, dateFormatCustomAttr, x2ScreenRunner, analytics);
  }
}

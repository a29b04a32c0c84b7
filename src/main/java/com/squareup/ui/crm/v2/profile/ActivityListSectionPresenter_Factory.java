/*
 * Dagger factory that builds ActivityListSectionPresenter from six providers. The constructor or
 * create() stores the providers. Each get() resolves every provider and passes the values to
 * newInstance(), which calls the presenter's constructor. Nothing is cached, so each get() yields
 * a new presenter.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.crm.RolodexEventLoader;
import com.squareup.settings.server.Features;
import com.squareup.ui.crm.cards.CustomerActivityHelper;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class ActivityListSectionPresenter_Factory implements Factory<ActivityListSectionPresenter> {
  private final Provider<CustomerActivityHelper> customerActivityHelperProvider;

  /**
   * Two DateFormat providers share one type, so only their position tells the date format from the
   * time format. Swapping them in get() or newInstance() would still compile but would swap the
   * formats.
   */
  private final Provider<DateFormat> dateFormatterProvider;

  private final Provider<DateFormat> timeFormatterProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<RolodexEventLoader> eventLoaderProvider;

  public ActivityListSectionPresenter_Factory(
      Provider<CustomerActivityHelper> customerActivityHelperProvider,
      Provider<DateFormat> dateFormatterProvider, Provider<DateFormat> timeFormatterProvider,
      Provider<Locale> localeProvider, Provider<Features> featuresProvider,
      Provider<RolodexEventLoader> eventLoaderProvider) {
    this.customerActivityHelperProvider = customerActivityHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.localeProvider = localeProvider;
    this.featuresProvider = featuresProvider;
    this.eventLoaderProvider = eventLoaderProvider;
  }

  @Override
  public ActivityListSectionPresenter get() {
    // Argument order must match newInstance(), with dateFormatterProvider before
    // timeFormatterProvider.
    return newInstance(customerActivityHelperProvider.get(), dateFormatterProvider.get(), timeFormatterProvider.get(), localeProvider.get(), featuresProvider.get(), eventLoaderProvider.get());
  }

  /**
   * Equivalent to the constructor; returns a new factory on every call.
   */
  public static ActivityListSectionPresenter_Factory create(
      Provider<CustomerActivityHelper> customerActivityHelperProvider,
      Provider<DateFormat> dateFormatterProvider, Provider<DateFormat> timeFormatterProvider,
      Provider<Locale> localeProvider, Provider<Features> featuresProvider,
      Provider<RolodexEventLoader> eventLoaderProvider) {
    return new ActivityListSectionPresenter_Factory(customerActivityHelperProvider, dateFormatterProvider, timeFormatterProvider, localeProvider, featuresProvider, eventLoaderProvider);
  }

  /**
   * Builds the presenter directly for callers that already hold resolved dependencies, without
   * using providers.
   */
  public static ActivityListSectionPresenter newInstance(
      CustomerActivityHelper customerActivityHelper, DateFormat dateFormatter,
      DateFormat timeFormatter, Locale locale, Features features, RolodexEventLoader eventLoader) {
    return new ActivityListSectionPresenter(customerActivityHelper, dateFormatter, timeFormatter, locale, features, eventLoader);
  }
}

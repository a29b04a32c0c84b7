/*
 * Builds the customer activity presenter through Dagger. The constructor or create() keeps one
 * Provider per dependency. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the presenter's constructor, so each call gives a new presenter. That
 * presenter reads events from the loader, formats dates with the two DateFormat values and the
 * locale, and routes taps through the runner and the helper.
 */
package com.squareup.ui.crm.cards;

import com.squareup.crm.RolodexEventLoader;
import com.squareup.settings.server.Features;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class CustomerActivityScreen_Presenter_Factory implements Factory<CustomerActivityScreen.Presenter> {
  private final Provider<CustomerActivityScreen.Runner> runnerProvider;

  private final Provider<CustomerActivityHelper> customerActivityHelperProvider;

  private final Provider<RolodexEventLoader> eventLoaderProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<DateFormat> dateFormatterProvider;

  /**
   * Shares the DateFormat type with dateFormatterProvider, so only position keeps the date and
   * time formats apart.
   */
  private final Provider<DateFormat> timeFormatterProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  private final Provider<Features> featuresProvider;

  public CustomerActivityScreen_Presenter_Factory(
      Provider<CustomerActivityScreen.Runner> runnerProvider,
      Provider<CustomerActivityHelper> customerActivityHelperProvider,
      Provider<RolodexEventLoader> eventLoaderProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<DateFormat> dateFormatterProvider,
      Provider<DateFormat> timeFormatterProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider) {
    this.runnerProvider = runnerProvider;
    this.customerActivityHelperProvider = customerActivityHelperProvider;
    this.eventLoaderProvider = eventLoaderProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public CustomerActivityScreen.Presenter get() {
    // The argument order must match the presenter's constructor exactly. Swapping the two
    // DateFormat providers would still compile, but each format would land in the other's
    // parameter.
    return newInstance(runnerProvider.get(), customerActivityHelperProvider.get(), eventLoaderProvider.get(), threadEnforcerProvider.get(), dateFormatterProvider.get(), timeFormatterProvider.get(), localeProvider.get(), resProvider.get(), featuresProvider.get());
  }

  public static CustomerActivityScreen_Presenter_Factory create(
      Provider<CustomerActivityScreen.Runner> runnerProvider,
      Provider<CustomerActivityHelper> customerActivityHelperProvider,
      Provider<RolodexEventLoader> eventLoaderProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<DateFormat> dateFormatterProvider,
      Provider<DateFormat> timeFormatterProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider) {
    // Gives the same result as calling the constructor with these providers.
    return new CustomerActivityScreen_Presenter_Factory(runnerProvider, customerActivityHelperProvider, eventLoaderProvider, threadEnforcerProvider, dateFormatterProvider, timeFormatterProvider, localeProvider, resProvider, featuresProvider);
  }

  public static CustomerActivityScreen.Presenter newInstance(CustomerActivityScreen.Runner runner,
      CustomerActivityHelper customerActivityHelper, RolodexEventLoader eventLoader,
      ThreadEnforcer threadEnforcer, DateFormat dateFormatter, DateFormat timeFormatter,
      Locale locale, Res res, Features features) {
    // Builds a presenter directly from values already in hand, with no providers involved.
    return new CustomerActivityScreen.Presenter(runner, customerActivityHelper, eventLoader, threadEnforcer, dateFormatter, timeFormatter, locale, res, features);
  }
}

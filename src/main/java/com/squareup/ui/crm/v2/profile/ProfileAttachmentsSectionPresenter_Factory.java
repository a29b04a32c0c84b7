/*
 * Builds ProfileAttachmentsSectionPresenter instances for the dependency-injection graph, holding
 * one Provider for each constructor argument. get() asks every provider for a value and passes the
 * results to newInstance, which calls the presenter constructor directly. create is a static
 * shortcut for the constructor. Two providers both supply DateFormat, so only their position tells
 * them apart: the date formatter comes before the time formatter everywhere in this class.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.analytics.Analytics;
import com.squareup.crm.RolodexAttachmentLoader;
import com.squareup.settings.server.Features;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class ProfileAttachmentsSectionPresenter_Factory implements Factory<ProfileAttachmentsSectionPresenter> {
  private final Provider<Features> featuresProvider;

  private final Provider<RolodexAttachmentLoader> attachmentLoaderProvider;

  private final Provider<ViewCustomerCoordinator.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<DateFormat> dateFormatterProvider;

  /**
   * This is the second DateFormat provider. Swapping it with dateFormatterProvider would still
   * compile, but the presenter would receive the date and time formatters the wrong way round.
   */
  private final Provider<DateFormat> timeFormatterProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public ProfileAttachmentsSectionPresenter_Factory(Provider<Features> featuresProvider,
      Provider<RolodexAttachmentLoader> attachmentLoaderProvider,
      Provider<ViewCustomerCoordinator.Runner> runnerProvider, Provider<Res> resProvider,
      Provider<DateFormat> dateFormatterProvider, Provider<DateFormat> timeFormatterProvider,
      Provider<Locale> localeProvider, Provider<Device> deviceProvider,
      Provider<Analytics> analyticsProvider) {
    this.featuresProvider = featuresProvider;
    this.attachmentLoaderProvider = attachmentLoaderProvider;
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.localeProvider = localeProvider;
    this.deviceProvider = deviceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProfileAttachmentsSectionPresenter get() {
    // Every call pulls from all nine providers again and builds a new presenter. Whether the
    // arguments are shared between presenters depends on how each provider is scoped, not on this
    // factory.
    return newInstance(featuresProvider.get(), attachmentLoaderProvider.get(), runnerProvider.get(), resProvider.get(), dateFormatterProvider.get(), timeFormatterProvider.get(), localeProvider.get(), deviceProvider.get(), analyticsProvider.get());
  }

  public static ProfileAttachmentsSectionPresenter_Factory create(
      Provider<Features> featuresProvider,
      Provider<RolodexAttachmentLoader> attachmentLoaderProvider,
      Provider<ViewCustomerCoordinator.Runner> runnerProvider, Provider<Res> resProvider,
      Provider<DateFormat> dateFormatterProvider, Provider<DateFormat> timeFormatterProvider,
      Provider<Locale> localeProvider, Provider<Device> deviceProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProfileAttachmentsSectionPresenter_Factory(featuresProvider, attachmentLoaderProvider, runnerProvider, resProvider, dateFormatterProvider, timeFormatterProvider, localeProvider, deviceProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a presenter without providers. The
   * argument order must match the presenter constructor exactly, including date before time
   * formatter.
   */
  public static ProfileAttachmentsSectionPresenter newInstance(Features features,
      RolodexAttachmentLoader attachmentLoader, ViewCustomerCoordinator.Runner runner, Res res,
      DateFormat dateFormatter, DateFormat timeFormatter, Locale locale, Device device,
      Analytics analytics) {
    return new ProfileAttachmentsSectionPresenter(features, attachmentLoader, runner, res, dateFormatter, timeFormatter, locale, device, analytics);
  }
}

/*
 * Builds ExpiringPointsCoordinator instances from three providers. create and the constructor only
 * store the providers. Each get call pulls a value from each provider and hands them to
 * newInstance, so the coordinators share dependencies only as far as the providers return shared
 * objects. newInstance is the single place the coordinator's constructor is called.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.loyalty.PointsTermsFormatter;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

/**
 * Class that produces injection dependencies of type {@link ExpiringPointsCoordinator}, for use in
 * providing Dagger bindings.
 */
public final class ExpiringPointsCoordinator_Factory implements Factory<ExpiringPointsCoordinator> {
  private final Provider<ExpiringPointsScreen.Runner> runnerProvider;

  private final Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

  private final Provider<DateFormat> dateFormatProvider;

  public ExpiringPointsCoordinator_Factory(
      Provider<ExpiringPointsScreen.Runner> runnerProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider,
      Provider<DateFormat> dateFormatProvider) {
    this.runnerProvider = runnerProvider;
    this.pointsTermsFormatterProvider = pointsTermsFormatterProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public ExpiringPointsCoordinator get() {
    // The providers are read in the constructor's parameter order: runner, points formatter, then
    // date format.
    return newInstance(runnerProvider.get(), pointsTermsFormatterProvider.get(), dateFormatProvider.get());
  }

  public static ExpiringPointsCoordinator_Factory create(
      Provider<ExpiringPointsScreen.Runner> runnerProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider,
      Provider<DateFormat> dateFormatProvider) {
    return new ExpiringPointsCoordinator_Factory(runnerProvider, pointsTermsFormatterProvider, dateFormatProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static ExpiringPointsCoordinator newInstance(ExpiringPointsScreen.Runner runner,
      PointsTermsFormatter pointsTermsFormatter, DateFormat dateFormat) {
    return new ExpiringPointsCoordinator(runner, pointsTermsFormatter, dateFormat);
  }
}

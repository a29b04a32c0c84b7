/*
 * Builds RealClockSkewDetector instances for Dagger from a
 * MobilePaymentsSdkLoggedInStatusProvider, the Android Application and a DateTimeFormat. All three
 * are resolved on each request and passed straight into the detector's constructor.
 */
package com.squareup.sdk.mobilepayments.authorization;

import android.app.Application;

import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealClockSkewDetector_Factory implements Factory<RealClockSkewDetector> {
  /**
   * The field is named authHolderProvider, but it supplies a
   * MobilePaymentsSdkLoggedInStatusProvider; newInstance keeps the same name for the parameter.
   */
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider;

  /**
   * The context is typed as Application, so the detector always receives the application-wide
   * context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  public RealClockSkewDetector_Factory(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider,
      Provider<Application> contextProvider, Provider<DateTimeFormat> dateTimeFormatProvider) {
    this.authHolderProvider = authHolderProvider;
    this.contextProvider = contextProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  @Override
  public RealClockSkewDetector get() {
    // Each call resolves the three providers in parameter order and builds a separate detector.
    return newInstance(authHolderProvider.get(), contextProvider.get(), dateTimeFormatProvider.get());
  }

  public static RealClockSkewDetector_Factory create(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider,
      Provider<Application> contextProvider, Provider<DateTimeFormat> dateTimeFormatProvider) {
    return new RealClockSkewDetector_Factory(authHolderProvider, contextProvider, dateTimeFormatProvider);
  }

  public static RealClockSkewDetector newInstance(
      MobilePaymentsSdkLoggedInStatusProvider authHolder, Application context,
      DateTimeFormat dateTimeFormat) {
    return new RealClockSkewDetector(authHolder, context, dateTimeFormat);
  }
}

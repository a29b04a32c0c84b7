/*
 * Builds RealSettingsWorkflow from six dependencies: a product version string, login status, a
 * reader manager, Cardreaders, an environment and analytics. Values flow from the providers held
 * in fields, through get into newInstance, and then by position into the constructor. Each get
 * produces a new workflow.
 */
package com.squareup.sdk.mobilepayments.settings;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSettingsWorkflow_Factory implements Factory<RealSettingsWorkflow> {
  private final Provider<String> productVersionNameProvider;

  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider;

  private final Provider<ReaderManager> readerManagerProvider;

  /**
   * Named cardreaderManager although its type is Cardreaders. It is distinct from
   * readerManagerProvider above, and the two are passed to the workflow separately.
   */
  private final Provider<Cardreaders> cardreaderManagerProvider;

  /**
   * This Environment comes from the environment package, the same type passed to the server
   * factory's provideServer, unlike the settings package's Environment given to
   * RealSettingsManager.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  public RealSettingsWorkflow_Factory(Provider<String> productVersionNameProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider,
      Provider<ReaderManager> readerManagerProvider,
      Provider<Cardreaders> cardreaderManagerProvider, Provider<Environment> environmentProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    this.productVersionNameProvider = productVersionNameProvider;
    this.authHolderProvider = authHolderProvider;
    this.readerManagerProvider = readerManagerProvider;
    this.cardreaderManagerProvider = cardreaderManagerProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealSettingsWorkflow get() {
    // Providers are read in the same order as newInstance's parameters, one get each per call.
    return newInstance(productVersionNameProvider.get(), authHolderProvider.get(), readerManagerProvider.get(), cardreaderManagerProvider.get(), environmentProvider.get(), analyticsProvider.get());
  }

  public static RealSettingsWorkflow_Factory create(
      Provider<String> productVersionNameProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider,
      Provider<ReaderManager> readerManagerProvider,
      Provider<Cardreaders> cardreaderManagerProvider, Provider<Environment> environmentProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider) {
    return new RealSettingsWorkflow_Factory(productVersionNameProvider, authHolderProvider, readerManagerProvider, cardreaderManagerProvider, environmentProvider, analyticsProvider);
  }

  /**
   * Mapping to the constructor is by position, with the String first. Adding another String
   * parameter would need care to keep values in their intended slots, since the types alone would
   * not catch a swap.
   */
  public static RealSettingsWorkflow newInstance(String productVersionName,
      MobilePaymentsSdkLoggedInStatusProvider authHolder, ReaderManager readerManager,
      Cardreaders cardreaderManager, Environment environment,
      MobilePaymentsSdkAnalytics analytics) {
    return new RealSettingsWorkflow(productVersionName, authHolder, readerManager, cardreaderManager, environment, analytics);
  }
}

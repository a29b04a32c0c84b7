/*
 * Builds RealPaymentManager from twenty-one collaborators obtained through Dagger providers. These
 * include card-reader and payment APIs, location, clock-skew and connectivity monitors, login
 * status, analytics, feature flags and their refreshes, store-and-forward and outage settings, an
 * offline payment queue, Android Application and Resources, a Locale, an application id String and
 * a Boolean preference. The constructor only stores the providers. get() resolves all of them in
 * one expression and passes them through newInstance to the manager's constructor, creating a new
 * manager on every call.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes;
import com.squareup.payment.outagemode.OutageModeMonitor;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.ClockSkewDetector;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue;
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider;
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;
import com.squareup.settings.server.Features;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

public final class RealPaymentManager_Factory implements Factory<RealPaymentManager> {
  private final Provider<MessagePoster> messagePosterProvider;

  /**
   * The application id arrives as a bare String. The factory does no checking of its own, so
   * whatever value the graph supplies, including an empty one, reaches the manager unchanged.
   */
  private final Provider<String> applicationIdProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;

  private final Provider<ClockSkewDetector> clockSkewDetectorProvider;

  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  /**
   * Named authHolderProvider although its element type is MobilePaymentsSdkLoggedInStatusProvider.
   * The same naming carries through to the authHolder parameter of newInstance.
   */
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Resources> resProvider;

  private final Provider<Unique> uniqueProvider;

  /**
   * Supplies the Locale passed on as defaultLocale. The Locale a manager receives is whatever this
   * provider returned at the moment get() ran.
   */
  private final Provider<Locale> defaultLocaleProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Yields the nested AppDelegate.AppDelegateLocator type, not an AppDelegate itself.
   */
  private final Provider<AppDelegate.AppDelegateLocator> locatorProvider;

  /**
   * The element type is CardreadersStoreAndForwardSettingsProvider, so the manager receives that
   * provider object, which is passed on under the name storeAndForwardSettings.
   */
  private final Provider<CardreadersStoreAndForwardSettingsProvider> storeAndForwardSettingsProvider;

  private final Provider<OutageModeMonitor> outageModeMonitorProvider;

  private final Provider<MerchantFeatureFlagProvider> merchantFeatureFlagProvider;

  /**
   * Supplies an rx-preferences Preference<Boolean> handle rather than a boolean. The manager can
   * therefore read the preference's current value whenever it chooses, instead of receiving a
   * snapshot taken here.
   */
  private final Provider<Preference<Boolean>> ecrEnabledProvider;

  /**
   * Typed to the OfflinePaymentQueue interface, so the manager receives whichever implementation
   * the graph binds to that type.
   */
  private final Provider<OfflinePaymentQueue> offlinePaymentQueueProvider;

  private final Provider<AdditionalFeatureFlagsRefreshes> featureFlagsRefreshesProvider;

  public RealPaymentManager_Factory(Provider<MessagePoster> messagePosterProvider,
      Provider<String> applicationIdProvider, Provider<Application> applicationProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<ClockSkewDetector> clockSkewDetectorProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Resources> resProvider,
      Provider<Unique> uniqueProvider, Provider<Locale> defaultLocaleProvider,
      Provider<Features> featuresProvider, Provider<AppDelegate.AppDelegateLocator> locatorProvider,
      Provider<CardreadersStoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<OutageModeMonitor> outageModeMonitorProvider,
      Provider<MerchantFeatureFlagProvider> merchantFeatureFlagProvider,
      Provider<Preference<Boolean>> ecrEnabledProvider,
      Provider<OfflinePaymentQueue> offlinePaymentQueueProvider,
      Provider<AdditionalFeatureFlagsRefreshes> featureFlagsRefreshesProvider) {
    // Only stores the providers. Because no get() calls happen here, creating the factory never
    // forces any dependency to be built.
    this.messagePosterProvider = messagePosterProvider;
    this.applicationIdProvider = applicationIdProvider;
    this.applicationProvider = applicationProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.clockSkewDetectorProvider = clockSkewDetectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.authHolderProvider = authHolderProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.resProvider = resProvider;
    this.uniqueProvider = uniqueProvider;
    this.defaultLocaleProvider = defaultLocaleProvider;
    this.featuresProvider = featuresProvider;
    this.locatorProvider = locatorProvider;
    this.storeAndForwardSettingsProvider = storeAndForwardSettingsProvider;
    this.outageModeMonitorProvider = outageModeMonitorProvider;
    this.merchantFeatureFlagProvider = merchantFeatureFlagProvider;
    this.ecrEnabledProvider = ecrEnabledProvider;
    this.offlinePaymentQueueProvider = offlinePaymentQueueProvider;
    this.featureFlagsRefreshesProvider = featureFlagsRefreshesProvider;
  }

  @Override
  public RealPaymentManager get() {
    // All twenty-one providers are resolved left to right before the manager is constructed. If
    // one throws, the values already resolved have still been created, but no manager is returned.
    return newInstance(messagePosterProvider.get(), applicationIdProvider.get(), applicationProvider.get(), cardreaderPaymentsProvider.get(), cardreadersProvider.get(), locationMonitorProvider.get(), clockSkewDetectorProvider.get(), analyticsProvider.get(), authHolderProvider.get(), connectivityMonitorProvider.get(), resProvider.get(), uniqueProvider.get(), defaultLocaleProvider.get(), featuresProvider.get(), locatorProvider.get(), storeAndForwardSettingsProvider.get(), outageModeMonitorProvider.get(), merchantFeatureFlagProvider.get(), ecrEnabledProvider.get(), offlinePaymentQueueProvider.get(), featureFlagsRefreshesProvider.get());
  }

  /**
   * The signature mirrors the constructor exactly, so generated component code can pass its
   * providers straight through.
   */
  public static RealPaymentManager_Factory create(
      Provider<MessagePoster> messagePosterProvider,
      Provider<String> applicationIdProvider, Provider<Application> applicationProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<ClockSkewDetector> clockSkewDetectorProvider,
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<Resources> resProvider,
      Provider<Unique> uniqueProvider, Provider<Locale> defaultLocaleProvider,
      Provider<Features> featuresProvider, Provider<AppDelegate.AppDelegateLocator> locatorProvider,
      Provider<CardreadersStoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<OutageModeMonitor> outageModeMonitorProvider,
      Provider<MerchantFeatureFlagProvider> merchantFeatureFlagProvider,
      Provider<Preference<Boolean>> ecrEnabledProvider,
      Provider<OfflinePaymentQueue> offlinePaymentQueueProvider,
      Provider<AdditionalFeatureFlagsRefreshes> featureFlagsRefreshesProvider) {
    return new RealPaymentManager_Factory(messagePosterProvider, applicationIdProvider, applicationProvider, cardreaderPaymentsProvider, cardreadersProvider, locationMonitorProvider, clockSkewDetectorProvider, analyticsProvider, authHolderProvider, connectivityMonitorProvider, resProvider, uniqueProvider, defaultLocaleProvider, featuresProvider, locatorProvider, storeAndForwardSettingsProvider, outageModeMonitorProvider, merchantFeatureFlagProvider, ecrEnabledProvider, offlinePaymentQueueProvider, featureFlagsRefreshesProvider);
  }

  /**
   * Arguments go to the RealPaymentManager constructor by position. Each of the twenty-one
   * parameter types is distinct, so a constructor reorder that is not reflected here fails to
   * compile. Adding a constructor dependency needs a matching field, constructor parameter,
   * create() parameter, get() argument and newInstance() parameter, all in the same position.
   */
  public static RealPaymentManager newInstance(MessagePoster messagePoster, String applicationId,
      Application application, CardreaderPayments cardreaderPayments, Cardreaders cardreaders,
      ContinuousLocationMonitor locationMonitor, ClockSkewDetector clockSkewDetector,
      MobilePaymentsSdkAnalytics analytics, MobilePaymentsSdkLoggedInStatusProvider authHolder,
      ConnectivityMonitor connectivityMonitor, Resources res, Unique unique,
      Locale defaultLocale, Features features, AppDelegate.AppDelegateLocator locator,
      CardreadersStoreAndForwardSettingsProvider storeAndForwardSettings,
      OutageModeMonitor outageModeMonitor,
      MerchantFeatureFlagProvider merchantFeatureFlagProvider, Preference<Boolean> ecrEnabled,
      OfflinePaymentQueue offlinePaymentQueue,
      AdditionalFeatureFlagsRefreshes featureFlagsRefreshes) {
    return new RealPaymentManager(messagePoster, applicationId, application, cardreaderPayments, cardreaders, locationMonitor, clockSkewDetector, analytics, authHolder, connectivityMonitor, res, unique, defaultLocale, features, locator, storeAndForwardSettings, outageModeMonitor, merchantFeatureFlagProvider, ecrEnabled, offlinePaymentQueue, featureFlagsRefreshes);
  }
}

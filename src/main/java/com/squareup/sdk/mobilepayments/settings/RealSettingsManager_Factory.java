/*
 * Constructs RealSettingsManager from seven dependencies, including the application, resources, a
 * product version string, an environment, offline features and login status. get reads every
 * provider once and forwards the values to newInstance, which passes them positionally to the
 * constructor. create and the constructor both only store the providers, so no dependency is
 * resolved until get runs.
 */
package com.squareup.sdk.mobilepayments.settings;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;
import com.squareup.sdk.mobilepayments.settings.Environment;
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures;
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSettingsManager_Factory implements Factory<RealSettingsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppDelegate.AppDelegateLocator> locatorProvider;

  private final Provider<Resources> resProvider;

  /**
   * Passed through unchanged as productVersionName, and the factory neither inspects nor formats
   * it.
   */
  private final Provider<String> productVersionNameProvider;

  /**
   * Typed as the settings package's Environment, as the import shows. That is a different type
   * from com.squareup.sdk.mobilepayments.environment.Environment taken by
   * RealSettingsWorkflow_Factory, so the two are supplied separately.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<OfflineFeatures> offlineFeaturesProvider;

  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider;

  public RealSettingsManager_Factory(Provider<Application> applicationProvider,
      Provider<AppDelegate.AppDelegateLocator> locatorProvider, Provider<Resources> resProvider,
      Provider<String> productVersionNameProvider, Provider<Environment> environmentProvider,
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider) {
    this.applicationProvider = applicationProvider;
    this.locatorProvider = locatorProvider;
    this.resProvider = resProvider;
    this.productVersionNameProvider = productVersionNameProvider;
    this.environmentProvider = environmentProvider;
    this.offlineFeaturesProvider = offlineFeaturesProvider;
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public RealSettingsManager get() {
    // Arguments are read in constructor order with one get per provider, and each call builds a
    // new RealSettingsManager.
    return newInstance(applicationProvider.get(), locatorProvider.get(), resProvider.get(), productVersionNameProvider.get(), environmentProvider.get(), offlineFeaturesProvider.get(), authHolderProvider.get());
  }

  public static RealSettingsManager_Factory create(Provider<Application> applicationProvider,
      Provider<AppDelegate.AppDelegateLocator> locatorProvider, Provider<Resources> resProvider,
      Provider<String> productVersionNameProvider, Provider<Environment> environmentProvider,
      Provider<OfflineFeatures> offlineFeaturesProvider,
      Provider<MobilePaymentsSdkLoggedInStatusProvider> authHolderProvider) {
    return new RealSettingsManager_Factory(applicationProvider, locatorProvider, resProvider, productVersionNameProvider, environmentProvider, offlineFeaturesProvider, authHolderProvider);
  }

  /**
   * The seven parameters map one-to-one by position onto RealSettingsManager's constructor.
   * Keeping this order in step with that constructor is what keeps get and create correct.
   */
  public static RealSettingsManager newInstance(Application application,
      AppDelegate.AppDelegateLocator locator, Resources res, String productVersionName,
      Environment environment, OfflineFeatures offlineFeatures,
      MobilePaymentsSdkLoggedInStatusProvider authHolder) {
    return new RealSettingsManager(application, locator, res, productVersionName, environment, offlineFeatures, authHolder);
  }
}

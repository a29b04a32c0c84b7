/*
 * Dagger members injector that fills an ApiActivity's injected fields from eleven providers. The
 * constructor and the static create only store the providers. Each injectMembers call asks every
 * provider for a value. The first ten values go into inherited fields through
 * SquareActivity_MembersInjector's static setters, and the controller is assigned last through
 * this class's own setter.
 */
package com.squareup.ui;

import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.api.ApiActivityController;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.development.drawer.ContentViewInitializer;
import com.squareup.internet.InternetStatusMonitor;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.settings.server.Features;
import com.squareup.util.AndroidConfigurationChangeMonitor;
import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiActivity_MembersInjector implements MembersInjector<ApiActivity> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs. This provider's name matches injectAnalyticsUpdater, the setter it feeds, even though
   * its type is AnalyticsEnvironment.
   */
  private final Provider<AnalyticsEnvironment> analyticsUpdaterProvider;

  private final Provider<ContentViewInitializer> contentViewInitializerProvider;

  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;

  private final Provider<MediaButtonDisabler> mediaButtonDisablerProvider;

  private final Provider<InternetStatusMonitor> internetStatusMonitorProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<PersistentBundleManager> persistentBundleManagerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ActivityResultHandler> activityResultHandlerProvider;

  private final Provider<AndroidConfigurationChangeMonitor> configurationChangeMonitorProvider;

  /**
   * This is the only provider whose value goes through this class's own setter; the other ten go
   * to SquareActivity_MembersInjector.
   */
  private final Provider<ApiActivityController> apiActivityControllerProvider;

  /**
   * Only stores the eleven providers. Creating the injector resolves no dependency, so a provider
   * that cannot supply a value only fails later, inside injectMembers.
   */
  public ApiActivity_MembersInjector(
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<ContentViewInitializer> contentViewInitializerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<MediaButtonDisabler> mediaButtonDisablerProvider,
      Provider<InternetStatusMonitor> internetStatusMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<PersistentBundleManager> persistentBundleManagerProvider,
      Provider<Device> deviceProvider,
      Provider<ActivityResultHandler> activityResultHandlerProvider,
      Provider<AndroidConfigurationChangeMonitor> configurationChangeMonitorProvider,
      Provider<ApiActivityController> apiActivityControllerProvider) {
    this.analyticsUpdaterProvider = analyticsUpdaterProvider;
    this.contentViewInitializerProvider = contentViewInitializerProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.mediaButtonDisablerProvider = mediaButtonDisablerProvider;
    this.internetStatusMonitorProvider = internetStatusMonitorProvider;
    this.featuresProvider = featuresProvider;
    this.persistentBundleManagerProvider = persistentBundleManagerProvider;
    this.deviceProvider = deviceProvider;
    this.activityResultHandlerProvider = activityResultHandlerProvider;
    this.configurationChangeMonitorProvider = configurationChangeMonitorProvider;
    this.apiActivityControllerProvider = apiActivityControllerProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged, in the same order, to the
   * constructor. The returned injector can be reused for any number of ApiActivity instances.
   */
  public static MembersInjector<ApiActivity> create(
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<ContentViewInitializer> contentViewInitializerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<MediaButtonDisabler> mediaButtonDisablerProvider,
      Provider<InternetStatusMonitor> internetStatusMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<PersistentBundleManager> persistentBundleManagerProvider,
      Provider<Device> deviceProvider,
      Provider<ActivityResultHandler> activityResultHandlerProvider,
      Provider<AndroidConfigurationChangeMonitor> configurationChangeMonitorProvider,
      Provider<ApiActivityController> apiActivityControllerProvider) {
    return new ApiActivity_MembersInjector(
        analyticsUpdaterProvider,
        contentViewInitializerProvider,
        locationMonitorProvider,
        mediaButtonDisablerProvider,
        internetStatusMonitorProvider,
        featuresProvider,
        persistentBundleManagerProvider,
        deviceProvider,
        activityResultHandlerProvider,
        configurationChangeMonitorProvider,
        apiActivityControllerProvider);
  }

  @Override
  public void injectMembers(ApiActivity instance) {
    // Inherited fields are filled first, one get call per provider. All superclass dependencies
    // are therefore in place before the controller field is assigned, and a provider that throws
    // here leaves the remaining fields unset.
    SquareActivity_MembersInjector.injectAnalyticsUpdater(instance, analyticsUpdaterProvider.get());
    SquareActivity_MembersInjector.injectContentViewInitializer(instance, contentViewInitializerProvider.get());
    SquareActivity_MembersInjector.injectLocationMonitor(instance, locationMonitorProvider.get());
    SquareActivity_MembersInjector.injectMediaButtonDisabler(instance, mediaButtonDisablerProvider.get());
    SquareActivity_MembersInjector.injectInternetStatusMonitor(instance, internetStatusMonitorProvider.get());
    SquareActivity_MembersInjector.injectFeatures(instance, featuresProvider.get());
    SquareActivity_MembersInjector.injectPersistentBundleManager(instance, persistentBundleManagerProvider.get());
    SquareActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    SquareActivity_MembersInjector.injectActivityResultHandler(instance, activityResultHandlerProvider.get());
    SquareActivity_MembersInjector.injectConfigurationChangeMonitor(instance, configurationChangeMonitorProvider.get());
    injectApiActivityController(instance, apiActivityControllerProvider.get());
  }

  /**
   * Assigns the field directly. This works only because apiActivityController has package access
   * and this class is in ApiActivity's package. Making the field private would break this setter.
   */
  public static void injectApiActivityController(
      ApiActivity instance, ApiActivityController apiActivityController) {
    instance.apiActivityController = apiActivityController;
  }
}

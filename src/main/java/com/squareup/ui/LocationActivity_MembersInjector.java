/*
 * Fills a LocationActivity's injected fields from Dagger providers. Each injectMembers call asks
 * every provider for a value at that moment. It sets the SquareActivity fields through
 * SquareActivity_MembersInjector first, then LocationActivity's own four fields through the static
 * methods here. The location monitor and Features each arrive through two providers, one for the
 * superclass field and one for the subclass field, so the two may hold different instances
 * depending on how the providers are bound.
 */
package com.squareup.ui;

import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.development.drawer.ContentViewInitializer;
import com.squareup.internet.InternetStatusMonitor;
import com.squareup.location.LocationProvider;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.settings.server.Features;
import com.squareup.util.AndroidConfigurationChangeMonitor;
import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector
    implements MembersInjector<LocationActivity> {
  /**
   * Providers stay unresolved until injectMembers, so building this injector creates no
   * dependencies.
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
   * Separate from locationMonitorProvider; this one feeds LocationActivity's own locationMonitor
   * field, which onLocationChanged, updateMessage and onWindowFocusChanged read.
   */
  private final Provider<ContinuousLocationMonitor> activityLocationMonitorProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * Feeds LocationActivity's features field, the one checked for ENFORCE_LOCATION_FIX, not the
   * SquareActivity copy.
   */
  private final Provider<Features> activityFeaturesProvider;

  private final Provider<LocationActivityBackHandler> locationCanceledHandlerProvider;

  /**
   * Arguments are positional and some types repeat, so swapping the two ContinuousLocationMonitor
   * or Features providers still compiles but wires the wrong field; create passes them in this
   * same order.
   */
  public LocationActivity_MembersInjector(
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
      Provider<ContinuousLocationMonitor> activityLocationMonitorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Features> activityFeaturesProvider,
      Provider<LocationActivityBackHandler> locationCanceledHandlerProvider) {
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
    this.activityLocationMonitorProvider = activityLocationMonitorProvider;
    this.locationProvider = locationProvider;
    this.activityFeaturesProvider = activityFeaturesProvider;
    this.locationCanceledHandlerProvider = locationCanceledHandlerProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<ContentViewInitializer>
          contentViewInitializerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<MediaButtonDisabler> mediaButtonDisablerProvider,
      Provider<InternetStatusMonitor> internetStatusMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<PersistentBundleManager> persistentBundleManagerProvider,
      Provider<Device> deviceProvider,
      Provider<ActivityResultHandler> activityResultHandlerProvider,
      Provider<AndroidConfigurationChangeMonitor> configurationChangeMonitorProvider,
      Provider<ContinuousLocationMonitor> activityLocationMonitorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Features> activityFeaturesProvider,
      Provider<LocationActivityBackHandler> locationCanceledHandlerProvider) {
    // Returns a new injector on each call; instances are not shared.
    return new LocationActivity_MembersInjector(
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
        activityLocationMonitorProvider,
        locationProvider,
        activityFeaturesProvider,
        locationCanceledHandlerProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // Superclass fields are set before the subclass ones, and each provider's get is called once
    // per injected activity.
    SquareActivity_MembersInjector.injectAnalyticsUpdater(
        instance, analyticsUpdaterProvider.get());
    SquareActivity_MembersInjector.injectContentViewInitializer(
        instance, contentViewInitializerProvider.get());
    SquareActivity_MembersInjector.injectLocationMonitor(instance, locationMonitorProvider.get());
    SquareActivity_MembersInjector.injectMediaButtonDisabler(
        instance, mediaButtonDisablerProvider.get());
    SquareActivity_MembersInjector.injectInternetStatusMonitor(
        instance, internetStatusMonitorProvider.get());
    SquareActivity_MembersInjector.injectFeatures(instance, featuresProvider.get());
    SquareActivity_MembersInjector.injectPersistentBundleManager(
        instance, persistentBundleManagerProvider.get());
    SquareActivity_MembersInjector.injectDevice(instance, deviceProvider.get());
    SquareActivity_MembersInjector.injectActivityResultHandler(
        instance, activityResultHandlerProvider.get());
    SquareActivity_MembersInjector.injectConfigurationChangeMonitor(
        instance, configurationChangeMonitorProvider.get());
    injectLocationMonitor(instance, activityLocationMonitorProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectFeatures(instance, activityFeaturesProvider.get());
    injectLocationCanceledHandler(instance, locationCanceledHandlerProvider.get());
  }

  public static void injectLocationMonitor(LocationActivity instance,
      ContinuousLocationMonitor locationMonitor) {
    instance.locationMonitor = locationMonitor;
  }

  public static void injectLocationProvider(LocationActivity instance, LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectFeatures(LocationActivity instance, Features features) {
    instance.features = features;
  }

  /**
   * The handler set here is the one doBackPressed delegates to, so it decides the activity's
   * result on back.
   */
  public static void injectLocationCanceledHandler(LocationActivity instance,
      LocationActivityBackHandler locationCanceledHandler) {
    instance.locationCanceledHandler = locationCanceledHandler;
  }
}

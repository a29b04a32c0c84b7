/*
 * Fills the ten injected fields of SquareActivity from Dagger providers. create or the constructor
 * stores one Provider per field, and injectMembers calls each provider's get() once per call, in
 * the fixed order shown, handing the value to a static inject method that writes the matching
 * field directly. Whether successive calls receive the same objects depends on how each provider
 * is bound. The static methods can also set a single field on their own.
 */
package com.squareup.ui;

import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.development.drawer.ContentViewInitializer;
import com.squareup.internet.InternetStatusMonitor;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.settings.server.Features;
import com.squareup.util.AndroidConfigurationChangeMonitor;
import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works by direct field writes, which requires the target fields to be non-private and this class
 * to share SquareActivity's package.
 */
public final class SquareActivity_MembersInjector implements MembersInjector<SquareActivity> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again.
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

  private final Provider<AndroidConfigurationChangeMonitor>
      configurationChangeMonitorProvider;

  /**
   * All ten provider types differ, so an argument passed in the wrong position fails to compile.
   */
  public SquareActivity_MembersInjector(
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<ContentViewInitializer> contentViewInitializerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<MediaButtonDisabler> mediaButtonDisablerProvider,
      Provider<InternetStatusMonitor> internetStatusMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<PersistentBundleManager> persistentBundleManagerProvider,
      Provider<Device> deviceProvider,
      Provider<ActivityResultHandler> activityResultHandlerProvider,
      Provider<AndroidConfigurationChangeMonitor> configurationChangeMonitorProvider) {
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
  }

  /**
   * Static factory with exactly the constructor's argument order; it adds nothing but the new
   * instance.
   */
  public static MembersInjector<SquareActivity> create(
      Provider<AnalyticsEnvironment> analyticsUpdaterProvider,
      Provider<ContentViewInitializer> contentViewInitializerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<MediaButtonDisabler> mediaButtonDisablerProvider,
      Provider<InternetStatusMonitor> internetStatusMonitorProvider,
      Provider<Features> featuresProvider,
      Provider<PersistentBundleManager> persistentBundleManagerProvider,
      Provider<Device> deviceProvider,
      Provider<ActivityResultHandler> activityResultHandlerProvider,
      Provider<AndroidConfigurationChangeMonitor> configurationChangeMonitorProvider) {
    return new SquareActivity_MembersInjector(
        analyticsUpdaterProvider,
        contentViewInitializerProvider,
        locationMonitorProvider,
        mediaButtonDisablerProvider,
        internetStatusMonitorProvider,
        featuresProvider,
        persistentBundleManagerProvider,
        deviceProvider,
        activityResultHandlerProvider,
        configurationChangeMonitorProvider);
  }

  /**
   * None of the fields is read during injection, so the order here only decides when each
   * provider's get() runs.
   */
  @Override
  public void injectMembers(SquareActivity instance) {
    // A provider that throws stops injection part-way, leaving this and every later field unset.
    injectAnalyticsUpdater(instance, analyticsUpdaterProvider.get());
    injectContentViewInitializer(instance, contentViewInitializerProvider.get());
    injectLocationMonitor(instance, locationMonitorProvider.get());
    injectMediaButtonDisabler(instance, mediaButtonDisablerProvider.get());
    injectInternetStatusMonitor(instance, internetStatusMonitorProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectPersistentBundleManager(instance, persistentBundleManagerProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectActivityResultHandler(instance, activityResultHandlerProvider.get());
    injectConfigurationChangeMonitor(instance, configurationChangeMonitorProvider.get());
  }

  /**
   * Overwrites any earlier value without checks; a null argument leaves the field null.
   */
  public static void injectAnalyticsUpdater(
      SquareActivity instance, AnalyticsEnvironment analyticsUpdater) {
    instance.analyticsUpdater = analyticsUpdater;
  }

  public static void injectContentViewInitializer(
      SquareActivity instance, ContentViewInitializer contentViewInitializer) {
    instance.contentViewInitializer = contentViewInitializer;
  }

  public static void injectLocationMonitor(
      SquareActivity instance, ContinuousLocationMonitor locationMonitor) {
    instance.locationMonitor = locationMonitor;
  }

  public static void injectMediaButtonDisabler(
      SquareActivity instance, MediaButtonDisabler mediaButtonDisabler) {
    instance.mediaButtonDisabler = mediaButtonDisabler;
  }

  public static void injectInternetStatusMonitor(
      SquareActivity instance, InternetStatusMonitor internetStatusMonitor) {
    instance.internetStatusMonitor = internetStatusMonitor;
  }

  /**
   * Same direct write as the others; SquareActivity reads this field when saving the persistent
   * bundle.
   */
  public static void injectFeatures(SquareActivity instance, Features features) {
    instance.features = features;
  }

  public static void injectPersistentBundleManager(
      SquareActivity instance, PersistentBundleManager persistentBundleManager) {
    instance.persistentBundleManager = persistentBundleManager;
  }

  /**
   * SquareActivity reads this field in onCreate after injection to decide on locking portrait
   * orientation.
   */
  public static void injectDevice(SquareActivity instance, Device device) {
    instance.device = device;
  }

  public static void injectActivityResultHandler(
      SquareActivity instance, ActivityResultHandler activityResultHandler) {
    instance.activityResultHandler = activityResultHandler;
  }

  public static void injectConfigurationChangeMonitor(
      SquareActivity instance, AndroidConfigurationChangeMonitor configurationChangeMonitor) {
    // SquareActivity fires this monitor right after creation and on every configuration change.
    instance.configurationChangeMonitor = configurationChangeMonitor;
  }
}

/*
 * Performs member injection for MainActivity. The component builds one of these through create,
 * handing it 28 providers, and then calls injectMembers with the activity instance. injectMembers
 * pulls one value from every provider on each call and writes it into the activity. The first ten
 * values go through SquareActivity_MembersInjector's static inject methods, and the remaining
 * eighteen go through this class's own static setters, which assign MainActivity fields directly.
 * The providers are the only state and are fixed at construction, so one injector can serve any
 * number of activities; whether those activities share objects depends on how each provider scopes
 * its value.
 */
package com.squareup.ui.main;

import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.api.ApiRequestController;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.dagger.ActivityScope;
import com.squareup.dagger.ForScope;
import com.squareup.development.drawer.ContentViewInitializer;
import com.squareup.internet.InternetStatusMonitor;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.secure.SecureScopeManager;
import com.squareup.settings.server.Features;
import com.squareup.ui.ActivityDelegate;
import com.squareup.ui.ActivityResultHandler;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.MediaButtonDisabler;
import com.squareup.ui.SquareActivity_MembersInjector;
import com.squareup.ui.StatusBarHelper;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.url.InvoiceShareUrlLauncher;
import com.squareup.usb.UsbDiscoverer;
import com.squareup.util.AndroidConfigurationChangeMonitor;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Device;
import com.squareup.util.ToastFactory;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the AnalyticsEnvironment that injectMembers passes to
   * SquareActivity_MembersInjector.injectAnalyticsUpdater.
   */
  private final Provider<AnalyticsEnvironment> analyticsUpdaterProvider;
  private final Provider<ContentViewInitializer> contentViewInitializerProvider;
  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;
  private final Provider<MediaButtonDisabler> mediaButtonDisablerProvider;
  private final Provider<InternetStatusMonitor> internetStatusMonitorProvider;
  /**
   * Features value for the SquareActivity_MembersInjector.injectFeatures call; it is kept apart
   * from secondFeaturesProvider below even though both have the same type.
   */
  private final Provider<Features> featuresProvider;
  private final Provider<PersistentBundleManager> persistentBundleManagerProvider;
  private final Provider<Device> deviceProvider;
  private final Provider<ActivityResultHandler> activityResultHandlerProvider;
  private final Provider<AndroidConfigurationChangeMonitor> configurationChangeMonitorProvider;
  private final Provider<CameraHelper> cameraHelperProvider;
  private final Provider<LocationPresenter> locationPresenterProvider;
  /**
   * Supplies the value stored in MainActivity's pauseNarcPresenter field, which has the type
   * PauseAndResumePresenter.
   */
  private final Provider<PauseAndResumePresenter> pauseNarcPresenterProvider;
  private final Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider;
  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;
  private final Provider<SystemPermissionsPresenter> permissionsPresenterProvider;
  private final Provider<PosContainer> posContainerProvider;
  /**
   * Second Features provider, feeding this class's injectFeatures and so MainActivity's features
   * field; because both Features parameters share a type, swapping them in a constructor call
   * would still compile.
   */
  private final Provider<Features> secondFeaturesProvider;
  private final Provider<StatusBarHelper> statusBarHelperProvider;
  private final Provider<ToastFactory> toastFactoryProvider;
  private final Provider<ApiRequestController> apiRequestControllerProvider;
  private final Provider<AndroidNfcState> nfcStateProvider;
  private final Provider<BrowserLauncher> browserLauncherProvider;
  private final Provider<SecureScopeManager> secureScopeManagerProvider;
  private final Provider<InvoiceShareUrlLauncher> invoiceShareUrlLauncherProvider;
  private final Provider<UsbDiscoverer> usbDiscovererProvider;
  private final Provider<UserInteraction> userInteractionProvider;
  /**
   * Supplies the whole set of extra activity delegates in one get(); the set object itself becomes
   * the activity's field, with no per-element handling here.
   */
  private final Provider<Set<ActivityDelegate>> additionalActivityDelegatesProvider;

  /**
   * Stores each provider without calling it, so nothing is created until injectMembers runs.
   * Parameter order must match the order in which create passes them, since the compiler cannot
   * catch two same-typed arguments being exchanged.
   */
  public MainActivity_MembersInjector(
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
      Provider<CameraHelper> cameraHelperProvider,
      Provider<LocationPresenter> locationPresenterProvider,
      Provider<PauseAndResumePresenter> pauseNarcPresenterProvider,
      Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<SystemPermissionsPresenter> permissionsPresenterProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<Features> secondFeaturesProvider,
      Provider<StatusBarHelper> statusBarHelperProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<ApiRequestController> apiRequestControllerProvider,
      Provider<AndroidNfcState> nfcStateProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<SecureScopeManager> secureScopeManagerProvider,
      Provider<InvoiceShareUrlLauncher> invoiceShareUrlLauncherProvider,
      Provider<UsbDiscoverer> usbDiscovererProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<Set<ActivityDelegate>> additionalActivityDelegatesProvider) {
    // Plain assignments with no null checks, so a missing provider only surfaces as a
    // NullPointerException when injectMembers calls get() on it.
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
    this.cameraHelperProvider = cameraHelperProvider;
    this.locationPresenterProvider = locationPresenterProvider;
    this.pauseNarcPresenterProvider = pauseNarcPresenterProvider;
    this.activityVisibilityPresenterProvider = activityVisibilityPresenterProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.posContainerProvider = posContainerProvider;
    this.secondFeaturesProvider = secondFeaturesProvider;
    this.statusBarHelperProvider = statusBarHelperProvider;
    this.toastFactoryProvider = toastFactoryProvider;
    this.apiRequestControllerProvider = apiRequestControllerProvider;
    this.nfcStateProvider = nfcStateProvider;
    this.browserLauncherProvider = browserLauncherProvider;
    this.secureScopeManagerProvider = secureScopeManagerProvider;
    this.invoiceShareUrlLauncherProvider = invoiceShareUrlLauncherProvider;
    this.usbDiscovererProvider = usbDiscovererProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.additionalActivityDelegatesProvider = additionalActivityDelegatesProvider;
  }

  /**
   * Static entry point that forwards all 28 providers unchanged, and in the same order, to the
   * constructor.
   */
  public static MembersInjector<MainActivity> create(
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
      Provider<CameraHelper> cameraHelperProvider,
      Provider<LocationPresenter> locationPresenterProvider,
      Provider<PauseAndResumePresenter> pauseNarcPresenterProvider,
      Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<SystemPermissionsPresenter> permissionsPresenterProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<Features> secondFeaturesProvider,
      Provider<StatusBarHelper> statusBarHelperProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<ApiRequestController> apiRequestControllerProvider,
      Provider<AndroidNfcState> nfcStateProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<SecureScopeManager> secureScopeManagerProvider,
      Provider<InvoiceShareUrlLauncher> invoiceShareUrlLauncherProvider,
      Provider<UsbDiscoverer> usbDiscovererProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<Set<ActivityDelegate>> additionalActivityDelegatesProvider) {
    // Builds a new injector on each call; no instance is cached here.
    return new MainActivity_MembersInjector(analyticsUpdaterProvider, contentViewInitializerProvider, locationMonitorProvider, mediaButtonDisablerProvider, internetStatusMonitorProvider, featuresProvider, persistentBundleManagerProvider, deviceProvider, activityResultHandlerProvider, configurationChangeMonitorProvider, cameraHelperProvider, locationPresenterProvider, pauseNarcPresenterProvider, activityVisibilityPresenterProvider, offlineModeMonitorProvider, permissionsPresenterProvider, posContainerProvider, secondFeaturesProvider, statusBarHelperProvider, toastFactoryProvider, apiRequestControllerProvider, nfcStateProvider, browserLauncherProvider, secureScopeManagerProvider, invoiceShareUrlLauncherProvider, usbDiscovererProvider, userInteractionProvider, additionalActivityDelegatesProvider);
  }

  /**
   * Writes every dependency into instance, calling get() exactly once per provider per call. The
   * ten SquareActivity_MembersInjector calls run before the eighteen MainActivity setters. If any
   * get() or setter throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() happens right before its value is written, so the providers are called in exactly
    // this listed order, and a provider with side effects runs after the earlier fields are
    // already assigned.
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
    // From here on the values go through this class's static setters, each a single field
    // assignment on MainActivity.
    MainActivity_MembersInjector.injectCameraHelper(instance, cameraHelperProvider.get());
    MainActivity_MembersInjector.injectLocationPresenter(instance, locationPresenterProvider.get());
    MainActivity_MembersInjector.injectPauseNarcPresenter(instance, pauseNarcPresenterProvider.get());
    MainActivity_MembersInjector.injectActivityVisibilityPresenter(instance, activityVisibilityPresenterProvider.get());
    MainActivity_MembersInjector.injectOfflineModeMonitor(instance, offlineModeMonitorProvider.get());
    MainActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    MainActivity_MembersInjector.injectPosContainer(instance, posContainerProvider.get());
    // This Features value comes from secondFeaturesProvider and lands in MainActivity's features
    // field through this class's injectFeatures. The earlier value from featuresProvider went
    // through SquareActivity_MembersInjector instead.
    MainActivity_MembersInjector.injectFeatures(instance, secondFeaturesProvider.get());
    MainActivity_MembersInjector.injectStatusBarHelper(instance, statusBarHelperProvider.get());
    MainActivity_MembersInjector.injectToastFactory(instance, toastFactoryProvider.get());
    MainActivity_MembersInjector.injectApiRequestController(instance, apiRequestControllerProvider.get());
    MainActivity_MembersInjector.injectNfcState(instance, nfcStateProvider.get());
    MainActivity_MembersInjector.injectBrowserLauncher(instance, browserLauncherProvider.get());
    MainActivity_MembersInjector.injectSecureScopeManager(instance, secureScopeManagerProvider.get());
    MainActivity_MembersInjector.injectInvoiceShareUrlLauncher(instance, invoiceShareUrlLauncherProvider.get());
    MainActivity_MembersInjector.injectUsbDiscoverer(instance, usbDiscovererProvider.get());
    MainActivity_MembersInjector.injectUserInteraction(instance, userInteractionProvider.get());
    // Last step: the delegate set is obtained from its provider once and handed over whole.
    MainActivity_MembersInjector.injectAdditionalActivityDelegates(instance, additionalActivityDelegatesProvider.get());
  }

  /**
   * Each static setter assigns one field and nothing else, with no null check and no copying. A
   * null argument leaves the field null, and calling the setter again overwrites the previous
   * value. Being public static, the setters can fill a single field without an injector instance.
   */
  public static void injectCameraHelper(MainActivity instance, CameraHelper cameraHelper) {
    instance.cameraHelper = cameraHelper;
  }

  public static void injectLocationPresenter(
      MainActivity instance,
      LocationPresenter locationPresenter) {
    instance.locationPresenter = locationPresenter;
  }

  public static void injectPauseNarcPresenter(
      MainActivity instance,
      PauseAndResumePresenter pauseNarcPresenter) {
    instance.pauseNarcPresenter = pauseNarcPresenter;
  }

  public static void injectActivityVisibilityPresenter(
      MainActivity instance,
      ActivityVisibilityPresenter activityVisibilityPresenter) {
    instance.activityVisibilityPresenter = activityVisibilityPresenter;
  }

  public static void injectOfflineModeMonitor(
      MainActivity instance,
      OfflineModeMonitor offlineModeMonitor) {
    instance.offlineModeMonitor = offlineModeMonitor;
  }

  public static void injectPermissionsPresenter(
      MainActivity instance,
      SystemPermissionsPresenter permissionsPresenter) {
    instance.permissionsPresenter = permissionsPresenter;
  }

  public static void injectPosContainer(MainActivity instance, PosContainer posContainer) {
    instance.posContainer = posContainer;
  }

  /**
   * Same name as SquareActivity_MembersInjector.injectFeatures but a different target: this one
   * writes MainActivity's features field, and injectMembers feeds it from secondFeaturesProvider.
   */
  public static void injectFeatures(MainActivity instance, Features features) {
    instance.features = features;
  }

  public static void injectStatusBarHelper(MainActivity instance, StatusBarHelper statusBarHelper) {
    instance.statusBarHelper = statusBarHelper;
  }

  public static void injectToastFactory(MainActivity instance, ToastFactory toastFactory) {
    instance.toastFactory = toastFactory;
  }

  public static void injectApiRequestController(
      MainActivity instance,
      ApiRequestController apiRequestController) {
    instance.apiRequestController = apiRequestController;
  }

  public static void injectNfcState(MainActivity instance, AndroidNfcState nfcState) {
    instance.nfcState = nfcState;
  }

  public static void injectBrowserLauncher(
      MainActivity instance,
      BrowserLauncher browserLauncher) {
    instance.browserLauncher = browserLauncher;
  }

  public static void injectSecureScopeManager(
      MainActivity instance,
      SecureScopeManager secureScopeManager) {
    instance.secureScopeManager = secureScopeManager;
  }

  public static void injectInvoiceShareUrlLauncher(
      MainActivity instance,
      InvoiceShareUrlLauncher invoiceShareUrlLauncher) {
    instance.invoiceShareUrlLauncher = invoiceShareUrlLauncher;
  }

  public static void injectUsbDiscoverer(MainActivity instance, UsbDiscoverer usbDiscoverer) {
    instance.usbDiscoverer = usbDiscoverer;
  }

  public static void injectUserInteraction(
      MainActivity instance,
      UserInteraction userInteraction) {
    instance.userInteraction = userInteraction;
  }

  /**
   * The ForScope(ActivityScope.class) annotation ties this setter to the Set<ActivityDelegate>
   * marked that way. The field then holds the very set object the provider returned, so any later
   * change to that set is visible through the activity.
   */
  @ForScope(ActivityScope.class)
  public static void injectAdditionalActivityDelegates(
      MainActivity instance,
      Set<ActivityDelegate> additionalActivityDelegates) {
    instance.additionalActivityDelegates = additionalActivityDelegates;
  }
}

/*
 * Fills the dependency fields of an ApiMainActivity through Dagger's MembersInjector contract. The
 * constructor, or the static create method, stores one Provider per dependency without calling any
 * of them. injectMembers later pulls a value from each provider and writes it into the activity.
 * Most values go through the static helpers of SquareActivity_MembersInjector and
 * MainActivity_MembersInjector, and only the last three are written by this class's own static
 * inject methods. The same stored providers are reused for every activity instance passed to
 * injectMembers.
 */
package com.squareup.ui.main;

import com.squareup.analytics.common.AnalyticsEnvironment;
import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiRequestController;
import com.squareup.api.ApiTransactionController;
import com.squareup.camerahelper.CameraHelper;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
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

/**
 * Holds thirty-one providers, one per injected member, declared in the same order in which
 * injectMembers consumes them: ten for the SquareActivity helpers, eighteen for the MainActivity
 * helpers and three for this class's own fields.
 */
public final class ApiMainActivity_MembersInjector implements MembersInjector<ApiMainActivity> {
  /**
   * Feeds the SquareActivity analytics updater slot; the field name follows that slot rather than
   * the AnalyticsEnvironment type it provides.
   */
  private final Provider<AnalyticsEnvironment> analyticsUpdaterProvider;

  private final Provider<ContentViewInitializer> contentViewInitializerProvider;

  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;

  private final Provider<MediaButtonDisabler> mediaButtonDisablerProvider;

  private final Provider<InternetStatusMonitor> internetStatusMonitorProvider;

  /**
   * First of two Provider<Features> fields: this one goes to
   * SquareActivity_MembersInjector.injectFeatures, while featuresProvider2 goes to
   * MainActivity_MembersInjector.injectFeatures.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<PersistentBundleManager> persistentBundleManagerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ActivityResultHandler> activityResultHandlerProvider;

  private final Provider<AndroidConfigurationChangeMonitor> configurationChangeMonitorProvider;

  private final Provider<CameraHelper> cameraHelperProvider;

  private final Provider<LocationPresenter> locationPresenterProvider;

  private final Provider<PauseAndResumePresenter> pauseNarcPresenterProvider;

  private final Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<SystemPermissionsPresenter> permissionsPresenterProvider;

  private final Provider<PosContainer> posContainerProvider;

  /**
   * Second Provider<Features>; both fields have the same type, so only their position in the
   * constructor's argument list tells them apart.
   */
  private final Provider<Features> featuresProvider2;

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
   * Supplies a whole Set of ActivityDelegate from one get() call, handed over as a single value to
   * injectAdditionalActivityDelegates.
   */
  private final Provider<Set<ActivityDelegate>> additionalActivityDelegatesProvider;

  /**
   * This and the next two providers serve the fields ApiMainActivity declares itself, set by the
   * static methods at the bottom of this class.
   */
  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  /**
   * Stores each provider without calling it, so no dependency is obtained until injectMembers
   * runs. Arguments are matched purely by position: featuresProvider and featuresProvider2 share a
   * type, so swapping them at a call site still compiles but routes each Features value to the
   * other member.
   */
  public ApiMainActivity_MembersInjector(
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
      Provider<Features> featuresProvider2,
      Provider<StatusBarHelper> statusBarHelperProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<ApiRequestController> apiRequestControllerProvider,
      Provider<AndroidNfcState> nfcStateProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<SecureScopeManager> secureScopeManagerProvider,
      Provider<InvoiceShareUrlLauncher> invoiceShareUrlLauncherProvider,
      Provider<UsbDiscoverer> usbDiscovererProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<Set<ActivityDelegate>> additionalActivityDelegatesProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider) {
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
    this.featuresProvider2 = featuresProvider2;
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
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.apiAddCardOnFileControllerProvider = apiAddCardOnFileControllerProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same thirty-one providers in
   * the same order and returns them typed as MembersInjector<ApiMainActivity>, so callers do not
   * depend on the concrete class.
   */
  public static MembersInjector<ApiMainActivity> create(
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
      Provider<Features> featuresProvider2,
      Provider<StatusBarHelper> statusBarHelperProvider,
      Provider<ToastFactory> toastFactoryProvider,
      Provider<ApiRequestController> apiRequestControllerProvider,
      Provider<AndroidNfcState> nfcStateProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<SecureScopeManager> secureScopeManagerProvider,
      Provider<InvoiceShareUrlLauncher> invoiceShareUrlLauncherProvider,
      Provider<UsbDiscoverer> usbDiscovererProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<Set<ActivityDelegate>> additionalActivityDelegatesProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider) {
    return new ApiMainActivity_MembersInjector(analyticsUpdaterProvider, contentViewInitializerProvider, locationMonitorProvider, mediaButtonDisablerProvider, internetStatusMonitorProvider, featuresProvider, persistentBundleManagerProvider, deviceProvider, activityResultHandlerProvider, configurationChangeMonitorProvider, cameraHelperProvider, locationPresenterProvider, pauseNarcPresenterProvider, activityVisibilityPresenterProvider, offlineModeMonitorProvider, permissionsPresenterProvider, posContainerProvider, featuresProvider2, statusBarHelperProvider, toastFactoryProvider, apiRequestControllerProvider, nfcStateProvider, browserLauncherProvider, secureScopeManagerProvider, invoiceShareUrlLauncherProvider, usbDiscovererProvider, userInteractionProvider, additionalActivityDelegatesProvider, apiTransactionControllerProvider, apiAddCardOnFileControllerProvider, apiReaderSettingsControllerProvider);
  }

  @Override
  public void injectMembers(ApiMainActivity instance) {
    // Base-class members first: these ten values go through the SquareActivity helper methods,
    // including the first Features value.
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
    // The next eighteen values go through the MainActivity helper methods, including the second
    // Features value from featuresProvider2.
    MainActivity_MembersInjector.injectCameraHelper(instance, cameraHelperProvider.get());
    MainActivity_MembersInjector.injectLocationPresenter(instance, locationPresenterProvider.get());
    MainActivity_MembersInjector.injectPauseNarcPresenter(instance, pauseNarcPresenterProvider.get());
    MainActivity_MembersInjector.injectActivityVisibilityPresenter(instance, activityVisibilityPresenterProvider.get());
    MainActivity_MembersInjector.injectOfflineModeMonitor(instance, offlineModeMonitorProvider.get());
    MainActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    MainActivity_MembersInjector.injectPosContainer(instance, posContainerProvider.get());
    MainActivity_MembersInjector.injectFeatures(instance, featuresProvider2.get());
    MainActivity_MembersInjector.injectStatusBarHelper(instance, statusBarHelperProvider.get());
    MainActivity_MembersInjector.injectToastFactory(instance, toastFactoryProvider.get());
    MainActivity_MembersInjector.injectApiRequestController(instance, apiRequestControllerProvider.get());
    MainActivity_MembersInjector.injectNfcState(instance, nfcStateProvider.get());
    MainActivity_MembersInjector.injectBrowserLauncher(instance, browserLauncherProvider.get());
    MainActivity_MembersInjector.injectSecureScopeManager(instance, secureScopeManagerProvider.get());
    MainActivity_MembersInjector.injectInvoiceShareUrlLauncher(instance, invoiceShareUrlLauncherProvider.get());
    MainActivity_MembersInjector.injectUsbDiscoverer(instance, usbDiscovererProvider.get());
    MainActivity_MembersInjector.injectUserInteraction(instance, userInteractionProvider.get());
    MainActivity_MembersInjector.injectAdditionalActivityDelegates(instance, additionalActivityDelegatesProvider.get());
    // Last come the three fields specific to ApiMainActivity, written by this class's own static
    // methods below.
    injectApiTransactionController(instance, apiTransactionControllerProvider.get());
    injectApiAddCardOnFileController(instance, apiAddCardOnFileControllerProvider.get());
    injectApiReaderSettingsController(instance, apiReaderSettingsControllerProvider.get());
  }

  /**
   * Assigns the field directly, with no check, so a null argument is stored as null. Being public
   * and static, it can set the field without building an injector, and it compiles only while the
   * field stays visible from this package.
   */
  public static void injectApiTransactionController(ApiMainActivity instance,
      ApiTransactionController apiTransactionController) {
    instance.apiTransactionController = apiTransactionController;
  }

  /**
   * Same direct, unchecked assignment as above, for the card-on-file controller field.
   */
  public static void injectApiAddCardOnFileController(ApiMainActivity instance,
      ApiAddCardOnFileController apiAddCardOnFileController) {
    instance.apiAddCardOnFileController = apiAddCardOnFileController;
  }

  /**
   * Same direct, unchecked assignment for the reader-settings controller field; this is the final
   * write injectMembers makes.
   */
  public static void injectApiReaderSettingsController(ApiMainActivity instance,
      ApiReaderSettingsController apiReaderSettingsController) {
    instance.apiReaderSettingsController = apiReaderSettingsController;
  }
}

package com.squareup;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.activity.RealAndroidConfigurationChangeMonitor;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ApiActivityController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiValidator;
import com.squareup.api.ApiValidator_Factory;
import com.squareup.api.ClientSettingsCache;
import com.squareup.api.ClientSettingsValidator;
import com.squareup.api.ClientSettingsValidator_Factory;
import com.squareup.api.FingerprintVerifier;
import com.squareup.api.FingerprintVerifier_Factory;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.GlobalCardReaderModule;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.ble.BleEventLogFilter;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.ble.GlobalBleModule;
import com.squareup.cardreader.dipper.ReaderUiEventSink;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.blepairing.MovieLauncher;
import com.squareup.cdx.blepairing.MovieLauncher_Factory;
import com.squareup.development.drawer.ReleaseContentViewInitializer;
import com.squareup.drmid.DrmIdStateModule;
import com.squareup.internet.RealInternetStatusMonitor;
import com.squareup.jvm.util.UniqueModule_ProvideUniqueFactory;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.marin.widgets.MarinCardActionBar;
import com.squareup.marin.widgets.MarinCardActionBarModule_ProvideMarinActionBarForCardFactory;
import com.squareup.marin.widgets.MarinCardActionBarView;
import com.squareup.marin.widgets.MarinCardActionBarView_MembersInjector;
import com.squareup.ms.ReleaseMinesweeperModule;
import com.squareup.ms.SharedMinesweeperModule;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory;
import com.squareup.server.api.ConnectService;
import com.squareup.settings.DeviceSettingsModule;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.ActivityResultHandler;
import com.squareup.ui.ApiActivity;
import com.squareup.ui.ApiActivity_MembersInjector;
import com.squareup.ui.LocationActivity;
import com.squareup.ui.LocationActivityBackHandler;
import com.squareup.ui.LocationActivity_MembersInjector;
import com.squareup.ui.MediaButtonDisabler;
import com.squareup.ui.MediaButtonDisabler_Factory;
import com.squareup.ui.SquareActivity_MembersInjector;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpPresenter;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpPresenter_Factory;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpView;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpView_MembersInjector;
import com.squareup.ui.settings.paymentdevices.pairing.PairingPresenter;
import com.squareup.ui.settings.paymentdevices.pairing.PairingPresenter_Factory;
import com.squareup.ui.settings.paymentdevices.pairing.PairingScope;
import com.squareup.ui.settings.paymentdevices.pairing.PairingScope_Module_ProvideScopeRunnerFactory;
import com.squareup.ui.settings.paymentdevices.pairing.PairingView;
import com.squareup.ui.settings.paymentdevices.pairing.PairingView_MembersInjector;
import com.squareup.ui.settings.paymentdevices.pairing.R12PairingScreenModule_ProvideReaderTypeFactory;
import com.squareup.ui.settings.paymentdevices.pairing.R12PairingScreenModule_ProvideWaitForAdditionalReadersFactory;
import com.squareup.ui.settings.paymentdevices.pairing.ReaderSdkPairingHelpScreen;
import com.squareup.ui.settings.paymentdevices.pairing.ReaderSdkR12PairingScreen;
import com.squareup.ui.systempermissions.AboutDeviceSettingsPresenter;
import com.squareup.ui.systempermissions.AboutDeviceSettingsPresenter_Factory;
import com.squareup.ui.systempermissions.AboutDeviceSettingsScreen;
import com.squareup.ui.systempermissions.AboutDeviceSettingsView;
import com.squareup.ui.systempermissions.AboutDeviceSettingsView_MembersInjector;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Dagger component for the release Reader SDK app. Nested classes are subcomponents that read this
 * class's provider fields directly, so those fields must be assigned before any subcomponent is
 * built.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * Source of the Application instance that each getMediaButtonDisabler() passes into a new
   * MediaButtonDisabler.
   */
  private final AppBootstrapModule appBootstrapModule;

  private Provider<FileBackedAuthenticator> fileBackedAuthenticatorProvider;

  private Provider<BluetoothUtils> provideUtilsProvider;

  private Provider<BleScanner> provideBleScannerProvider;

  private Provider<BluetoothStatusReceiver> provideBluetoothStatusReceiverProvider;

  private Provider<Cardreaders> provideCardreadersProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<CardReaderMessages> cardReaderMessagesProvider;

  private Provider<CardReaderOracle> cardReaderOracleProvider;

  private Provider<Res> provideResProvider;

  private Provider<BleEventLogFilter> bleEventLogFilterProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Scheduler> provideFileThreadSchedulerProvider;

  private Provider<PackageManager> providePackageManagerProvider;

  private Provider<ConnectService> provideConnectServiceProvider;

  private Provider<RegisterAppDelegate> provideRegisterAppDelegateProvider;

  private Provider<ClientSettingsCache> clientSettingsCacheProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

  private Provider<RealInternetStatusMonitor> realInternetStatusMonitorProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<PersistentBundleManager> persistentBundleManagerProvider;

  private Provider<RealDevice> realDeviceProvider;

  private Provider<ActivityResultHandler> activityResultHandlerProvider;

  private Provider<RealAndroidConfigurationChangeMonitor> realAndroidConfigurationChangeMonitorProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  /**
   * Collects modules for the component. The private constructor means instances can only be
   * created from inside this class.
   */
  public static final class Builder {
    private AppBootstrapModule appBootstrapModule;

    private DeviceSettingsModule deviceSettingsModule;

    private GlobalBleModule globalBleModule;

    private GlobalHeadsetModule globalHeadsetModule;

    private GlobalCardReaderModule globalCardReaderModule;

    private GlobalCardReaderModule.ProdWithoutCardReaderFactory prodWithoutCardReaderFactory;

    private GlobalBleModule.Prod prod;

    private Builder() {
    }

    /**
     * Accepted only for compatibility: the argument is null-checked and then dropped, so any state
     * it carries has no effect.
     */
    @Deprecated
    public Builder releaseMinesweeperModule(ReleaseMinesweeperModule releaseMinesweeperModule) {
      Preconditions.checkNotNull(releaseMinesweeperModule);
      return this;
    }

    /**
     * Null-checked and dropped, like releaseMinesweeperModule.
     */
    @Deprecated
    public Builder sharedMinesweeperModule(SharedMinesweeperModule sharedMinesweeperModule) {
      Preconditions.checkNotNull(sharedMinesweeperModule);
      return this;
    }

    /**
     * Null-checked and dropped, like releaseMinesweeperModule.
     */
    @Deprecated
    public Builder drmIdStateModule(DrmIdStateModule drmIdStateModule) {
      Preconditions.checkNotNull(drmIdStateModule);
      return this;
    }
  }

  /**
   * Subcomponent for the signed-in state. Its nested components share the outer app-level
   * providers.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {

    /**
     * Injects LocationActivity with the SquareActivity base fields plus its own location fields.
     */
    private final class LA_ComponentImpl implements LocationActivity.Component {
      @Override
      public void inject(LocationActivity instance) {
        injectLocationActivity(instance);
      }

      /**
       * Builds a new disabler on every call, so each injected activity gets its own instance.
       */
      private MediaButtonDisabler getMediaButtonDisabler() {
        return MediaButtonDisabler_Factory.newInstance(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
      }

      /**
       * Base-class (SquareActivity) members go in before LocationActivity's own members. Both sets
       * ask androidGeoLocationMonitorProvider and featureFlagFeaturesProvider, and whether they
       * get the same object depends on how those providers are scoped.
       */
      private LocationActivity injectLocationActivity(LocationActivity instance) {
        SquareActivity_MembersInjector.injectAnalyticsUpdater(instance, getAggregatedAnalyticsEnvironment());
        SquareActivity_MembersInjector.injectContentViewInitializer(instance, new ReleaseContentViewInitializer());
        SquareActivity_MembersInjector.injectLocationMonitor(instance, androidGeoLocationMonitorProvider.get());
        SquareActivity_MembersInjector.injectMediaButtonDisabler(instance, getMediaButtonDisabler());
        SquareActivity_MembersInjector.injectInternetStatusMonitor(instance, realInternetStatusMonitorProvider.get());
        SquareActivity_MembersInjector.injectFeatures(instance, featureFlagFeaturesProvider.get());
        SquareActivity_MembersInjector.injectPersistentBundleManager(instance, persistentBundleManagerProvider.get());
        SquareActivity_MembersInjector.injectDevice(instance, getRealDevice());
        SquareActivity_MembersInjector.injectActivityResultHandler(instance, activityResultHandlerProvider.get());
        SquareActivity_MembersInjector.injectConfigurationChangeMonitor(instance, realAndroidConfigurationChangeMonitorProvider.get());
        LocationActivity_MembersInjector.injectLocationMonitor(instance, androidGeoLocationMonitorProvider.get());
        LocationActivity_MembersInjector.injectLocationProvider(instance, getValidatedLocationCacheProvider());
        LocationActivity_MembersInjector.injectFeatures(instance, featureFlagFeaturesProvider.get());
        // Back press while location is being resolved cancels the activity. A new handler is made
        // per injection.
        LocationActivity_MembersInjector.injectLocationCanceledHandler(instance, new LocationActivityBackHandler.CancelActivityOnBackPressed());
        return instance;
      }
    }

    /**
     * Main activity subcomponent. Its providers are handed to the screen components nested below
     * it.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<ActivityVisibilityPresenter> provideActivityVisibilityPresenterProvider;

      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<ReaderUiEventSink> readerUiEventSinkProvider;

      private Provider<Flow> provideFlowProvider;

      /**
       * Per-screen component for About Device Settings.
       */
      private final class ADSS_ComponentImpl implements AboutDeviceSettingsScreen.Component {
        private Provider<MarinCardActionBar> provideMarinActionBarForCardProvider;

        private Provider<AboutDeviceSettingsPresenter> aboutDeviceSettingsPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Memoized, so the action bar view and the presenter built below hold one shared
          // MarinCardActionBar.
          this.provideMarinActionBarForCardProvider = DoubleCheck.provider(MarinCardActionBarModule_ProvideMarinActionBarForCardFactory.create());
          // Must run after the action bar provider is assigned. The factory captures provider
          // references at creation, and a null here would be captured as null.
          this.aboutDeviceSettingsPresenterProvider = DoubleCheck.provider(AboutDeviceSettingsPresenter_Factory.create(realDeviceProvider, provideMarinActionBarForCardProvider, provideFlowProvider));
        }

        @Override
        public void inject(MarinCardActionBarView view) {
          injectMarinCardActionBarView(view);
        }

        @Override
        public void inject(AboutDeviceSettingsView view) {
          injectAboutDeviceSettingsView(view);
        }

        private MarinCardActionBarView injectMarinCardActionBarView(MarinCardActionBarView instance) {
          // Same instance the presenter received, so the presenter's updates reach this view.
          MarinCardActionBarView_MembersInjector.injectPresenter(instance, provideMarinActionBarForCardProvider.get());
          return instance;
        }

        private AboutDeviceSettingsView injectAboutDeviceSettingsView(AboutDeviceSettingsView instance) {
          AboutDeviceSettingsView_MembersInjector.injectPresenter(instance, aboutDeviceSettingsPresenterProvider.get());
          AboutDeviceSettingsView_MembersInjector.injectAppNameFormatter(instance, getNoAppNameFormatter());
          return instance;
        }
      }

      /**
       * Per-screen component for R12 reader pairing.
       */
      private final class RSR12PS_ComponentImpl implements ReaderSdkR12PairingScreen.Component {
        private Provider<PairingPresenter> pairingPresenterProvider;

        private Provider<PairingScope.Runner> provideScopeRunnerProvider;

        private RSR12PS_ComponentImpl() {

          // Runs in the constructor so both providers exist before any inject or
          // pairingPresenter() call.
          initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Assigned first because the presenter factory below captures this provider reference.
          this.provideScopeRunnerProvider = DoubleCheck.provider(PairingScope_Module_ProvideScopeRunnerFactory.create());
          // Memoized per component instance. The presenter is created on the first get(), and
          // every later get() returns that same object.
          this.pairingPresenterProvider = DoubleCheck.provider(PairingPresenter_Factory.create(provideUtilsProvider, provideBleScannerProvider, provideBluetoothStatusReceiverProvider, provideCardreadersProvider, provideCardReaderListenersProvider, cardReaderMessagesProvider, cardReaderOracleProvider, ClockModule_ProvideClockFactory.create(), provideResProvider, bleEventLogFilterProvider, provideScopeRunnerProvider, readerUiEventSinkProvider, provideAndroidMainThreadProvider, R12PairingScreenModule_ProvideWaitForAdditionalReadersFactory.create(), R12PairingScreenModule_ProvideReaderTypeFactory.create(), provideActivityVisibilityPresenterProvider, apiReaderSettingsControllerProvider, provideFlowProvider));
        }

        @Override
        public void inject(PairingView view) {
          injectPairingView(view);
        }

        @Override
        public PairingPresenter pairingPresenter() {
          // Returns the same presenter that injectPairingView() hands to the view.
          return pairingPresenterProvider.get();
        }

        private PairingView injectPairingView(PairingView instance) {
          PairingView_MembersInjector.injectPresenter(instance, pairingPresenterProvider.get());
          PairingView_MembersInjector.injectCardReaderMessages(instance, cardReaderMessagesProvider.get());
          return instance;
        }
      }

      /**
       * Per-screen component for pairing help.
       */
      private final class RSPHS_ComponentImpl implements ReaderSdkPairingHelpScreen.Component {
        private Provider<PairingHelpPresenter> pairingHelpPresenterProvider;

        private Provider<MovieLauncher> movieLauncherProvider;

        private RSPHS_ComponentImpl() {

          // Runs in the constructor so the providers are ready before inject().
          initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Not memoized, so each get() builds a new MovieLauncher. It must be assigned before the
          // presenter factory captures it.
          this.movieLauncherProvider = MovieLauncher_Factory.create(providePosBrowserLauncherProvider);
          // Memoized, so every PairingHelpView injected through this component shares one
          // presenter.
          this.pairingHelpPresenterProvider = DoubleCheck.provider(PairingHelpPresenter_Factory.create(accountStatusSettingsProvider, provideResProvider, provideFlowProvider, movieLauncherProvider));
        }

        @Override
        public void inject(PairingHelpView view) {
          injectPairingHelpView(view);
        }

        private PairingHelpView injectPairingHelpView(PairingHelpView instance) {
          PairingHelpView_MembersInjector.injectPresenter(instance, pairingHelpPresenterProvider.get());
          return instance;
        }
      }
    }
  }

  /**
   * Subcomponent for ApiActivity, which checks API callers before the controller handles them.
   */
  private final class AA_ComponentImpl implements ApiActivity.Component {
    private Provider<ApiValidator> apiValidatorProvider;

    private Provider<FingerprintVerifier> fingerprintVerifierProvider;

    private Provider<ClientSettingsValidator> clientSettingsValidatorProvider;

    private AA_ComponentImpl() {

      // Runs in the constructor so the validator chain is built before inject().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Dependency order matters here: fingerprint verifier, then client settings validator, then
      // API validator. Each factory captures the previous provider reference. If two assignments
      // were swapped, a null would be captured.
      this.fingerprintVerifierProvider = FingerprintVerifier_Factory.create(providePackageManagerProvider);
      // Not memoized, so a new validator is built each time a dependent asks for one.
      this.clientSettingsValidatorProvider = ClientSettingsValidator_Factory.create(provideConnectServiceProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), provideFileThreadSchedulerProvider, fingerprintVerifierProvider, clientSettingsCacheProvider, provideResourcesProvider);
      // Memoized per component, so every getApiActivityController() call receives the same
      // ApiValidator.
      this.apiValidatorProvider = DoubleCheck.provider(ApiValidator_Factory.create(provideRegisterAppDelegateProvider, fileBackedAuthenticatorProvider, featureFlagFeaturesProvider, provideResourcesProvider, ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create(), clientSettingsValidatorProvider, accountStatusSettingsProvider));
    }

    @Override
    public void inject(ApiActivity instance) {
      injectApiActivity(instance);
    }

    /**
     * Builds a new disabler on every call.
     */
    private MediaButtonDisabler getMediaButtonDisabler() {
      return MediaButtonDisabler_Factory.newInstance(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
    }

    /**
     * Builds a new controller on every call, while the validator passed in is shared through its
     * memoized provider.
     */
    private ApiActivityController getApiActivityController() {
      return new ApiActivityController(eventStreamAnalyticsProvider.get(), UniqueModule_ProvideUniqueFactory.provideUnique(), getAppDelegate(), AppBootstrapModule_ProvideRegisterAppDelegateFactory.provideRegisterAppDelegate(appBootstrapModule), apiValidatorProvider.get(), AppBootstrapModule_ProvideActivityListenerFactory.provideActivityListener(appBootstrapModule), ClockModule_ProvideClockFactory.provideClock(), ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.provideisReaderSdk());
    }

    /**
     * Base-class members go in first, then the controller specific to ApiActivity.
     */
    private ApiActivity injectApiActivity(ApiActivity instance) {
      SquareActivity_MembersInjector.injectAnalyticsUpdater(instance, getAggregatedAnalyticsEnvironment());
      SquareActivity_MembersInjector.injectContentViewInitializer(instance, new ReleaseContentViewInitializer());
      SquareActivity_MembersInjector.injectLocationMonitor(instance, androidGeoLocationMonitorProvider.get());
      SquareActivity_MembersInjector.injectMediaButtonDisabler(instance, getMediaButtonDisabler());
      SquareActivity_MembersInjector.injectInternetStatusMonitor(instance, realInternetStatusMonitorProvider.get());
      SquareActivity_MembersInjector.injectFeatures(instance, featureFlagFeaturesProvider.get());
      SquareActivity_MembersInjector.injectPersistentBundleManager(instance, persistentBundleManagerProvider.get());
      SquareActivity_MembersInjector.injectDevice(instance, getRealDevice());
      SquareActivity_MembersInjector.injectActivityResultHandler(instance, activityResultHandlerProvider.get());
      SquareActivity_MembersInjector.injectConfigurationChangeMonitor(instance, realAndroidConfigurationChangeMonitorProvider.get());
      ApiActivity_MembersInjector.injectApiActivityController(instance, getApiActivityController());
      return instance;
    }
  }
}

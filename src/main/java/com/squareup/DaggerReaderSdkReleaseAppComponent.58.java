package com.squareup;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.ble.BleEventLogFilter;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.dipper.ReaderUiEventSink;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cdx.blepairing.MovieLauncher;
import com.squareup.cdx.blepairing.MovieLauncher_Factory;
import com.squareup.checkoutflow.RealPaymentProcessingEventSink;
import com.squareup.gen2.Gen2DenialDialog;
import com.squareup.log.ReaderEventLogger;
import com.squareup.marin.widgets.MarinCardActionBar;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.navigationbar.legacy.NoopHideNavigationBarScopeRunner_Factory;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.tutorialv2.NoopTutorialCore_Factory;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.main.errors.ButtonFlowStarter;
import com.squareup.ui.main.errors.ButtonFlowStarter_Factory;
import com.squareup.ui.main.errors.NoPaymentWarningScreen;
import com.squareup.ui.main.errors.NoPaymentWarningScreenRunner;
import com.squareup.ui.main.errors.NoPaymentWarningScreenRunner_Factory;
import com.squareup.ui.main.errors.NoPaymentWarningScreen_Module_ProvideInitialViewDataFactory;
import com.squareup.ui.main.errors.WarningScreenData;
import com.squareup.ui.settings.paymentdevices.CardReaderDetailCardScreen;
import com.squareup.ui.settings.paymentdevices.CardReaderDetailCardScreen_Presenter_Factory;
import com.squareup.ui.settings.paymentdevices.CardReaderDetailCardView;
import com.squareup.ui.settings.paymentdevices.CardReaderDetailCardView_MembersInjector;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.CardReadersCardScreen;
import com.squareup.ui.settings.paymentdevices.CardReadersCardScreen_Presenter_Factory;
import com.squareup.ui.settings.paymentdevices.CardReadersCardView;
import com.squareup.ui.settings.paymentdevices.CardReadersCardView_MembersInjector;
import com.squareup.ui.settings.paymentdevices.DetailDelegate_Factory;
import com.squareup.ui.settings.paymentdevices.ReaderState;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpPresenter;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpPresenter_Factory;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpScreen;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpView;
import com.squareup.ui.settings.paymentdevices.pairing.PairingHelpView_MembersInjector;
import com.squareup.ui.settings.paymentdevices.pairing.PairingPresenter;
import com.squareup.ui.settings.paymentdevices.pairing.PairingPresenter_Factory;
import com.squareup.ui.settings.paymentdevices.pairing.PairingScope;
import com.squareup.ui.settings.paymentdevices.pairing.PairingView;
import com.squareup.ui.settings.paymentdevices.pairing.PairingView_MembersInjector;
import com.squareup.ui.settings.paymentdevices.pairing.R12PairingScreen;
import com.squareup.ui.settings.paymentdevices.pairing.R12PairingScreenModule_ProvideReaderTypeFactory;
import com.squareup.ui.settings.paymentdevices.pairing.R12PairingScreenModule_ProvideWaitForAdditionalReadersFactory;
import com.squareup.ui.systempermissions.AboutDeviceSettingsPresenter;
import com.squareup.ui.systempermissions.AboutDeviceSettingsScreen;
import com.squareup.ui.systempermissions.AudioPermissionCardScreen;
import com.squareup.ui.systempermissions.AudioPermissionCardScreen_Presenter_Factory;
import com.squareup.ui.systempermissions.AudioPermissionCardView;
import com.squareup.ui.systempermissions.AudioPermissionCardView_MembersInjector;
import com.squareup.ui.systempermissions.EnableDeviceSettingsPresenter;
import com.squareup.ui.systempermissions.EnableDeviceSettingsPresenter_Factory;
import com.squareup.ui.systempermissions.EnableDeviceSettingsScreen;
import com.squareup.ui.systempermissions.EnableDeviceSettingsView;
import com.squareup.ui.systempermissions.EnableDeviceSettingsView_MembersInjector;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;
import com.squareup.util.RxWatchdog_Factory;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * Root of a nested component tree: app component, then logged-in component, then main-activity
 * component, then one small component per screen. Each level is a non-static inner class, so a
 * child reads its parent's provider fields directly, and a child instance belongs to exactly one
 * parent instance.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * These provider fields are not final. Child components pass the values these fields hold at the
   * moment the child initializes, so every field here must already be set before any child
   * component is created.
   */
  private Provider<BleEventLogFilter> bleEventLogFilterProvider;

  private Provider<CardReaderMessages> cardReaderMessagesProvider;

  private Provider<CardReaderOracle> cardReaderOracleProvider;

  private Provider<Res> provideResProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<BleScanner> provideBleScannerProvider;

  private Provider<BluetoothStatusReceiver> provideBluetoothStatusReceiverProvider;

  private Provider<BluetoothUtils> provideUtilsProvider;

  private Provider<Cardreaders> provideCardreadersProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private Provider<ReaderEventLogger> readerEventLoggerProvider;

  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<StoredCardReaders> storedCardReadersProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<Transaction> transactionProvider;

    private Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private Provider<ReaderUiEventSink> readerUiEventSinkProvider;

      private Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

      private Provider<ActivityVisibilityPresenter> provideActivityVisibilityPresenterProvider;

      private Provider<PosContainer> providePosContainerRunnerProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

      private Provider<ApiTransactionState> apiTransactionStateProvider;

      private Provider<NfcProcessor> nfcProcessorProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<ReaderStatusMonitor> readerStatusMonitorProvider;

      private Provider<RealTenderStarter> realTenderStarterProvider;

      private Provider<RealPaymentProcessingEventSink> realPaymentProcessingEventSinkProvider;

      private final class EDSS_ComponentImpl implements EnableDeviceSettingsScreen.Component {
        private Provider<EnableDeviceSettingsPresenter> enableDeviceSettingsPresenterProvider;

        private EDSS_ComponentImpl() {

          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // DoubleCheck.provider memoizes. The first get() builds the presenter and later calls
          // return that same instance, so every view injected through one instance of this
          // component shares one presenter.
          this.enableDeviceSettingsPresenterProvider =
              DoubleCheck.provider(
                  EnableDeviceSettingsPresenter_Factory.create(
                      pauseAndResumePresenterProvider,
                      provideFlowProvider,
                      providePosContainerRunnerProvider,
                      systemPermissionsPresenterProvider,
                      (Provider) NoopHideNavigationBarScopeRunner_Factory.create()));
        }

        @Override
        public void inject(EnableDeviceSettingsView view) {
          injectEnableDeviceSettingsView(view);
        }

        private EnableDeviceSettingsView injectEnableDeviceSettingsView(
            EnableDeviceSettingsView instance) {
          EnableDeviceSettingsView_MembersInjector.injectPresenter(
              instance, enableDeviceSettingsPresenterProvider.get());
          EnableDeviceSettingsView_MembersInjector.injectAppNameFormatter(
              instance, getNoAppNameFormatter());
          return instance;
        }
      }

      private final class NPWS_ComponentImpl implements NoPaymentWarningScreen.Component {
        private Provider<ButtonFlowStarter> buttonFlowStarterProvider;

        private Provider<NoPaymentWarningScreenRunner> noPaymentWarningScreenRunnerProvider;

        private Provider<WarningScreenData> provideInitialViewDataProvider;

        private NPWS_ComponentImpl(NoPaymentWarningScreen.Module module) {

          initialize(module);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NoPaymentWarningScreen.Module module) {
          // This provider is not memoized, so each get() builds a new ButtonFlowStarter. In this
          // class it is read only by the memoized runner factory below, so one is built per
          // runner.
          this.buttonFlowStarterProvider =
              ButtonFlowStarter_Factory.create(
                  apiReaderSettingsControllerProvider,
                  apiTransactionStateProvider,
                  nfcProcessorProvider,
                  permissionGatekeeperProvider,
                  providePosContainerRunnerProvider,
                  provideFlowProvider,
                  readerStatusMonitorProvider,
                  realTenderStarterProvider,
                  transactionProvider,
                  accountStatusSettingsProvider,
                  ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(),
                  realPaymentProcessingEventSinkProvider,
                  providePosBrowserLauncherProvider);
          this.provideInitialViewDataProvider =
              NoPaymentWarningScreen_Module_ProvideInitialViewDataFactory.create(
                  module, DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
          this.noPaymentWarningScreenRunnerProvider =
              DoubleCheck.provider(
                  NoPaymentWarningScreenRunner_Factory.create(
                      buttonFlowStarterProvider,
                      provideInitialViewDataProvider));
        }

        @Override
        public NoPaymentWarningScreenRunner screenRunner() {
          return noPaymentWarningScreenRunnerProvider.get();
        }

        @Override
        public Scheduler mainScheduler() {
          return Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler();
        }
      }

      private final class ADSS_ComponentImpl implements AboutDeviceSettingsScreen.Component {
        private Provider<AboutDeviceSettingsPresenter> aboutDeviceSettingsPresenterProvider;

        private Provider<MarinCardActionBar> provideMarinActionBarForCardProvider;

        private ADSS_ComponentImpl() {

          // No initialize() of its own here, so this resolves to the enclosing component's.
          initialize();
        }
      }

      private final class PS_ComponentImpl implements PairingScope.Component {
        private Provider<PairingScope.Runner> provideScopeRunnerProvider;

        private final class R12PS_ComponentImpl implements R12PairingScreen.Component {
          private Provider<PairingPresenter> pairingPresenterProvider;

          private void initialize() {
            // The reader type and the wait-for-additional-readers value come from
            // R12PairingScreenModule, which ties this presenter to the R12 pairing screen. The
            // scope runner comes from the enclosing PS_ComponentImpl, so every R12 screen
            // component inside one pairing scope uses that scope's runner.
            this.pairingPresenterProvider =
                DoubleCheck.provider(
                    PairingPresenter_Factory.create(
                        provideUtilsProvider,
                        provideBleScannerProvider,
                        provideBluetoothStatusReceiverProvider,
                        provideCardreadersProvider,
                        provideCardReaderListenersProvider,
                        cardReaderMessagesProvider,
                        cardReaderOracleProvider,
                        ClockModule_ProvideClockFactory.create(),
                        provideResProvider,
                        bleEventLogFilterProvider,
                        provideScopeRunnerProvider,
                        readerUiEventSinkProvider,
                        provideAndroidMainThreadProvider,
                        R12PairingScreenModule_ProvideWaitForAdditionalReadersFactory.create(),
                        R12PairingScreenModule_ProvideReaderTypeFactory.create(),
                        provideActivityVisibilityPresenterProvider,
                        apiReaderSettingsControllerProvider,
                        provideFlowProvider));
          }

          @Override
          public PairingPresenter pairingPresenter() {
            return pairingPresenterProvider.get();
          }

          @Override
          public void inject(PairingView view) {
            injectPairingView(view);
          }

          /**
           * The view receives the same memoized presenter that pairingPresenter() returns, so code
           * that fetches the presenter and the injected view act on one instance.
           */
          private PairingView injectPairingView(PairingView instance) {
            PairingView_MembersInjector.injectPresenter(instance, pairingPresenterProvider.get());
            PairingView_MembersInjector.injectCardReaderMessages(
                instance, cardReaderMessagesProvider.get());
            return instance;
          }
        }

        private final class PHS_ComponentImpl implements PairingHelpScreen.Component {
          private Provider<MovieLauncher> movieLauncherProvider;

          private Provider<PairingHelpPresenter> pairingHelpPresenterProvider;

          private PHS_ComponentImpl() {

            initialize();
          }

          private void initialize() {
            // The movie launcher is not memoized and must be assigned before the presenter factory
            // below is created. The presenter is memoized and reads this provider when it is
            // built, so one launcher is created per presenter.
            this.movieLauncherProvider =
                MovieLauncher_Factory.create(providePosBrowserLauncherProvider);
            this.pairingHelpPresenterProvider =
                DoubleCheck.provider(
                    PairingHelpPresenter_Factory.create(
                        accountStatusSettingsProvider,
                        provideResProvider,
                        provideFlowProvider,
                        movieLauncherProvider));
          }

          @Override
          public void inject(PairingHelpView view) {
            injectPairingHelpView(view);
          }

          /**
           * The presenter is memoized per instance of this component, so all help views injected
           * through it share one presenter.
           */
          private PairingHelpView injectPairingHelpView(PairingHelpView instance) {
            PairingHelpView_MembersInjector.injectPresenter(
                instance, pairingHelpPresenterProvider.get());
            return instance;
          }
        }
      }

      private final class CRDCS_ComponentImpl implements CardReaderDetailCardScreen.Component {
        private Provider<RxWatchdog<ReaderState>> rxWatchdogProvider;

        private Provider detailDelegateProvider;

        private Provider<CardReaderDetailCardScreen.Presenter> presenterProvider;

        private CRDCS_ComponentImpl() {

          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // The delegate provider is held as a raw Provider, so the compiler does not check the
          // type its get() returns. It is not memoized; it is read when the memoized presenter is
          // built.
          this.detailDelegateProvider =
              DetailDelegate_Factory.create(cardReaderMessagesProvider, provideResProvider);
          // A new RxWatchdog is built on each get(). The memoized presenter reads it once, so each
          // detail-screen presenter gets its own watchdog, wired to the main scheduler and the
          // main-thread enforcer.
          this.rxWatchdogProvider =
              RxWatchdog_Factory.create(
                  Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                  MainThreadModule_ProvideMainThreadEnforcerFactory.create());
          this.presenterProvider =
              DoubleCheck.provider(
                  CardReaderDetailCardScreen_Presenter_Factory.create(
                      apiReaderSettingsControllerProvider,
                      provideCardreadersProvider,
                      realCardReaderHubProvider,
                      cardReaderOracleProvider,
                      provideResProvider,
                      readerEventLoggerProvider,
                      detailDelegateProvider,
                      storedCardReadersProvider,
                      provideFlowProvider,
                      rxWatchdogProvider));
        }

        @Override
        public void inject(CardReaderDetailCardView view) {
          injectCardReaderDetailCardView(view);
        }

        private CardReaderDetailCardView injectCardReaderDetailCardView(
            CardReaderDetailCardView instance) {
          // Views injected through one instance of this component share the memoized presenter
          // built above.
          CardReaderDetailCardView_MembersInjector.injectPresenter(instance, presenterProvider.get());
          return instance;
        }
      }

      private final class CRCS_ComponentImpl implements CardReadersCardScreen.Component {
        /**
         * This provider is a raw type, so nothing at compile time checks what get() yields before
         * it is passed to injectPresenter.
         */
        private Provider presenterProvider;

        private CRCS_ComponentImpl() {

          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.presenterProvider =
              DoubleCheck.provider(
                  CardReadersCardScreen_Presenter_Factory.create(
                      provideUtilsProvider,
                      cardReaderPowerMonitorProvider,
                      cardReaderOracleProvider,
                      provideResProvider,
                      featureFlagFeaturesProvider,
                      provideFlowProvider,
                      apiReaderSettingsControllerProvider));
        }

        @Override
        public void inject(CardReadersCardView view) {
          injectCardReadersCardView(view);
        }

        /**
         * The presenter is memoized, so injecting several views through one instance of this
         * component gives them all the same presenter.
         */
        private CardReadersCardView injectCardReadersCardView(CardReadersCardView instance) {
          CardReadersCardView_MembersInjector.injectCardReaderMessages(
              instance, cardReaderMessagesProvider.get());
          CardReadersCardView_MembersInjector.injectPresenter(instance, presenterProvider.get());
          CardReadersCardView_MembersInjector.injectAccountStatusSettings(
              instance, getAccountStatusSettings());
          return instance;
        }
      }

      private final class APCS_ComponentImpl implements AudioPermissionCardScreen.Component {
        private Provider<AudioPermissionCardScreen.Presenter> presenterProvider;

        private APCS_ComponentImpl() {

          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.presenterProvider =
              DoubleCheck.provider(
                  AudioPermissionCardScreen_Presenter_Factory.create(
                      cardReaderHubUtilsProvider,
                      cardReaderOracleProvider,
                      provideFlowProvider,
                      provideResProvider,
                      systemPermissionsPresenterProvider,
                      (Provider) NoopTutorialCore_Factory.create()));
        }

        @Override
        public void inject(AudioPermissionCardView view) {
          injectAudioPermissionCardView(view);
        }

        private AudioPermissionCardView injectAudioPermissionCardView(
            AudioPermissionCardView instance) {
          // Views injected through one instance of this component share the memoized presenter
          // built above.
          AudioPermissionCardView_MembersInjector.injectPresenter(instance, presenterProvider.get());
          AudioPermissionCardView_MembersInjector.injectAppNameFormatter(
              instance, getNoAppNameFormatter());
          return instance;
        }
      }

      /**
       * EventStreamAnalytics is what satisfies the Analytics binding for this dialog; the dialog
       * gets no other binding from this component.
       */
      private final class G2DD_ComponentImpl implements Gen2DenialDialog.Component {
        @Override
        public Analytics analytics() {
          return eventStreamAnalyticsProvider.get();
        }
      }
    }
  }
}

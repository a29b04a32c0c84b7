package com.squareup;
import android.app.Application;
import com.squareup.accessibility.RealAccessibilityScrubberSetup;
import com.squareup.address.AddressLayout;
import com.squareup.address.AddressLayoutRunner;
import com.squareup.address.AddressLayout_MembersInjector;
import com.squareup.address.StatePickerScreen;
import com.squareup.address.StatePickerScreen_DialogBuilder_MembersInjector;
import com.squareup.android.activity.RealAndroidConfigurationChangeMonitor;
import com.squareup.android.activity.RealToastFactory;
import com.squareup.api.ApiRequestController;
import com.squareup.caller.ProgressPopup;
import com.squareup.caller.ProgressPopup_MembersInjector;
import com.squareup.camerahelper.NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory;
import com.squareup.cancelsplit.CancelSplitTenderTransactionDialog;
import com.squareup.checkoutflow.analytics.RealCheckoutInformationEventLogger;
import com.squareup.checkoutflow.manualcardentry.PayCreditCardScreen;
import com.squareup.checkoutflow.manualcardentry.PayGiftCardScreen;
import com.squareup.checkoutflow.workflowrunner.RealCheckoutWorkflowRunner;
import com.squareup.development.drawer.ReleaseContentViewInitializer;
import com.squareup.internet.RealInternetStatusMonitor;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.messagebar.ReaderMessageBarView;
import com.squareup.messagebar.ReaderMessageBarView_MembersInjector;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.messagebar.RealReaderMessageBar_Factory;
import com.squareup.money.MoneyFormatter;
import com.squareup.orderentry.NoOrderEntryAppletModule_ProvideOrderEntryAppletGatewayFactory;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.permissions.RealPasscodeEmployeeManagement;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.register.tutorial.TutorialPresenter;
import com.squareup.register.tutorial.TutorialView;
import com.squareup.register.tutorial.TutorialView_MembersInjector;
import com.squareup.register.widgets.LegacyNohoDatePickerDialogScreen;
import com.squareup.register.widgets.LegacyNohoDatePickerDialogScreen_DialogBuilder_MembersInjector;
import com.squareup.register.widgets.LegacyNohoDatePickerRunner;
import com.squareup.register.widgets.LegacyNohoDatePickerView;
import com.squareup.register.widgets.LegacyNohoDatePickerView_MembersInjector;
import com.squareup.register.widgets.NohoDurationPickerDialogScreen;
import com.squareup.register.widgets.NohoDurationPickerDialogScreen_DialogBuilder_MembersInjector;
import com.squareup.register.widgets.NohoDurationPickerRunner;
import com.squareup.register.widgets.card.PanEditor;
import com.squareup.register.widgets.card.PanEditor_MembersInjector;
import com.squareup.rootview.RootView;
import com.squareup.rootview.RootViewBinder;
import com.squareup.rootview.RootView_MembersInjector;
import com.squareup.secure.SecureScopeManager;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.tenderpayment.ChangeHudToaster;
import com.squareup.tenderpayment.DefaultTenderCompleter;
import com.squareup.tenderpayment.RealManualCardEntryScreenDataHelper;
import com.squareup.tenderpayment.TenderScopeRunner;
import com.squareup.tutorialv2.NoopTutorialCoordinator;
import com.squareup.ui.ActivityResultHandler;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.RealUserInteraction;
import com.squareup.ui.SquareActivity_MembersInjector;
import com.squareup.ui.StatusBarHelper;
import com.squareup.ui.main.LocationPresenter;
import com.squareup.ui.main.MainActivity;
import com.squareup.ui.main.MainActivity_MembersInjector;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory;
import com.squareup.ui.settings.signatureAndReceipt.DefaultChangeHudToaster;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.ui.tender.ChooseCardOnFileConfirmationScreen;
import com.squareup.ui.tender.ChooseCardOnFileCustomerScreenV2;
import com.squareup.ui.tender.ChooseCardOnFileScreen;
import com.squareup.ui.tender.GiftCardSelectScreen;
import com.squareup.ui.tender.PayCardCnpDisabledScreen;
import com.squareup.ui.tender.PayCardSwipeOnlyScreen;
import com.squareup.ui.tender.PayThirdPartyCardScreen;
import com.squareup.ui.tender.RealTenderScopeRunner;
import com.squareup.ui.tender.RealTenderScopeRunner_Factory;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.ui.tender.TenderOrderTicketNameScreen;
import com.squareup.ui.tender.TenderScope;
import com.squareup.ui.tender.TenderScope_Module_ProvideCancelSplitTenderDialogScreenFactory;
import com.squareup.ui.tender.ThirdPartyCardChargedScreen;
import com.squareup.usb.UsbDiscoverer;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import dagger.internal.DoubleCheck;
import java.util.Collections;

import javax.inject.Provider;
import shadow.com.squareup.workflow.legacy.Screen;
import shadow.flow.Flow;

/**
 * Root component for the app. The logged-in, activity and tender components are non-static inner
 * classes, so each one reads its parent's provider fields directly through Outer.this instead of
 * copying them.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<ActivityResultHandler>
      activityResultHandlerProvider;

  private Provider<AndroidGeoLocationMonitor>
      androidGeoLocationMonitorProvider;

  private Provider<FeatureFlagFeatures>
      featureFlagFeaturesProvider;

  private Provider<PersistentBundleManager>
      persistentBundleManagerProvider;

  private Provider<Application>
      provideApplicationProvider;

  private Provider<Res>
      provideResProvider;

  private Provider<RealAndroidConfigurationChangeMonitor>
      realAndroidConfigurationChangeMonitorProvider;

  private Provider<RealInternetStatusMonitor>
      realInternetStatusMonitorProvider;

  private Provider<RealToastFactory>
      realToastFactoryProvider;

  private Provider<UsbDiscoverer>
      usbDiscovererProvider;

  private Provider<MoneyFormatter>
      moneyFormatterProvider;

  /**
   * Holds the logged-in providers. It is an inner class, so it can only exist attached to a root
   * component instance.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealPasscodeEmployeeManagement>
        realPasscodeEmployeeManagementProvider;

    private Provider<Transaction>
        transactionProvider;

    private Provider<RealUserInteraction>
        realUserInteractionProvider;

    // Raw type: the bound implementation is not visible from this package.
    private Provider
        realOfflineModeMonitorProvider;

    private Provider<RealCheckoutInformationEventLogger>
        realCheckoutInformationEventLoggerProvider;

    /**
     * Activity-level providers. It is nested inside the logged-in component, so it can read both
     * the session and the app providers.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<LocationPresenter>
          locationPresenterProvider;

      private Provider<PauseAndResumePresenter>
          pauseAndResumePresenterProvider;

      private Provider<ActivityVisibilityPresenter>
          provideActivityVisibilityPresenterProvider;

      private Provider<DefaultChangeHudToaster>
          defaultChangeHudToasterProvider;

      private Provider<SystemPermissionsPresenter>
          systemPermissionsPresenterProvider;

      private Provider<PosContainer>
          providePosContainerRunnerProvider;

      private Provider<StatusBarHelper>
          statusBarHelperProvider;

      private Provider<ApiRequestController>
          apiRequestControllerProvider;

      private Provider<AndroidNfcState>
          androidNfcStateProvider;

      private Provider<BrowserLauncher>
          providePosBrowserLauncherProvider;

      private Provider<SecureScopeManager>
          secureScopeManagerProvider;

      private Provider<PermissionGatekeeper>
          permissionGatekeeperProvider;

      private Provider<DefaultTenderCompleter>
          defaultTenderCompleterProvider;

      private Provider<NfcProcessor>
          nfcProcessorProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter>
          presenterProvider;

      private Provider<RealManualCardEntryScreenDataHelper>
          realManualCardEntryScreenDataHelperProvider;

      private Provider<RealCheckoutWorkflowRunner>
          realCheckoutWorkflowRunnerProvider;

      private Provider<Flow>
          provideFlowProvider;

      private Provider<RealTenderStarter>
          realTenderStarterProvider;

      private Provider<AddressLayoutRunner>
          addressLayoutRunnerProvider;

      private Provider<LegacyNohoDatePickerRunner>
          legacyNohoDatePickerRunnerProvider;

      private Provider<NohoDurationPickerRunner>
          nohoDurationPickerRunnerProvider;

      /**
       * SquareActivity members are set first, then MainActivity members, on the same instance,
       * which is returned. featureFlagFeaturesProvider is read twice because the base class and
       * the subclass each take their own field. Every provider used here must already be assigned,
       * or get() throws NullPointerException.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        SquareActivity_MembersInjector.injectAnalyticsUpdater(instance, getAggregatedAnalyticsEnvironment());
        // A new initializer is built on each injection, so activity instances never share it.
        SquareActivity_MembersInjector.injectContentViewInitializer(instance, new ReleaseContentViewInitializer());
        SquareActivity_MembersInjector.injectLocationMonitor(instance, androidGeoLocationMonitorProvider.get());
        SquareActivity_MembersInjector.injectMediaButtonDisabler(instance, getMediaButtonDisabler());
        SquareActivity_MembersInjector.injectInternetStatusMonitor(instance, realInternetStatusMonitorProvider.get());
        SquareActivity_MembersInjector.injectFeatures(instance, featureFlagFeaturesProvider.get());
        SquareActivity_MembersInjector.injectPersistentBundleManager(instance, persistentBundleManagerProvider.get());
        SquareActivity_MembersInjector.injectDevice(instance, getRealDevice());
        SquareActivity_MembersInjector.injectActivityResultHandler(instance, activityResultHandlerProvider.get());
        SquareActivity_MembersInjector.injectConfigurationChangeMonitor(instance, realAndroidConfigurationChangeMonitorProvider.get());
        // A no-op camera helper is bound here, so MainActivity never receives a working camera
        // helper from this component.
        MainActivity_MembersInjector.injectCameraHelper(instance, NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory.provideNoOpCameraHelper());
        MainActivity_MembersInjector.injectLocationPresenter(instance, locationPresenterProvider.get());
        MainActivity_MembersInjector.injectPauseNarcPresenter(instance, pauseAndResumePresenterProvider.get());
        MainActivity_MembersInjector.injectActivityVisibilityPresenter(instance, provideActivityVisibilityPresenterProvider.get());
        // realOfflineModeMonitorProvider is a raw Provider, so this cast is only checked at
        // runtime. It throws ClassCastException if the bound object is not an OfflineModeMonitor.
        MainActivity_MembersInjector.injectOfflineModeMonitor(instance, (OfflineModeMonitor) realOfflineModeMonitorProvider.get());
        MainActivity_MembersInjector.injectPermissionsPresenter(instance, systemPermissionsPresenterProvider.get());
        MainActivity_MembersInjector.injectPosContainer(instance, getPosContainer());
        MainActivity_MembersInjector.injectFeatures(instance, featureFlagFeaturesProvider.get());
        MainActivity_MembersInjector.injectStatusBarHelper(instance, statusBarHelperProvider.get());
        MainActivity_MembersInjector.injectToastFactory(instance, realToastFactoryProvider.get());
        MainActivity_MembersInjector.injectApiRequestController(instance, apiRequestControllerProvider.get());
        MainActivity_MembersInjector.injectNfcState(instance, androidNfcStateProvider.get());
        MainActivity_MembersInjector.injectBrowserLauncher(instance, providePosBrowserLauncherProvider.get());
        MainActivity_MembersInjector.injectSecureScopeManager(instance, secureScopeManagerProvider.get());
        // The factory method is called directly, so each injection receives a fresh launcher from
        // that call.
        MainActivity_MembersInjector.injectInvoiceShareUrlLauncher(instance, ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory.bindShareUrlLauncher());
        MainActivity_MembersInjector.injectUsbDiscoverer(instance, usbDiscovererProvider.get());
        MainActivity_MembersInjector.injectUserInteraction(instance, realUserInteractionProvider.get());
        // An empty set means MainActivity is given no extra activity delegates.
        MainActivity_MembersInjector.injectAdditionalActivityDelegates(instance, Collections.emptySet());
        return instance;
      }

      private LegacyNohoDatePickerView injectLegacyNohoDatePickerView(LegacyNohoDatePickerView instance) {
        LegacyNohoDatePickerView_MembersInjector.injectRunner(instance, legacyNohoDatePickerRunnerProvider.get());
        LegacyNohoDatePickerView_MembersInjector.injectCurrentTime(instance, getRealCurrentTime());
        return instance;
      }

      /**
       * Only the runner is injected. This builder receives no Res, unlike the duration and state
       * picker builders.
       */
      private LegacyNohoDatePickerDialogScreen.DialogBuilder injectDialogBuilder(LegacyNohoDatePickerDialogScreen.DialogBuilder instance) {
        LegacyNohoDatePickerDialogScreen_DialogBuilder_MembersInjector.injectRunner(instance, legacyNohoDatePickerRunnerProvider.get());
        return instance;
      }

      /**
       * Both members come from providers, so the runner matches whatever the duration picker view
       * in the same component receives.
       */
      private NohoDurationPickerDialogScreen.DialogBuilder injectDialogBuilder2(NohoDurationPickerDialogScreen.DialogBuilder instance) {
        NohoDurationPickerDialogScreen_DialogBuilder_MembersInjector.injectRunner(instance, nohoDurationPickerRunnerProvider.get());
        NohoDurationPickerDialogScreen_DialogBuilder_MembersInjector.injectRes(instance, provideResProvider.get());
        return instance;
      }

      private PanEditor injectPanEditor(PanEditor instance) {
        PanEditor_MembersInjector.injectGiftCards(instance, getGiftCards());
        // Currency is read from the enclosing logged-in component, so a PanEditor picks up the
        // currency of the session it was injected in.
        PanEditor_MembersInjector.injectCurrency(instance, ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode());
        PanEditor_MembersInjector.injectFeatures(instance, featureFlagFeaturesProvider.get());
        return instance;
      }

      private ProgressPopup injectProgressPopup(ProgressPopup instance) {
        ProgressPopup_MembersInjector.injectCoordinatorProvider(instance, getProvider());
        return instance;
      }

      /**
       * Setup, tutorial coordinator and message bar are built fresh for each RootView. The
       * tutorial coordinator is a no-op, so the root view runs no tutorial through it.
       */
      private RootView injectRootView(RootView instance) {
        RootView_MembersInjector.injectAccessibilityScrubberSetup(instance, new RealAccessibilityScrubberSetup());
        RootView_MembersInjector.injectMainContainer(instance, getPosContainerPresenter());
        // getMainActivityRootViewBinder() is cast rather than typed, so a wrong binding fails here
        // at runtime, not at compile time.
        RootView_MembersInjector.injectRootViewBinder(instance, (RootViewBinder) getMainActivityRootViewBinder());
        RootView_MembersInjector.injectTutorialCoordinator(instance, new NoopTutorialCoordinator());
        RootView_MembersInjector.injectReaderMessageBar(instance, RealReaderMessageBar_Factory.newInstance());
        return instance;
      }

      private AddressLayout injectAddressLayout(AddressLayout instance) {
        AddressLayout_MembersInjector.injectRunner(instance, addressLayoutRunnerProvider.get());
        return instance;
      }

      /**
       * The same address runner provider feeds AddressLayout, so the state picker and the address
       * form act on one runner when that provider is scoped.
       */
      private StatePickerScreen.DialogBuilder injectDialogBuilder3(StatePickerScreen.DialogBuilder instance) {
        StatePickerScreen_DialogBuilder_MembersInjector.injectRes(instance, provideResProvider.get());
        StatePickerScreen_DialogBuilder_MembersInjector.injectRunner(instance, addressLayoutRunnerProvider.get());
        return instance;
      }

      private TutorialView injectTutorialView(TutorialView instance) {
        // tutorialPresenterProvider is declared below this method, but it must be assigned before
        // any TutorialView is injected.
        TutorialView_MembersInjector.injectPresenter(instance, tutorialPresenterProvider.get());
        return instance;
      }

      private ReaderMessageBarView injectReaderMessageBarView(ReaderMessageBarView instance) {
        ReaderMessageBarView_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      private Provider<TutorialPresenter>
          tutorialPresenterProvider;

      /**
       * Each TS_ComponentImpl owns its own memoized RealTenderScopeRunner. A new instance of this
       * class starts a new runner, while everything it borrows from the activity and logged-in
       * components stays shared.
       */
      private final class TS_ComponentImpl implements TenderScope.Component {
        private Provider<RealTenderScopeRunner>
            realTenderScopeRunnerProvider;

        private final TenderScope.Module module;

        /**
         * module is assigned before initialize() runs. initialize() does not read it, but
         * dialogWorkflowScreen() passes it to the dialog factory.
         */
        private TS_ComponentImpl() {
          this.module = new TenderScope.Module();
          initialize();
        }

        private void initialize() {
          // Argument order must match the parameter order of RealTenderScopeRunner_Factory.create
          // exactly. Several arguments share generic shapes, so a swap may still compile but wire
          // the wrong dependency. Providers are passed, not values, so nothing is created here.
          // But each parent field is read now: a parent provider that is still null at this point
          // stays null inside the factory. DoubleCheck memoizes the first get(), so every caller
          // in this tender component shares one runner.
          this.realTenderScopeRunnerProvider = DoubleCheck.provider(RealTenderScopeRunner_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider, ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider, provideResProvider, ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realUserInteractionProvider, ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider, ReaderSdkMainActivityComponentImpl.this.realCheckoutWorkflowRunnerProvider, ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider, NoOrderEntryAppletModule_ProvideOrderEntryAppletGatewayFactory.create(), ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory.create(), ReaderSdkMainActivityComponentImpl.this.defaultTenderCompleterProvider, moneyFormatterProvider, provideApplicationProvider, ReaderSdkMainActivityComponentImpl.this.realManualCardEntryScreenDataHelperProvider));
        }

        @Override
        public Screen<CancelSplitTenderTransactionDialog.ScreenData, CancelSplitTenderTransactionDialog.Event> dialogWorkflowScreen() {
          return TenderScope_Module_ProvideCancelSplitTenderDialogScreenFactory.provideCancelSplitTenderDialogScreen(module, realTenderScopeRunnerProvider.get());
        }

        @Override
        public TenderScopeRunner scopeRunner() {
          // This returns the same memoized runner that dialogWorkflowScreen() hands to the
          // cancel-split dialog, so both act on one tender state.
          return realTenderScopeRunnerProvider.get();
        }

        @Override
        public ChangeHudToaster changeHudToaster() {
          // The toaster comes from the enclosing activity component, not from this tender
          // component, so it outlives any single tender scope.
          return ReaderSdkMainActivityComponentImpl.this.defaultChangeHudToasterProvider.get();
        }

        private final class CCOFCS_ComponentImpl implements ChooseCardOnFileConfirmationScreen.Component {
          @Override
          public void inject(ChooseCardOnFileConfirmationScreen.Presenter presenter) {
            injectPresenter(presenter);
          }
        }

        /**
         * Every call builds a new, stateless subcomponent. None of these screen components is
         * cached, so callers may call again freely.
         */
        @Override
        public ChooseCardOnFileConfirmationScreen.Component chooseCardOnFileConfirmation() {
          return new CCOFCS_ComponentImpl();
        }

        @Override
        public ChooseCardOnFileScreen.Component chooseCardOnFile() {
          return new CCOFS_ComponentImpl();
        }

        @Override
        public TenderOrderTicketNameScreen.Component tenderOrderTicketName() {
          return new TOTNS_ComponentImpl();
        }

        @Override
        public GiftCardSelectScreen.Component giftCardSelect() {
          return new GCSS_ComponentImpl();
        }

        @Override
        public PayGiftCardScreen.Component payGiftCard() {
          return new PGCS_ComponentImpl();
        }

        @Override
        public PayThirdPartyCardScreen.Component payThirdPartyCard() {
          return new PTPCS_ComponentImpl();
        }

        @Override
        public ThirdPartyCardChargedScreen.Component thirdPartyCardCharged() {
          return new TPCCS_ComponentImpl();
        }

        @Override
        public PayCardCnpDisabledScreen.Component payCardCnpDisabled() {
          return new PCCDS_ComponentImpl();
        }

        @Override
        public PayCardSwipeOnlyScreen.Component payCardSwipeOnly() {
          return new PCSOS_ComponentImpl();
        }

        @Override
        public ChooseCardOnFileCustomerScreenV2.Component chooseCustomerV2() {
          return new CCOFCSV2_ComponentImpl();
        }

        @Override
        public PayCreditCardScreen.Component payCreditCard() {
          return new PCCS_ComponentImpl();
        }
      }
    }
  }
}

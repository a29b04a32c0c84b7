package com.squareup;
import com.squareup.address.AddressLayout;
import com.squareup.address.StatePickerScreen;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.activity.RealAndroidConfigurationChangeMonitor;
import com.squareup.android.activity.RealToastFactory;
import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiRequestController;
import com.squareup.api.ApiTransactionController;
import com.squareup.banklinking.widgets.BankAccountFieldsView;
import com.squareup.banklinking.widgets.BankAccountFieldsView_MembersInjector;
import com.squareup.buyer.language.BuyerLanguageSelectionWorkflowRunner;
import com.squareup.caller.ProgressPopup;
import com.squareup.camerahelper.NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory;
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.checkoutflow.workflowrunner.RealCheckoutWorkflowRunner;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.development.drawer.ReleaseContentViewInitializer;
import com.squareup.gen2.Gen2DenialDialog;
import com.squareup.internet.InternetStatusMonitor;
import com.squareup.internet.RealInternetStatusMonitor;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.messagebar.ReaderMessageBarView;
import com.squareup.money.MoneyFormatter;
import com.squareup.onboarding.OnboardingWorkflowRunner;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.register.tutorial.TutorialPresenter;
import com.squareup.register.tutorial.TutorialView;
import com.squareup.register.widgets.LegacyNohoDatePickerDialogScreen;
import com.squareup.register.widgets.LegacyNohoDatePickerView;
import com.squareup.register.widgets.NohoDurationPickerDialogScreen;
import com.squareup.register.widgets.card.CardEditor;
import com.squareup.register.widgets.card.CardEditor_MembersInjector;
import com.squareup.register.widgets.card.PanEditor;
import com.squareup.rootview.RootView;
import com.squareup.secure.SecureScopeManager;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.ui.ActivityResultHandler;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.RealUserInteraction;
import com.squareup.ui.SquareActivity_MembersInjector;
import com.squareup.ui.StatusBarHelper;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.activity.ActivityAppletStarter;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.RealBuyerFlowStarter;
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner;
import com.squareup.ui.buyer.workflow.RealBuyerFlowWorkflowRunner;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.main.ApiMainActivity;
import com.squareup.ui.main.ApiMainActivity_MembersInjector;
import com.squareup.ui.main.LocationPresenter;
import com.squareup.ui.main.MainActivity;
import com.squareup.ui.main.MainActivity_MembersInjector;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_NoOnboardingWorkflowRunnerFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideActivityAppletStarterFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory;
import com.squareup.ui.main.errors.NoPaymentWarningScreen;
import com.squareup.ui.main.errors.RootReaderWarningScreen;
import com.squareup.ui.main.errors.SwipeDipTapWarningScreen;
import com.squareup.ui.permissions.PermissionDeniedScreen;
import com.squareup.ui.settings.paymentdevices.CardReaderDetailCardScreen;
import com.squareup.ui.settings.paymentdevices.CardReadersCardScreen;
import com.squareup.ui.settings.paymentdevices.pairing.PairingScope;
import com.squareup.ui.settings.paymentdevices.pairing.ReaderSdkPairingHelpScreen;
import com.squareup.ui.settings.paymentdevices.pairing.ReaderSdkR12PairingScreen;
import com.squareup.ui.systempermissions.AboutDeviceSettingsScreen;
import com.squareup.ui.systempermissions.AudioPermissionCardScreen;
import com.squareup.ui.systempermissions.EnableDeviceSettingsScreen;
import com.squareup.ui.systempermissions.SystemPermissionRevokedScreen;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.ui.tender.TenderScope;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.usb.UsbDiscoverer;
import com.squareup.util.AndroidConfigurationChangeMonitor;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.ToastFactory;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import com.squareup.x2.NoX2MonitorWorkflowRunnerModule_ProvideX2MonitorWorkflowRunnerFactory;
import com.squareup.x2.X2MonitorWorkflowRunner;
import dagger.internal.Preconditions;
import java.util.Collections;

import javax.inject.Provider;

public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<ActivityResultHandler> activityResultHandlerProvider;
  private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<MoneyFormatter> moneyFormatterProvider;
  private Provider<PersistentBundleManager> persistentBundleManagerProvider;
  private Provider<RealAndroidConfigurationChangeMonitor> realAndroidConfigurationChangeMonitorProvider;
  private Provider<RealInternetStatusMonitor> realInternetStatusMonitorProvider;
  private Provider<RealToastFactory> realToastFactoryProvider;
  private Provider<UsbDiscoverer> usbDiscovererProvider;

  /**
   * Non-static inner class, so every logged-in component belongs to one app component and reads
   * the app-level providers through DaggerReaderSdkReleaseAppComponent.this. It cannot be built
   * without that enclosing instance.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    /**
     * This provider is declared raw, so get() returns Object. Every use must cast, and a wrong
     * binding only shows up as a ClassCastException when the value is read.
     */
    private Provider realOfflineModeMonitorProvider;
    private Provider<RealUserInteraction> realUserInteractionProvider;

    /**
     * Nested one level deeper than the logged-in component. An activity component can reach
     * app-level providers, logged-in providers and its own, and it lives only as long as the
     * logged-in instance that created it.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<AndroidNfcState> androidNfcStateProvider;
      private Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider;
      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;
      private Provider<ApiRequestController> apiRequestControllerProvider;
      private Provider<ApiTransactionController> apiTransactionControllerProvider;
      private Provider<LocationPresenter> locationPresenterProvider;
      private Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider;
      private Provider<ActivityVisibilityPresenter> provideActivityVisibilityPresenterProvider;
      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;
      private Provider<RealBuyerFlowStarter> realBuyerFlowStarterProvider;
      private Provider<RealBuyerFlowWorkflowRunner> realBuyerFlowWorkflowRunnerProvider;
      private Provider<RealCheckoutWorkflowRunner> realCheckoutWorkflowRunnerProvider;
      private Provider<RealTenderStarter> realTenderStarterProvider;
      private Provider<SecureScopeManager> secureScopeManagerProvider;
      private Provider<StatusBarHelper> statusBarHelperProvider;
      private Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;
      private Provider<TutorialPresenter> tutorialPresenterProvider;

      /**
       * Calls the static module method on every request. No provider field is held for it, so no
       * caching happens at this level.
       */
      @Override
      public ActivityAppletStarter activityAppletStarter() {
        return ReaderSdkMainActivityComponent_Module_ProvideActivityAppletStarterFactory.provideActivityAppletStarter();
      }

      @Override
      public void inject(final ApiMainActivity apiMainActivity) {
        injectApiMainActivity(apiMainActivity);
      }

      @Override
      public TenderStarter tenderStarter() {
        return realTenderStarterProvider.get();
      }

      @Override
      public void inject(final BankAccountFieldsView bankAccountFieldsView) {
        injectBankAccountFieldsView(bankAccountFieldsView);
      }

      @Override
      public void inject(final CardEditor cardEditor) {
        injectCardEditor(cardEditor);
      }

      /**
       * Returns the app-level MoneyFormatter as the Formatter<Money> that this interface requires.
       * The activity component keeps no formatter of its own.
       */
      @Override
      public Formatter<com.squareup.protos.common.Money> moneyFormatter() {
        return DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider.get();
      }

      @Override
      public CheckoutWorkflowRunner checkoutWorkflowRunner() {
        return realCheckoutWorkflowRunnerProvider.get();
      }

      /**
       * Goes through a static module method on every call. No provider is kept for this binding.
       */
      @Override
      public InvoicesAppletRunner invoicesAppletRunner() {
        return ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory.provideInvoicesAppletRunner();
      }

      @Override
      public BrowserLauncher browserLauncher() {
        return providePosBrowserLauncherProvider.get();
      }

      @Override
      public void inject(final MainActivity mainActivity) {
        injectMainActivity(mainActivity);
      }

      @Override
      public void inject(final LegacyNohoDatePickerView legacyNohoDatePickerView) {
        injectLegacyNohoDatePickerView(legacyNohoDatePickerView);
      }

      /**
       * Each DialogBuilder here is a different nested type. The numbered helper names only keep
       * the three private injectors apart, and each must stay paired with its own builder type.
       */
      @Override
      public void inject(final LegacyNohoDatePickerDialogScreen.DialogBuilder dialogBuilder) {
        injectDialogBuilder(dialogBuilder);
      }

      @Override
      public void inject(final NohoDurationPickerDialogScreen.DialogBuilder dialogBuilder) {
        injectDialogBuilder2(dialogBuilder);
      }

      /**
       * Analytics are served by the app-level EventStreamAnalytics provider, so every activity
       * component shares the same source.
       */
      @Override
      public Analytics analytics() {
        return DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider.get();
      }

      /**
       * The onboarding runner comes from a static module method named noOnboardingWorkflowRunner.
       * It is not taken from a provider field.
       */
      @Override
      public OnboardingWorkflowRunner onboardingWorkflowRunner() {
        return ReaderSdkMainActivityComponent_Module_NoOnboardingWorkflowRunnerFactory.noOnboardingWorkflowRunner();
      }

      @Override
      public void inject(final PanEditor panEditor) {
        injectPanEditor(panEditor);
      }

      @Override
      public void inject(final ProgressPopup progressPopup) {
        injectProgressPopup(progressPopup);
      }

      @Override
      public void inject(final RootView rootView) {
        injectRootView(rootView);
      }

      @Override
      public void inject(final AddressLayout addressLayout) {
        injectAddressLayout(addressLayout);
      }

      @Override
      public void inject(final StatePickerScreen.DialogBuilder dialogBuilder) {
        injectDialogBuilder3(dialogBuilder);
      }

      @Override
      public TutorialPresenter tutorialPresenter() {
        return tutorialPresenterProvider.get();
      }

      @Override
      public void inject(final TutorialView tutorialView) {
        injectTutorialView(tutorialView);
      }

      /**
       * The X2 monitor runner comes from NoX2MonitorWorkflowRunnerModule, called on every request.
       */
      @Override
      public X2MonitorWorkflowRunner x2MonitorWorkflowRunner() {
        return NoX2MonitorWorkflowRunnerModule_ProvideX2MonitorWorkflowRunnerFactory.provideX2MonitorWorkflowRunner();
      }

      @Override
      public BuyerFlowStarter buyerFlowStarter() {
        return realBuyerFlowStarterProvider.get();
      }

      @Override
      public BuyerFlowWorkflowRunner buyerScopeWorkflowRunner() {
        return realBuyerFlowWorkflowRunnerProvider.get();
      }

      @Override
      public BuyerLanguageSelectionWorkflowRunner buyerLanguageSelectionWorkflowRunner() {
        return getRealBuyerLanguageSelectionWorkflowRunner();
      }

      @Override
      public void inject(final ReaderMessageBarView readerMessageBarView) {
        injectReaderMessageBarView(readerMessageBarView);
      }

      /**
       * This factory and every other screen-component factory below build a new instance on every
       * call. Nothing is cached here, so two calls give two separate subcomponents.
       */
      @Override
      public ReaderSdkR12PairingScreen.Component readerSdkR12PairingComponent() {
        return new RSR12PS_ComponentImpl();
      }

      @Override
      public ReaderSdkPairingHelpScreen.Component readerSdkPairingHelpScreenComponent() {
        return new RSPHS_ComponentImpl();
      }

      @Override
      public AboutDeviceSettingsScreen.Component aboutDeviceSettingsScreenComponent() {
        return new ADSS_ComponentImpl();
      }

      @Override
      public AudioPermissionCardScreen.Component audioPermissionCard() {
        return new APCS_ComponentImpl();
      }

      @Override
      public CardReadersCardScreen.Component cardReadersCardScreen() {
        return new CRCS_ComponentImpl();
      }

      @Override
      public CardReaderDetailCardScreen.Component cardReaderDetailCardScreen() {
        return new CRDCS_ComponentImpl();
      }

      @Override
      public EnableDeviceSettingsScreen.Component EnableDeviceSettingsScreenComponent() {
        return new EDSS_ComponentImpl();
      }

      @Override
      public Gen2DenialDialog.Component gen2DenialDialog() {
        return new G2DD_ComponentImpl();
      }

      @Override
      public NoPaymentWarningScreen.Component noPaymentWarningScreen(final NoPaymentWarningScreen.Module module) {
        // Rejects a null module with a NullPointerException here, at creation, so it fails before
        // the subcomponent tries to use it.
        Preconditions.checkNotNull(module);
        return new NPWS_ComponentImpl(module);
      }

      @Override
      public PairingScope.Component pairingScope() {
        return new PS_ComponentImpl();
      }

      @Override
      public PermissionDeniedScreen.Component permissionDeniedScreenComponent() {
        return new PDS_ComponentImpl();
      }

      @Override
      public RootReaderWarningScreen.Component rootReaderWarningScreenComponent() {
        return new RRWS_ComponentImpl();
      }

      @Override
      public SwipeDipTapWarningScreen.Component swipeDipTapWarningScreen(final SwipeDipTapWarningScreen.Module module) {
        // A null module is rejected here with a NullPointerException, before SDTWS_ComponentImpl
        // is built.
        Preconditions.checkNotNull(module);
        return new SDTWS_ComponentImpl(module);
      }

      @Override
      public SystemPermissionRevokedScreen.Component systemPermissionRevokedScreenComponent() {
        return new SPRS_ComponentImpl();
      }

      @Override
      public BuyerScopeComponent buyerFlowComponent() {
        return new BuyerScopeComponentImpl();
      }

      @Override
      public CrmScope.ApiCardOnFileBootstrapComponent apiCrmScope(final CrmScope.ApiCardOnFileBootstrapModule module) {
        // A null module is rejected here, before ApiCardOnFileBootstrapComponentImpl is built.
        Preconditions.checkNotNull(module);
        return new ApiCardOnFileBootstrapComponentImpl(module);
      }

      @Override
      public TenderScope.Component tenderScope() {
        return new TS_ComponentImpl();
      }

      /**
       * Fills the activity in three groups, in a fixed order: SquareActivity fields, then
       * MainActivity fields, then ApiMainActivity fields. Each field is set from the provider that
       * matches its type, and the same instance is returned so callers can chain.
       */
      private ApiMainActivity injectApiMainActivity(final ApiMainActivity instance) {
        SquareActivity_MembersInjector.injectAnalyticsUpdater(instance, DaggerReaderSdkReleaseAppComponent.this.getAggregatedAnalyticsEnvironment());
        // A new ReleaseContentViewInitializer is created each time an activity is injected. It is
        // not shared.
        SquareActivity_MembersInjector.injectContentViewInitializer(instance, new ReleaseContentViewInitializer());
        // The provider is typed to the concrete AndroidGeoLocationMonitor and the setter takes a
        // ContinuousLocationMonitor. If the instance is not one, injection throws
        // ClassCastException.
        SquareActivity_MembersInjector.injectLocationMonitor(instance, (ContinuousLocationMonitor) DaggerReaderSdkReleaseAppComponent.this.androidGeoLocationMonitorProvider.get());
        SquareActivity_MembersInjector.injectMediaButtonDisabler(instance, getMediaButtonDisabler());
        SquareActivity_MembersInjector.injectInternetStatusMonitor(instance, (InternetStatusMonitor) DaggerReaderSdkReleaseAppComponent.this.realInternetStatusMonitorProvider.get());
        // Features is set twice, here and again through MainActivity_MembersInjector. Both calls
        // read featureFlagFeaturesProvider, so each field holds whatever that provider's get()
        // returns at that moment.
        SquareActivity_MembersInjector.injectFeatures(instance, (Features) DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
        SquareActivity_MembersInjector.injectPersistentBundleManager(instance, DaggerReaderSdkReleaseAppComponent.this.persistentBundleManagerProvider.get());
        // The device comes from getRealDevice() on the app component, not from a provider field
        // held here.
        SquareActivity_MembersInjector.injectDevice(instance, DaggerReaderSdkReleaseAppComponent.this.getRealDevice());
        SquareActivity_MembersInjector.injectActivityResultHandler(instance, DaggerReaderSdkReleaseAppComponent.this.activityResultHandlerProvider.get());
        SquareActivity_MembersInjector.injectConfigurationChangeMonitor(instance, (AndroidConfigurationChangeMonitor) DaggerReaderSdkReleaseAppComponent.this.realAndroidConfigurationChangeMonitorProvider.get());
        // The camera helper always comes from NoOpCameraHelperModule. This component binds no
        // other camera helper.
        MainActivity_MembersInjector.injectCameraHelper(instance, NoOpCameraHelperModule_ProvideNoOpCameraHelperFactory.provideNoOpCameraHelper());
        MainActivity_MembersInjector.injectLocationPresenter(instance, locationPresenterProvider.get());
        MainActivity_MembersInjector.injectPauseNarcPresenter(instance, pauseAndResumePresenterProvider.get());
        MainActivity_MembersInjector.injectActivityVisibilityPresenter(instance, provideActivityVisibilityPresenterProvider.get());
        // The cast is required because realOfflineModeMonitorProvider is raw. It is checked at
        // runtime, so an object that is not an OfflineModeMonitor fails here, while the activity
        // is being injected.
        MainActivity_MembersInjector.injectOfflineModeMonitor(instance, (OfflineModeMonitor) ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider.get());
        MainActivity_MembersInjector.injectPermissionsPresenter(instance, systemPermissionsPresenterProvider.get());
        MainActivity_MembersInjector.injectPosContainer(instance, getPosContainer());
        MainActivity_MembersInjector.injectFeatures(instance, (Features) DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
        MainActivity_MembersInjector.injectStatusBarHelper(instance, statusBarHelperProvider.get());
        MainActivity_MembersInjector.injectToastFactory(instance, (ToastFactory) DaggerReaderSdkReleaseAppComponent.this.realToastFactoryProvider.get());
        MainActivity_MembersInjector.injectApiRequestController(instance, apiRequestControllerProvider.get());
        MainActivity_MembersInjector.injectNfcState(instance, androidNfcStateProvider.get());
        MainActivity_MembersInjector.injectBrowserLauncher(instance, providePosBrowserLauncherProvider.get());
        MainActivity_MembersInjector.injectSecureScopeManager(instance, secureScopeManagerProvider.get());
        // The share URL launcher comes from a static module method each time, not from a provider
        // field.
        MainActivity_MembersInjector.injectInvoiceShareUrlLauncher(instance, ReaderSdkMainActivityComponent_Module_BindShareUrlLauncherFactory.bindShareUrlLauncher());
        MainActivity_MembersInjector.injectUsbDiscoverer(instance, DaggerReaderSdkReleaseAppComponent.this.usbDiscovererProvider.get());
        // The cast narrows RealUserInteraction to the UserInteraction type that the setter takes.
        // The value comes from the logged-in component, not from this activity component.
        MainActivity_MembersInjector.injectUserInteraction(instance, (UserInteraction) ReaderSdkReleaseLoggedInComponentImpl.this.realUserInteractionProvider.get());
        // No extra activity delegates are supplied. Collections.emptySet() is immutable, so code
        // that tries to add to this set throws UnsupportedOperationException.
        MainActivity_MembersInjector.injectAdditionalActivityDelegates(instance, Collections.emptySet());
        ApiMainActivity_MembersInjector.injectApiTransactionController(instance, apiTransactionControllerProvider.get());
        ApiMainActivity_MembersInjector.injectApiAddCardOnFileController(instance, apiAddCardOnFileControllerProvider.get());
        ApiMainActivity_MembersInjector.injectApiReaderSettingsController(instance, apiReaderSettingsControllerProvider.get());
        return instance;
      }

      private BankAccountFieldsView injectBankAccountFieldsView(final BankAccountFieldsView instance) {
        // The country code provider comes from the app component, so the view reads the merchant's
        // country through it rather than holding a fixed value.
        BankAccountFieldsView_MembersInjector.injectMerchantCountryCodeProvider(instance, DaggerReaderSdkReleaseAppComponent.this.getMerchantAccountStatusCountryCodeProvider());
        return instance;
      }

      private CardEditor injectCardEditor(final CardEditor instance) {
        // currencyCode() is read once, when the editor is injected. The editor keeps that value
        // even if the logged-in component's currency changes later.
        CardEditor_MembersInjector.injectCurrency(instance, ReaderSdkReleaseLoggedInComponentImpl.this.currencyCode());
        return instance;
      }
    }
  }
}

package com.squareup;

import com.squareup.brandaudio.RealBrandAudioPlayer;
import com.squareup.buyer.language.RealBuyerLanguageSelectionWorkflow;
import com.squareup.buyer.language.RealBuyerLocaleEnglishSelector;
import com.squareup.buyer.language.RealGlobalStateBuyerLanguageSelectionWorkflow;
import com.squareup.buyercheckout.RealBuyerCheckoutWorkflow;
import com.squareup.buyercheckout.RealCustomerCheckoutSettings;
import com.squareup.buyercheckout.TransactionTypeDisplay;
import com.squareup.buyerterminalcheckout.NoOpBuyerTerminalCheckoutModule;
import com.squareup.caller.ProgressDialogCoordinator;
import com.squareup.cardreader.dipper.ReaderUiEventSink;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler;
import com.squareup.cashdrawermanager.RealCashDrawerManager;
import com.squareup.checkout.sideeffects.TransactionCheckoutFlowSideEffects;
import com.squareup.checkoutflow.RealCheckoutSettingConfigurationsFactory;
import com.squareup.checkoutflow.RealCheckoutWorkflow;
import com.squareup.checkoutflow.RealCheckoutflowEventSink;
import com.squareup.checkoutflow.RealPaymentProcessingEventSink;
import com.squareup.checkoutflow.cash.RealPayCashWorkflow;
import com.squareup.checkoutflow.core.complete.RealCheckoutCompleteViewFactory;
import com.squareup.checkoutflow.core.complete.RealCheckoutCompleteWorkflow;
import com.squareup.checkoutflow.core.manualcardentry.RealManualCardEntryWorkflow;
import com.squareup.checkoutflow.core.ordersspike.OrdersSpikeNoopModule;
import com.squareup.checkoutflow.core.selectpaymentmethod.RealSelectPaymentMethodViewFactory;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodScreensFactory;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowRenderer;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowScreenDataRenderer;
import com.squareup.checkoutflow.core.signature.impl.RealSignatureViewFactory;
import com.squareup.checkoutflow.core.signature.impl.RealSignatureWorkflow;
import com.squareup.checkoutflow.core.tip.RealTipViewFactory;
import com.squareup.checkoutflow.core.tip.RealTipWorkflow;
import com.squareup.checkoutflow.customercheckout.RealBuyerCheckoutTenderOptionFactory;
import com.squareup.checkoutflow.emoney.RealEmoneyTenderOptionFactory;
import com.squareup.checkoutflow.emoney.RealEmoneyWorkflow;
import com.squareup.checkoutflow.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow;
import com.squareup.checkoutflow.emoney.miryo.RealEmoneyMiryoWorkflow;
import com.squareup.checkoutflow.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow;
import com.squareup.checkoutflow.legacycash.RealCashLegacyWorkflow;
import com.squareup.checkoutflow.payother.RealPayOtherViewFactory;
import com.squareup.checkoutflow.receipt.RealReceiptViewFactory;
import com.squareup.checkoutflow.receipt.ReceiptReaderHandler;
import com.squareup.checkoutflow.receipt.YieldToFlowWorker;
import com.squareup.checkoutflow.selecttender.RealSelectTenderViewFactory;
import com.squareup.checkoutflow.separatetender.RealSeparateTenderV2Workflow;
import com.squareup.checkoutflow.separatetender.RealSeparateTenderViewFactory;
import com.squareup.checkoutflow.workflowrunner.RealCheckoutWorkflowRunner;
import com.squareup.crm.RealCustomerManagementSettings;
import com.squareup.crm.RealEmailCollectionSettings;
import com.squareup.crm.RealRolodexGroupLoader;
import com.squareup.crm.RealRolodexMerchantLoader;
import com.squareup.loyalty.enrollment.NoopLoyaltyEnrollmentModule;
import com.squareup.navigation.ScreenNavigationLogger;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.offline.EnqueueStoredPaymentRunner;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.pinpad.dialog.RealPinPadWorkflow;
import com.squareup.pinpad.dialog.RealPinPadWorkflowRunner;
import com.squareup.print.popup.error.NoOpPrintErrorPopupViewBinder;
import com.squareup.register.tutorial.TutorialPresenter;
import com.squareup.sdk.reader.authorization.ReaderSdkLogoutListener;
import com.squareup.sdk.reader.checkout.ReaderSdkTenderOptionListsFactory;
import com.squareup.secure.SecureScopeManager;
import com.squareup.securetouch.SecureTouchWorkflowResultRelay;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.SwipeChipCardsSettings;
import com.squareup.sonicbranding.RealSonicBrandingAudioPlayer;
import com.squareup.statusbar.workers.NoHideStatusBarWorker;
import com.squareup.swipe.SwipeValidator;
import com.squareup.tenderpayment.RealManualCardEntryScreenDataHelper;
import com.squareup.tenderpayment.RealPaymentViewFactory;
import com.squareup.tenderpayment.RealReaderStateWorkflow;
import com.squareup.tenderpayment.RealReaderTenderPaymentWorkflow;
import com.squareup.tenderpayment.RealTenderOptionMap;
import com.squareup.tenderpayment.TenderPaymentWorkflow;
import com.squareup.tenderpayment.TenderServices;
import com.squareup.tenderpayment.TenderSettingsFactory;
import com.squareup.tenderpayment.TenderSettingsManager;
import com.squareup.tenderpayment.separatetender.RealSeparateTenderHandler;
import com.squareup.tenderpayment.ui.tender.SessionlessSynchronousLocalPaymentPresenter;
import com.squareup.tenderpayment.ui.tender.SynchronousLocalPaymentPresenter;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.tmn.RealTmnObservablesHelper;
import com.squareup.tmn.RealTmnStarterWorkflow;
import com.squareup.tmn.RealTmnTransactionWorkflow;
import com.squareup.tmn.audio.TmnAudioPlayer;
import com.squareup.ui.MediaButtonDisabler;
import com.squareup.ui.MediaButtonDisabler_Factory;
import com.squareup.ui.RealDisplaysWarningScreen;
import com.squareup.ui.RealSoftInputPresenter;
import com.squareup.ui.StatusBarHelper;
import com.squareup.ui.buyer.RealBuyerFlowEventNotifier;
import com.squareup.ui.buyer.RealBuyerFlowStarter;
import com.squareup.ui.buyer.checkoutcomplete.RealBillCheckoutCompleteWorkflow;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter;
import com.squareup.ui.buyer.receipt.RealBillReceiptWorkflow;
import com.squareup.ui.buyer.receiptlegacy.RealBuyerFlowReceiptManager;
import com.squareup.ui.buyer.signature.RealBillSignatureWorkflow;
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableWorkflow;
import com.squareup.ui.buyer.tip.RealBillTipWorkflow;
import com.squareup.ui.buyer.tip.TipReaderHandler;
import com.squareup.ui.buyer.workflow.RealBuyerFlowWorkflowRunner;
import com.squareup.ui.crm.edit.RealEditCustomerFlow;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier;
import com.squareup.ui.crm.flow.RealUpdateCustomerFlow;
import com.squareup.ui.main.CommonMainActivityModule_ProvideImpersonatingFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvideMainActivityContainerFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvidePosContainerRunnerFactory;
import com.squareup.ui.main.ImpersonatingBanner_Factory;
import com.squareup.ui.main.LegacyPosContainer;
import com.squareup.ui.main.MainActivityRootViewBinder_Factory;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.PosContainerPresenter;
import com.squareup.ui.main.ReaderSdkIntentParser;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.main.RealPaymentCompletionMonitor;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.TopScreenChecker;
import com.squareup.ui.main.WorkflowPosContainer;
import com.squareup.ui.main.errors.ReaderSdkGoBackAfterWarning;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.ui.reader_deprecation.SwipeInputTypeTracker;
import com.squareup.ui.seller.RealCardSellerWorkflow;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.ui.tender.RealTenderPaymentResultHandler;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;

import javax.inject.Provider;

public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * Not final, so it is assigned after construction. Activity components read it through the
   * enclosing instance, so it must be set before any of them asks for a PosContainer.
   */
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  /**
   * Reached from nested components through DaggerReaderSdkReleaseAppComponent.this.
   * getMediaButtonDisabler uses it to get the Application.
   */
  private final AppBootstrapModule appBootstrapModule;

  /**
   * Inner, not static. Each instance keeps a reference to the app component that created it, which
   * is how it reaches app-wide bindings.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {

    /**
     * Nested inside the logged-in component, which sits inside the app component. It can use
     * bindings from both enclosing levels, and its own bindings are visible only inside it.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      /**
       * Each provider in this block is assigned exactly once, during the constructor's initialize
       * calls. After that the field is only read.
       */
      private Provider<EnqueueStoredPaymentRunner> enqueueStoredPaymentRunnerProvider;

      private Provider<LegacyPosContainer> legacyPosContainerProvider;

      private Provider<ReaderSdkGoBackAfterWarning> readerSdkGoBackAfterWarningProvider;

      private Provider<ReaderSdkIntentParser> readerSdkIntentParserProvider;

      private Provider<ReaderSdkLogoutListener> readerSdkLogoutListenerProvider;

      private Provider<ReaderSdkTenderOptionListsFactory> readerSdkTenderOptionListsFactoryProvider;

      private Provider<ReaderStatusMonitor> readerStatusMonitorProvider;

      private Provider<ReaderUiEventSink> readerUiEventSinkProvider;

      private Provider<RealBillCheckoutCompleteWorkflow> realBillCheckoutCompleteWorkflowProvider;

      private Provider<RealBillReceiptWorkflow> realBillReceiptWorkflowProvider;

      private Provider<RealBillSignatureWorkflow> realBillSignatureWorkflowProvider;

      private Provider<RealBillTipWorkflow> realBillTipWorkflowProvider;

      private Provider<RealBrandAudioPlayer> realBrandAudioPlayerProvider;

      private Provider<RealBuyerCheckoutTenderOptionFactory> realBuyerCheckoutTenderOptionFactoryProvider;

      private Provider<RealBuyerCheckoutWorkflow> realBuyerCheckoutWorkflowProvider;

      private Provider<RealBuyerFlowEventNotifier> realBuyerFlowEventNotifierProvider;

      private Provider<RealBuyerFlowReceiptManager> realBuyerFlowReceiptManagerProvider;

      private Provider<RealBuyerFlowStarter> realBuyerFlowStarterProvider;

      private Provider<RealBuyerFlowWorkflowRunner> realBuyerFlowWorkflowRunnerProvider;

      private Provider<RealBuyerLanguageSelectionWorkflow> realBuyerLanguageSelectionWorkflowProvider;

      private Provider<RealCardSellerWorkflow> realCardSellerWorkflowProvider;

      private Provider<RealCashDrawerManager> realCashDrawerManagerProvider;

      private Provider<RealCashLegacyWorkflow> realCashLegacyWorkflowProvider;

      private Provider<RealCheckoutCompleteViewFactory> realCheckoutCompleteViewFactoryProvider;

      private Provider<RealCheckoutCompleteWorkflow> realCheckoutCompleteWorkflowProvider;

      private Provider<RealCheckoutSettingConfigurationsFactory> realCheckoutSettingConfigurationsFactoryProvider;

      private Provider<RealCheckoutWorkflow> realCheckoutWorkflowProvider;

      private Provider<RealCheckoutWorkflowRunner> realCheckoutWorkflowRunnerProvider;

      private Provider<RealCheckoutflowEventSink> realCheckoutflowEventSinkProvider;

      private Provider<RealCustomerCheckoutSettings> realCustomerCheckoutSettingsProvider;

      private Provider<RealCustomerManagementSettings> realCustomerManagementSettingsProvider;

      private Provider<RealDisplaysWarningScreen> realDisplaysWarningScreenProvider;

      private Provider<RealEditCustomerFlow> realEditCustomerFlowProvider;

      private Provider<RealEmailCollectionSettings> realEmailCollectionSettingsProvider;

      private Provider<RealEmoneyCheckBalanceWorkflow> realEmoneyCheckBalanceWorkflowProvider;

      private Provider<RealEmoneyMiryoWorkflow> realEmoneyMiryoWorkflowProvider;

      private Provider<RealEmoneyPaymentProcessingWorkflow> realEmoneyPaymentProcessingWorkflowProvider;

      private Provider<RealEmoneyTenderOptionFactory> realEmoneyTenderOptionFactoryProvider;

      private Provider<RealEmoneyWorkflow> realEmoneyWorkflowProvider;

      private Provider<RealEmvDipScreenHandler> realEmvDipScreenHandlerProvider;

      private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

      private Provider<RealGlobalStateBuyerLanguageSelectionWorkflow> realGlobalStateBuyerLanguageSelectionWorkflowProvider;

      private Provider<RealManualCardEntryScreenDataHelper> realManualCardEntryScreenDataHelperProvider;

      private Provider<RealManualCardEntryWorkflow> realManualCardEntryWorkflowProvider;

      private Provider<RealPayCashWorkflow> realPayCashWorkflowProvider;

      private Provider<RealPayOtherViewFactory> realPayOtherViewFactoryProvider;

      private Provider<RealPaymentCompletionMonitor> realPaymentCompletionMonitorProvider;

      private Provider<RealPaymentProcessingEventSink> realPaymentProcessingEventSinkProvider;

      private Provider<RealPaymentViewFactory> realPaymentViewFactoryProvider;

      private Provider<RealPinPadWorkflow> realPinPadWorkflowProvider;

      private Provider<RealPinPadWorkflowRunner> realPinPadWorkflowRunnerProvider;

      private Provider<RealReaderStateWorkflow> realReaderStateWorkflowProvider;

      private Provider<RealReaderTenderPaymentWorkflow> realReaderTenderPaymentWorkflowProvider;

      private Provider<RealReceiptViewFactory> realReceiptViewFactoryProvider;

      private Provider<RealRolodexGroupLoader> realRolodexGroupLoaderProvider;

      private Provider<RealRolodexMerchantLoader> realRolodexMerchantLoaderProvider;

      private Provider<RealSelectPaymentMethodViewFactory> realSelectPaymentMethodViewFactoryProvider;

      private Provider<RealSelectTenderViewFactory> realSelectTenderViewFactoryProvider;

      private Provider<RealSeparateTenderHandler> realSeparateTenderHandlerProvider;

      private Provider<RealSeparateTenderV2Workflow> realSeparateTenderV2WorkflowProvider;

      private Provider<RealSeparateTenderViewFactory> realSeparateTenderViewFactoryProvider;

      private Provider<RealSignatureViewFactory> realSignatureViewFactoryProvider;

      private Provider<RealSignatureWorkflow> realSignatureWorkflowProvider;

      private Provider<RealSoftInputPresenter> realSoftInputPresenterProvider;

      private Provider<RealSonicBrandingAudioPlayer> realSonicBrandingAudioPlayerProvider;

      private Provider<RealTenderOptionMap> realTenderOptionMapProvider;

      private Provider<RealTenderPaymentResultHandler> realTenderPaymentResultHandlerProvider;

      private Provider<RealTenderStarter> realTenderStarterProvider;

      private Provider<RealTipViewFactory> realTipViewFactoryProvider;

      private Provider<RealTipWorkflow> realTipWorkflowProvider;

      private Provider<RealTmnObservablesHelper> realTmnObservablesHelperProvider;

      private Provider<RealTmnStarterWorkflow> realTmnStarterWorkflowProvider;

      private Provider<RealTmnTransactionWorkflow> realTmnTransactionWorkflowProvider;

      private Provider<RealUpdateCustomerFlow> realUpdateCustomerFlowProvider;

      private Provider<ReceiptReaderHandler> receiptReaderHandlerProvider;

      private Provider<ScreenNavigationLogger> screenNavigationLoggerProvider;

      private Provider<SecureScopeManager> secureScopeManagerProvider;

      private Provider<SecureTouchWorkflowResultRelay> secureTouchWorkflowResultRelayProvider;

      private Provider<SelectMethodScreensFactory> selectMethodScreensFactoryProvider;

      private Provider<SelectMethodStateWorkflow> selectMethodStateWorkflowProvider;

      private Provider<SelectMethodWorkflowRenderer> selectMethodWorkflowRendererProvider;

      private Provider<SelectMethodWorkflowScreenDataRenderer> selectMethodWorkflowScreenDataRendererProvider;

      private Provider<SessionlessSynchronousLocalPaymentPresenter> sessionlessSynchronousLocalPaymentPresenterProvider;

      private Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

      private Provider<StatusBarHelper> statusBarHelperProvider;

      private Provider<StoreAndForwardQuickEnableWorkflow> storeAndForwardQuickEnableWorkflowProvider;

      private Provider<SwipeBusWhenVisible> swipeBusWhenVisibleProvider;

      private Provider<SwipeChipCardsSettings> swipeChipCardsSettingsProvider;

      private Provider<SwipeHandler> swipeHandlerProvider;

      private Provider<SwipeInputTypeTracker> swipeInputTypeTrackerProvider;

      private Provider<SwipeValidator> swipeValidatorProvider;

      private Provider<SynchronousLocalPaymentPresenter> synchronousLocalPaymentPresenterProvider;

      private Provider<SystemPermissionsPresenter> systemPermissionsPresenterProvider;

      private Provider<TenderFactory> tenderFactoryProvider;

      private Provider<TenderPaymentWorkflow> tenderPaymentWorkflowProvider;

      private Provider<TenderServices> tenderServicesProvider;

      private Provider<TenderSettingsFactory> tenderSettingsFactoryProvider;

      private Provider<TenderSettingsManager> tenderSettingsManagerProvider;

      private Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

      private Provider<TipReaderHandler> tipReaderHandlerProvider;

      private Provider<TmnAudioPlayer> tmnAudioPlayerProvider;

      private Provider<TopScreenChecker> topScreenCheckerProvider;

      private Provider<TransactionCheckoutFlowSideEffects> transactionCheckoutFlowSideEffectsProvider;

      private Provider<TransactionTypeDisplay> transactionTypeDisplayProvider;

      private Provider<TutorialPresenter> tutorialPresenterProvider;

      private Provider<ViewCustomerWrapperWorkflowEventNotifier> viewCustomerWrapperWorkflowEventNotifierProvider;

      private Provider<WorkflowPosContainer> workflowPosContainerProvider;

      private Provider<YieldToFlowWorker> yieldToFlowWorkerProvider;

      /**
       * Java runs field initializers before the constructor body. These module instances therefore
       * already exist when the initialize methods run and can read them. Each activity component
       * gets its own instances.
       */
      private final OrdersSpikeNoopModule ordersSpikeNoopModule = new OrdersSpikeNoopModule();

      private final NoOpBuyerTerminalCheckoutModule noOpBuyerTerminalCheckoutModule = new NoOpBuyerTerminalCheckoutModule();

      private final NoopLoyaltyEnrollmentModule noopLoyaltyEnrollmentModule = new NoopLoyaltyEnrollmentModule();

      /**
       * The provider fields are not final and have no initial value, so each is null until
       * initialize, initialize2 and initialize3 assign it. Keep all three calls here, ahead of any
       * getter. getPosContainerPresenter and getMainActivityRootViewBinder call get() on these
       * fields and would throw NullPointerException if they ran before the fields were set.
       */
      private ReaderSdkMainActivityComponentImpl() {
        initialize();
        initialize2();
        initialize3();
      }

      private MediaButtonDisabler getMediaButtonDisabler() {
        // Builds a new MediaButtonDisabler on every call, bound to the Application from the
        // bootstrap module. Two callers never share an instance.
        return MediaButtonDisabler_Factory.newInstance(AppBootstrapModule_ProvideApplicationFactory.provideApplication(DaggerReaderSdkReleaseAppComponent.this.appBootstrapModule));
      }

      private PosContainer getPosContainer() {
        // The legacy and workflow containers go in as Provider objects, not as built values, so
        // this call creates neither one. Only the container the factory asks for gets built.
        // Feature flags are read here, with get(), at the moment the container is requested.
        return CommonMainActivityModule_ProvidePosContainerRunnerFactory.providePosContainerRunner(legacyPosContainerProvider,
            workflowPosContainerProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider.get());
      }

      private ProgressDialogCoordinator.Provider getProvider() {
        // Not cached: every call returns a new ProgressDialogCoordinator.Provider. Each one is
        // tied to the main scheduler and the main-thread enforcer, so work it schedules runs on
        // the main thread.
        return new ProgressDialogCoordinator.Provider(Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(),
            MainThreadModule_ProvideMainThreadEnforcerFactory.provideMainThreadEnforcer());
      }

      private PosContainerPresenter getPosContainerPresenter() {
        // Unlike getPosContainer, this calls get() right away. Asking for the presenter always
        // resolves a LegacyPosContainer, whatever the feature flags say.
        return CommonMainActivityModule_ProvideMainActivityContainerFactory.provideMainActivityContainer(legacyPosContainerProvider.get());
      }

      private boolean getImpersonatingBoolean() {
        // The impersonation flag is read from account status settings at call time and returned as
        // a plain boolean. It does not follow later changes to those settings.
        return CommonMainActivityModule_ProvideImpersonatingFactory.provideImpersonating(DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings());
      }

      private Object getImpersonatingBanner() {
        // The settings are looked up once here and once more inside getImpersonatingBoolean. The
        // flag passed in is a snapshot taken while the banner is being built.
        return ImpersonatingBanner_Factory.newInstance(DaggerReaderSdkReleaseAppComponent.this.getAccountStatusSettings(),
            getImpersonatingBoolean());
      }

      private Object getMainActivityRootViewBinder() {
        // Print error popups get a no-op binder, so in this component a print error shows no
        // popup. The banner and binder are rebuilt on each call. The stored-payment runner comes
        // from its provider, so whether it is shared depends on how that provider was set up.
        return MainActivityRootViewBinder_Factory.newInstance(getImpersonatingBanner(),
            new NoOpPrintErrorPopupViewBinder(), enqueueStoredPaymentRunnerProvider.get());
      }

      private RealBuyerLanguageSelectionWorkflow getRealBuyerLanguageSelectionWorkflow() {
        // Each call builds a new workflow with a status bar worker that does not hide the bar and
        // an English locale selector.
        return new RealBuyerLanguageSelectionWorkflow(new NoHideStatusBarWorker(),
            new RealBuyerLocaleEnglishSelector());
      }
    }
  }
}

package com.squareup;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ApiTransactionController;
import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.badbus.BadBus;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.checkout.sideeffects.TransactionCheckoutFlowSideEffects;
import com.squareup.checkoutflow.RealPaymentProcessingEventSink;
import com.squareup.checkoutflow.analytics.RealCheckoutInformationEventLogger;
import com.squareup.crm.RealCustomerManagementSettings;
import com.squareup.crm.RealEmailCollectionSettings;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.loyalty.LoyaltyRulesFormatter;
import com.squareup.loyalty.NoLoyaltySettings_Factory;
import com.squareup.loyalty.NoOpLoyaltyEventPublisher_Factory;
import com.squareup.loyalty.NoOpMissedLoyaltyEnqueuer_Factory;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.navigationbar.legacy.NoopHideNavigationBarScopeRunner_Factory;
import com.squareup.notifications.NoNotificationsModule_ProvideAutoCaptureNotifierFactory;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.payment.AutoVoid;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.permissions.RealPasscodeEmployeeManagement;
import com.squareup.pinpad.dialog.PinPadWorkflowRunner;
import com.squareup.pinpad.dialog.RealPinPadWorkflowRunner;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory;
import com.squareup.separatedprintouts.api.NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsLauncherFactory;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.skipreceiptscreen.NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory;
import com.squareup.statusbar.event.NoStatusBarAppModule_ProvideStatusBarEventManagerFactory;
import com.squareup.tenderpayment.ChangeHudToaster;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.RealSoftInputPresenter;
import com.squareup.ui.RealUserInteraction;
import com.squareup.ui.buyer.BuyerFacingScreensState;
import com.squareup.ui.buyer.BuyerFacingScreensState_Factory;
import com.squareup.ui.buyer.BuyerScopeComponent;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.buyer.BuyerScopeRunner_Factory;
import com.squareup.ui.buyer.BuyerWorkflow;
import com.squareup.ui.buyer.PostReceiptNavigation;
import com.squareup.ui.buyer.PostReceiptNavigation_Factory;
import com.squareup.ui.buyer.auth.AuthSpinnerScreen;
import com.squareup.ui.buyer.auth.EmvApprovedScreen;
import com.squareup.ui.buyer.coupon.PostAuthCouponScreen;
import com.squareup.ui.buyer.crm.EmailCollectionScreen;
import com.squareup.ui.buyer.crm.EmailCollectionScreen_Presenter_Factory;
import com.squareup.ui.buyer.crm.EmailCollectionView;
import com.squareup.ui.buyer.crm.EmailCollectionView_MembersInjector;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter_Factory;
import com.squareup.ui.buyer.emv.contactless.PayContactlessScreen;
import com.squareup.ui.buyer.error.PaymentErrorScreen;
import com.squareup.ui.buyer.invoice.InvoicePaidScreen;
import com.squareup.ui.buyer.loyalty.LoyaltyEnrollmentInitialData_Factory;
import com.squareup.ui.buyer.loyalty.LoyaltyScreen;
import com.squareup.ui.buyer.partialauth.PartialAuthWarningScreen;
import com.squareup.ui.buyer.receipt.ReceiptResultHelper;
import com.squareup.ui.buyer.receipt.ReceiptResultHelper_Factory;
import com.squareup.ui.buyer.receiptlegacy.RealBuyerFlowReceiptManager;
import com.squareup.ui.buyer.receiptlegacy.ReceiptEmailAndLoyaltyHelper;
import com.squareup.ui.buyer.receiptlegacy.ReceiptEmailAndLoyaltyHelper_Factory;
import com.squareup.ui.buyer.retry.RetryNonEmvTenderScreen;
import com.squareup.ui.buyer.ticketname.BuyerOrderTicketNameScreen;
import com.squareup.ui.buyer.workflow.RealBuyerFlowWorkflowRunner;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.invoices.InvoiceSentSavedScreen;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory;
import com.squareup.ui.main.TopScreenChecker;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.ui.settings.signatureAndReceipt.DefaultChangeHudToaster;
import com.squareup.ui.tender.RealTenderStarter;
import com.squareup.util.Res;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import shadow.flow.Flow;

/**
 * The app-level component holds providers shared by every nested component. The nested classes are
 * inner classes and reach these fields through DaggerReaderSdkReleaseAppComponent.this, so each
 * child lives only as long as the parent instance that created it.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<Res> provideResProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<ReaderEventLogger> readerEventLoggerProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<ReaderSessionIds> readerSessionIdsProvider;

  /**
   * The logged-in component shares the app component's providers and adds transaction, reader and
   * employee state. Buyer-scope and screen components below read these fields directly.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealPasscodeEmployeeManagement> realPasscodeEmployeeManagementProvider;

    private Provider<RealUserInteraction> realUserInteractionProvider;

    private Provider<PaymentCounter> paymentCounterProvider;

    private Provider<RealCheckoutInformationEventLogger> realCheckoutInformationEventLoggerProvider;

    private Provider<AutoCaptureControl> autoCaptureControlProvider;

    private Provider<AutoVoid> autoVoidProvider;

    private Provider<Transaction> transactionProvider;

    private Provider<RetrofitQueue> provideMaybeSqliteTasksQueueProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    /**
     * This field is a raw Provider, so its element type is not checked where it is passed on.
     */
    private Provider realOfflineModeMonitorProvider;

    private Provider<TransactionMetrics> provideTransactionMetricsProvider;

    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<TenderInEdit> provideTenderInEditProvider;

    private Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    /**
     * The activity component sits between the logged-in state and the buyer scope. Its providers
     * supply UI-side collaborators such as Flow, the container and the pin pad runner.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      private Provider<RealSoftInputPresenter> realSoftInputPresenterProvider;

      private Provider<RealCustomerManagementSettings> realCustomerManagementSettingsProvider;

      private Provider<BuyerWorkflow> buyerWorkflowProvider;

      private Provider<RealBuyerFlowReceiptManager> realBuyerFlowReceiptManagerProvider;

      private Provider<PosContainer> providePosContainerRunnerProvider;

      private Provider<RealBuyerFlowWorkflowRunner> realBuyerFlowWorkflowRunnerProvider;

      private Provider<TenderFactory> tenderFactoryProvider;

      private Provider<RealEmailCollectionSettings> realEmailCollectionSettingsProvider;

      private Provider<RealPaymentProcessingEventSink> realPaymentProcessingEventSinkProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider;

      private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

      private Provider<ApiTransactionController> apiTransactionControllerProvider;

      private Provider<NfcProcessor> nfcProcessorProvider;

      private Provider<DefaultChangeHudToaster> defaultChangeHudToasterProvider;

      private Provider<RealTenderStarter> realTenderStarterProvider;

      private Provider<TransactionCheckoutFlowSideEffects> transactionCheckoutFlowSideEffectsProvider;

      private Provider<TopScreenChecker> topScreenCheckerProvider;

      private Provider<RealPinPadWorkflowRunner> realPinPadWorkflowRunnerProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      /**
       * The buyer scope component builds its own runner, receipt helpers and EMV starter.
       * Everything else is borrowed from enclosing components, so two buyer scopes share the
       * activity and logged-in instances.
       */
      private final class BuyerScopeComponentImpl implements BuyerScopeComponent {
        private Provider<BuyerFacingScreensState> buyerFacingScreensStateProvider;

        private Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

        private Provider<PostReceiptNavigation> postReceiptNavigationProvider;

        private Provider<RealEmvPaymentStarter> realEmvPaymentStarterProvider;

        private Provider<ReceiptEmailAndLoyaltyHelper> receiptEmailAndLoyaltyHelperProvider;

        private Provider<ReceiptResultHelper> receiptResultHelperProvider;

        /**
         * Order matters here: each factory keeps the Provider reference it is given at create
         * time. So buyerFacingScreensStateProvider and receiptEmailAndLoyaltyHelperProvider must
         * be assigned before the factories that take them. Moving a line below its user would hand
         * that user a null provider.
         */
        private void initialize() {
          // DoubleCheck caches the first instance it builds, so one BuyerScopeComponentImpl yields
          // one BuyerFacingScreensState. Both the scope runner and anyone else in this scope share
          // that instance.
          buyerFacingScreensStateProvider = DoubleCheck.provider(BuyerFacingScreensState_Factory.create());
          // This is a single cached instance per buyer scope, shared by the receipt result helper
          // and the scope runner below. Loyalty and skip-receipt inputs are filled with no-op
          // factories. The raw Provider casts bypass generic type checks, so a wrong argument here
          // fails only at runtime.
          receiptEmailAndLoyaltyHelperProvider = DoubleCheck.provider(ReceiptEmailAndLoyaltyHelper_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory.create(), ReaderSdkMainActivityComponentImpl.this.realEmailCollectionSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), (Provider) NoOpMissedLoyaltyEnqueuer_Factory.create(), (Provider) NoOpLoyaltyEventPublisher_Factory.create(), (Provider) NoLoyaltySettings_Factory.create()));
          // This provider is not wrapped in DoubleCheck, so every get() builds a new
          // ReceiptResultHelper. All of those share the one cached
          // receiptEmailAndLoyaltyHelperProvider instance.
          receiptResultHelperProvider = ReceiptResultHelper_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, (Provider) NoLoyaltySettings_Factory.create(), receiptEmailAndLoyaltyHelperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionMetricsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider, ReaderSdkMainActivityComponentImpl.this.realCustomerManagementSettingsProvider);
          // This provider is unscoped: each get() builds a new PostReceiptNavigation from the
          // app-level feature flags.
          postReceiptNavigationProvider = PostReceiptNavigation_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, LoyaltyEnrollmentInitialData_Factory.create(), (Provider) NoLoyaltySettings_Factory.create());
          // There is one BuyerScopeRunner per buyer scope. The arguments are positional and must
          // match BuyerScopeRunner_Factory.create parameter for parameter. Several raw casts mean
          // a swapped pair of providers may still compile. Providers from the logged-in and
          // activity components must already be initialized when this runs.
          buyerScopeRunnerProvider = DoubleCheck.provider(BuyerScopeRunner_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.autoCaptureControlProvider, NoNotificationsModule_ProvideAutoCaptureNotifierFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.autoVoidProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, DaggerReaderSdkReleaseAppComponent.this.provideBusProvider, ReaderSdkMainActivityComponentImpl.this.pauseAndResumePresenterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realUserInteractionProvider, ReaderSdkMainActivityComponentImpl.this.nfcProcessorProvider, ReaderSdkMainActivityComponentImpl.this.buyerWorkflowProvider, ReaderSdkMainActivityComponentImpl.this.providePosContainerRunnerProvider, ReaderSdkMainActivityComponentImpl.this.realTenderStarterProvider, ReaderSdkMainActivityComponentImpl.this.defaultChangeHudToasterProvider, buyerFacingScreensStateProvider, ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, ReaderSdkMainActivityComponentImpl.this.realSoftInputPresenterProvider, ReaderSdkMainActivityComponentImpl.this.realCustomerManagementSettingsProvider, ReaderSdkMainActivityComponentImpl.this.apiTransactionControllerProvider, ReaderSdkMainActivityComponentImpl.this.provideFlowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider, (Provider) NoOpLoyaltyEventPublisher_Factory.create(), ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create(), ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory.create(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkMainActivityComponentImpl.this.realBuyerFlowReceiptManagerProvider, NoStatusBarAppModule_ProvideStatusBarEventManagerFactory.create(), ReaderSdkMainActivityComponentImpl.this.realBuyerFlowWorkflowRunnerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionMetricsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider, receiptEmailAndLoyaltyHelperProvider, DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider, NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsLauncherFactory.create(), receiptResultHelperProvider, ReaderSdkMainActivityComponentImpl.this.realPaymentProcessingEventSinkProvider, postReceiptNavigationProvider, (Provider) NoopHideNavigationBarScopeRunner_Factory.create(), ReaderSdkMainActivityComponentImpl.this.transactionCheckoutFlowSideEffectsProvider));
          // This field shadows the activity component's field of the same name. It is unscoped, so
          // each get() yields a fresh starter bound to this scope's tender factory and reader
          // state.
          realEmvPaymentStarterProvider = RealEmvPaymentStarter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.readerSessionIdsProvider, DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.paymentCounterProvider, ClockModule_ProvideClockFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkMainActivityComponentImpl.this.tenderFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider);
        }

        @Override
        public PinPadWorkflowRunner pinPadWorkflowRunner() {
          // This is resolved from the activity component, so the pin pad runner outlives this
          // buyer scope as far as that provider's scoping allows.
          return ReaderSdkMainActivityComponentImpl.this.realPinPadWorkflowRunnerProvider.get();
        }

        @Override
        public BuyerScopeRunner scopeRunner() {
          // This returns the cached runner, the same object on every call within this scope.
          return buyerScopeRunnerProvider.get();
        }

        @Override
        public PermissionGatekeeper permissionPasscodeGatekeeper() {
          // The gatekeeper comes from the activity component, not from this scope.
          return ReaderSdkMainActivityComponentImpl.this.permissionGatekeeperProvider.get();
        }

        @Override
        public ChangeHudToaster changeHudToaster() {
          return ReaderSdkMainActivityComponentImpl.this.defaultChangeHudToasterProvider.get();
        }

        @Override
        public BuyerLocaleOverride customLocale() {
          // The locale override comes from the logged-in component, so it is shared across buyer
          // scopes of the same session.
          return ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider.get();
        }

        @Override
        public CrmScope.AddInTransC addCustomerToSaleTicket(CrmScope.AddInTransModule module) {
          // A null module throws NullPointerException here, before any child component is built.
          Preconditions.checkNotNull(module);
          return new AddInTransCImpl(module);
        }

        @Override
        public CrmScope.ViewInTransC viewCustomerAddedToSale(CrmScope.BaseViewCustomerProfileWithRefundHelperModule module) {
          Preconditions.checkNotNull(module);
          return new ViewInTransCImpl(module);
        }

        /**
         * Each call creates a new EMV child component; nothing caches it, so callers must keep the
         * instance they need.
         */
        @Override
        public EmvScope.Component emvPath(EmvScope.Module module) {
          Preconditions.checkNotNull(module);
          return new ES_ComponentImpl(module);
        }

        @Override
        public AuthSpinnerScreen.Component authSpinner() {
          // Each screen accessor below returns a fresh child component per call.
          return new ASS_ComponentImpl();
        }

        @Override
        public PostAuthCouponScreen.Component postAuthCoupon() {
          return new PACS_ComponentImpl();
        }

        @Override
        public PaymentErrorScreen.Component paymentError() {
          return new PES_ComponentImpl();
        }

        @Override
        public InvoiceSentSavedScreen.Component invoiceSentSaved() {
          return new ISSS_ComponentImpl();
        }

        @Override
        public InvoicePaidScreen.Component invoicePaid() {
          return new IPS_ComponentImpl();
        }

        @Override
        public PartialAuthWarningScreen.Component partialAuthWarning() {
          return new PAWS_ComponentImpl();
        }

        @Override
        public RetryNonEmvTenderScreen.Component retryTender() {
          return new RNETS_ComponentImpl();
        }

        @Override
        public BuyerOrderTicketNameScreen.Component buyerOrderTickerName() {
          return new BOTNS_ComponentImpl();
        }

        @Override
        public EmvApprovedScreen.Component emvApproved() {
          return new EAS2_ComponentImpl();
        }

        @Override
        public PayContactlessScreen.Component payContactless() {
          return new PCS_ComponentImpl();
        }

        @Override
        public LoyaltyScreen.Component loyalty() {
          return new LS_ComponentImpl();
        }

        @Override
        public EmailCollectionScreen.Component emailCollection() {
          return new ECS_ComponentImpl();
        }

        /**
         * This component serves the email collection screen and injects its view.
         */
        private final class ECS_ComponentImpl implements EmailCollectionScreen.Component {
          private Provider presenterProvider;

          private ECS_ComponentImpl() {
            initialize();
          }

          private void initialize() {
            // The presenter is cached per ECS_ComponentImpl. Every emailCollection() call creates
            // a new component and therefore a new presenter, while the buyer scope runner stays
            // shared. This needs the enclosing scope's buyerScopeRunnerProvider already assigned.
            presenterProvider = DoubleCheck.provider(EmailCollectionScreen_Presenter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, BuyerScopeComponentImpl.this.buyerScopeRunnerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideMaybeSqliteTasksQueueProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create(), topScreenCheckerProvider));
          }

          @Override
          public void inject(EmailCollectionView view) {
            // This fills the view's injected members in place; the returned instance is the same
            // view.
            injectEmailCollectionView(view);
          }

          private EmailCollectionView injectEmailCollectionView(EmailCollectionView instance) {
            // The presenter is injected before Res. Res comes from the app component, so all views
            // share it.
            EmailCollectionView_MembersInjector.injectPresenter(instance, presenterProvider.get());
            EmailCollectionView_MembersInjector.injectRes(instance, DaggerReaderSdkReleaseAppComponent.this.provideResProvider.get());
            return instance;
          }
        }

        /**
         * This component serves the loyalty screen. Its presenter and formatter providers belong
         * to this component alone.
         */
        private final class LS_ComponentImpl implements LoyaltyScreen.Component {
          private Provider loyaltyPresenterProvider;

          private Provider<LoyaltyRulesFormatter> loyaltyRulesFormatterProvider;

          private Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

          /**
           * The constructor sets up the providers before the component is returned, so no accessor
           * sees an unassigned field.
           */
          private LS_ComponentImpl() {
            initialize();
          }
        }
      }
    }
  }
}

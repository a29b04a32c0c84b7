package com.squareup;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.badbus.BadBus;
import com.squareup.buyer.language.RealBuyerLanguageSelectionViewFactory_Factory;
import com.squareup.buyer.language.RealBuyerLocaleOverride;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.checkoutflow.core.complete.CheckoutCompleteLayoutRunner;
import com.squareup.checkoutflow.core.complete.CheckoutCompleteLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.core.complete.RealCheckoutCompleteViewFactory;
import com.squareup.checkoutflow.core.complete.RealCheckoutCompleteViewFactory_Factory;
import com.squareup.checkoutflow.core.error.RealOrderErrorScreenWorkflowViewFactory_Factory;
import com.squareup.checkoutflow.core.signature.impl.RealSignatureViewFactory_Factory;
import com.squareup.checkoutflow.core.signature.impl.SignatureLayoutRunner;
import com.squareup.checkoutflow.core.signature.impl.SignatureLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.core.tip.RealTipViewFactory_Factory;
import com.squareup.checkoutflow.core.tip.TipInputLayoutRunner;
import com.squareup.checkoutflow.core.tip.TipInputLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.core.tip.TipLayoutRunner;
import com.squareup.checkoutflow.core.tip.TipLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.emoney.EmoneyViewFactory;
import com.squareup.checkoutflow.manualcardentry.BillManualCardEntryProcessingStarter;
import com.squareup.checkoutflow.manualcardentry.BillManualCardEntryProcessingStarter_Factory;
import com.squareup.checkoutflow.receipt.RealReceiptViewFactory_Factory;
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputLayoutRunner;
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionLayoutRunner;
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput.SmsMarketingInputLayoutRunner;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput.SmsMarketingInputLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingspinner.ReceiptSmsMarketingSpinnerLayoutRunner_Factory_Factory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crm.RealEmailCollectionSettings_Factory;
import com.squareup.crm.RealRolodexGroupLoader_Factory;
import com.squareup.crm.RealRolodexMerchantLoader_Factory;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.crm.util.DirectoryPermissionChecker_Factory;
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthWorkflow;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentViewFactory;
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentWorkflow;
import com.squareup.loyalty.enrollment.NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentViewFactoryFactory;
import com.squareup.merchantimages.RealCuratedImage;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.messagebar.ReaderStatusAndMessageBar_Presenter_Factory;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.pinpad.dialog.RealPinPadViewFactory_Factory;
import com.squareup.pinpad.dialog.RealPinPadWorkflowRunner_Factory;
import com.squareup.pinpad.dialog.RealPinPadWorkflow_Factory;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.securetouch.SecureTouchWorkflowResultRelay_Factory;
import com.squareup.separatedprintouts.api.NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsViewFactoryFactory;
import com.squareup.separatedprintouts.api.NoSeparatedPrintoutsWorkflow_Factory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.text.scrubber.PhoneNumberScrubber;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.tutorialv2.NoopTutorialCore_Factory;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerScopeWorkflow;
import com.squareup.ui.buyer.BuyerScopeWorkflow_Factory;
import com.squareup.ui.buyer.checkoutcomplete.RealBillCheckoutCompleteWorkflow;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.emv.RealEmvPaymentStarter_Factory;
import com.squareup.ui.buyer.receipt.RealBillReceiptWorkflow;
import com.squareup.ui.buyer.signature.RealBillSignatureWorkflow;
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableLayoutRunner;
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableLayoutRunner_Factory_Factory;
import com.squareup.ui.buyer.tip.RealBillTipWorkflow;
import com.squareup.ui.buyer.workflow.BuyerScopeViewFactory;
import com.squareup.ui.buyer.workflow.BuyerScopeViewFactory_Factory;
import com.squareup.ui.buyer.workflow.RealBuyerFlowWorkflowRunner;
import com.squareup.ui.buyer.workflow.RealBuyerFlowWorkflowRunner_Factory;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.ChooseCustomerFlow_Factory;
import com.squareup.ui.crm.edit.RealEditCustomerFlow_Factory;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor_Factory;
import com.squareup.ui.crm.eventnotifiers.ViewCustomerWrapperWorkflowEventNotifier_Factory;
import com.squareup.ui.crm.flow.CreateGroupFlow;
import com.squareup.ui.crm.flow.CreateGroupFlow_Factory;
import com.squareup.ui.crm.flow.RealUpdateCustomerFlow_Factory;
import com.squareup.ui.crm.flow.UpdateCustomerModule_BindUpdateCustomerFlowFactory;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import java.util.Set;

import javax.inject.Provider;
import shadow.com.squareup.picasso.Cache;
import shadow.com.squareup.workflow.WorkflowViewFactory;
import shadow.flow.Flow;

/**
 * Root of the dependency graph. Each provider field here is shared with the nested components,
 * which read it through the outer instance, so it must be assigned before any nested component is
 * initialized.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<CardReaderOracle> cardReaderOracleProvider;

  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<DippedCardTracker> dippedCardTrackerProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<PhoneNumberScrubber> phoneNumberScrubberProvider;

  private Provider<ReaderEventLogger> readerEventLoggerProvider;

  private Provider<ReaderSessionIds> readerSessionIdsProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private Provider<Cache> providePicassoMemoryCacheProvider;

  private Provider<Res> provideResProvider;

  /**
   * Non-static inner class: every instance is tied to one outer component and reads its providers
   * directly. Providers declared here belong to this component and are reused by the activity
   * component nested inside it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<CurrencyCode> provideCurrencyProvider;

    private Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

    private Provider<PaymentCounter> paymentCounterProvider;

    private Provider<Transaction> transactionProvider;

    private Provider<RealBuyerLocaleOverride> realBuyerLocaleOverrideProvider;

    private Provider emailCollectionEnabledSettingProvider;

    private Provider<TenderInEdit> provideTenderInEditProvider;

    private Provider<RealCuratedImage> realCuratedImageProvider;

    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    private Provider realOfflineModeMonitorProvider;

    /**
     * Innermost component. Its factories can mix providers from three levels: this component, the
     * logged-in component via its qualified this, and the app component.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      private Provider<BuyerScopeWorkflow> buyerScopeWorkflowProvider;

      private Provider<CheckoutCompleteLayoutRunner.Factory> factoryProvider18;

      private Provider<LoyaltyEnrollmentViewFactory> provideLoyaltyEnrollmentViewFactoryProvider;

      private Provider<ReceiptSelectionLayoutRunner.Factory> factoryProvider19;

      private Provider<ReceiptInputLayoutRunner.Factory> factoryProvider20;

      private Provider<SmsMarketingInputLayoutRunner.Factory> factoryProvider21;

      private Provider<Set<WorkflowViewFactory>> forBuyerSetOfWorkflowViewFactoryProvider;

      private Provider<BuyerScopeViewFactory> buyerScopeViewFactoryProvider;

      private Provider<RealBuyerFlowWorkflowRunner> realBuyerFlowWorkflowRunnerProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private Provider<PosCofDippedCardInfoProcessor> posCofDippedCardInfoProcessorProvider;

      private Provider<EmoneyViewFactory> emoneyViewFactoryProvider;

      private Provider<PosContainer> providePosContainerRunnerProvider;

      private Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

      private Provider<ReaderStatusMonitor> readerStatusMonitorProvider;

      private Provider<OrderEntryScreenState> orderEntryScreenStateProvider;

      private Provider<RealCheckoutCompleteViewFactory> realCheckoutCompleteViewFactoryProvider;

      private Provider<BillManualCardEntryProcessingStarter> billManualCardEntryProcessingStarterProvider;

      private Provider<TenderFactory> tenderFactoryProvider;

      private Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

      private Provider<CreateGroupFlow> createGroupFlowProvider;

      private Provider<Flow> provideFlowProvider;

      private Provider<CashAppPaymentAuthWorkflow> bindCashAppAuthWorkflowProvider;

      private Provider<LoyaltyEnrollmentWorkflow> provideLoyaltyEnrollmentWorkflowProvider;

      private Provider<NfcProcessor> nfcProcessorProvider;

      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private Provider<StoreAndForwardQuickEnableLayoutRunner.Factory> factoryProvider14;

      private Provider<TipLayoutRunner.Factory> factoryProvider15;

      private Provider<TipInputLayoutRunner.Factory> factoryProvider16;

      private Provider<SignatureLayoutRunner.Factory> factoryProvider17;

      private Provider<RealBillReceiptWorkflow> realBillReceiptWorkflowProvider;

      private Provider<RealBillTipWorkflow> realBillTipWorkflowProvider;

      private Provider<RealBillSignatureWorkflow> realBillSignatureWorkflowProvider;

      private Provider<RealBillCheckoutCompleteWorkflow> realBillCheckoutCompleteWorkflowProvider;

      /**
       * Order matters here. Each create call keeps the provider it receives at that moment. A
       * field passed in must already hold its provider, so a provider must be assigned before any
       * later step that passes it on.
       */
      private void initialize3() {
        // The raw (Provider) casts let a provider of a concrete workflow type fill a parameter
        // typed by an interface or supertype. Generics are erased, so the cast is unchecked, and a
        // wrong type would only fail when get is called.
        this.buyerScopeWorkflowProvider =
            BuyerScopeWorkflow_Factory.create(
                storeAndForwardQuickEnableWorkflowProvider,
                (Provider) realBillReceiptWorkflowProvider,
                (Provider) realBillTipWorkflowProvider,
                (Provider) realBillSignatureWorkflowProvider,
                (Provider) realEmoneyPaymentProcessingWorkflowProvider,
                bindCashAppAuthWorkflowProvider,
                (Provider) NoSeparatedPrintoutsWorkflow_Factory.create(),
                (Provider) realBillCheckoutCompleteWorkflowProvider,
                provideLoyaltyEnrollmentWorkflowProvider);

        this.factoryProvider14 =
            StoreAndForwardQuickEnableLayoutRunner_Factory_Factory.create(provideResProvider);

        // Each NoopTutorialCore_Factory.create() call yields an unscoped factory, so every runner
        // built here gets its own tutorial core instance.
        this.factoryProvider15 =
            TipLayoutRunner_Factory_Factory.create(
                (Provider) NoopTutorialCore_Factory.create());

        this.factoryProvider16 =
            TipInputLayoutRunner_Factory_Factory.create(moneyLocaleHelperProvider);

        // Depends on factoryProvider15 and factoryProvider16, which are assigned just above.
        // Moving this block earlier would hand it unassigned fields.
        this.realTipViewFactoryProvider =
            RealTipViewFactory_Factory.create(
                factoryProvider15,
                factoryProvider16);

        // The currency comes from the logged-in component, so signature runners follow the
        // currency of the current login.
        this.factoryProvider17 =
            SignatureLayoutRunner_Factory_Factory.create(
                providePicassoMemoryCacheProvider,
                moneyLocaleHelperProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.provideCurrencyProvider);

        this.realSignatureViewFactoryProvider =
            RealSignatureViewFactory_Factory.create(
                featureFlagFeaturesProvider,
                factoryProvider17);

        this.factoryProvider18 =
            CheckoutCompleteLayoutRunner_Factory_Factory.create(
                ReaderSdkReleaseLoggedInComponentImpl.this.realCuratedImageProvider);

        this.realCheckoutCompleteViewFactoryProvider =
            RealCheckoutCompleteViewFactory_Factory.create(factoryProvider18);

        // The Noop module instance is passed in as a value rather than as a provider, so the view
        // factory comes from that module object.
        this.provideLoyaltyEnrollmentViewFactoryProvider =
            NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentViewFactoryFactory.create(noopLoyaltyEnrollmentModule);

        this.factoryProvider19 =
            ReceiptSelectionLayoutRunner_Factory_Factory.create(
                ReaderSdkReleaseLoggedInComponentImpl.this.realCuratedImageProvider,
                (Provider) NoopTutorialCore_Factory.create());

        this.factoryProvider20 =
            ReceiptInputLayoutRunner_Factory_Factory.create(
                phoneNumberScrubberProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.realCuratedImageProvider,
                (Provider) NoopTutorialCore_Factory.create());

        this.factoryProvider21 =
            SmsMarketingInputLayoutRunner_Factory_Factory.create(phoneNumberScrubberProvider);

        this.realReceiptViewFactoryProvider =
            RealReceiptViewFactory_Factory.create(
                factoryProvider19,
                factoryProvider20,
                ReceiptSmsMarketingSpinnerLayoutRunner_Factory_Factory.create(),
                factoryProvider21);

        // The arguments are 8 single-element providers and 0 set-valued contributors. They size
        // the builder and should match the addProvider calls below. Each get on the resulting
        // provider calls every listed provider again, and none of these entries is wrapped in
        // DoubleCheck here.
        this.forBuyerSetOfWorkflowViewFactoryProvider =
            SetFactory.<WorkflowViewFactory>builder(8, 0)
                .addProvider(realTipViewFactoryProvider)
                .addProvider(realSignatureViewFactoryProvider)
                .addProvider(RealOrderErrorScreenWorkflowViewFactory_Factory.create())
                .addProvider(realCheckoutCompleteViewFactoryProvider)
                .addProvider(provideLoyaltyEnrollmentViewFactoryProvider)
                .addProvider(realReceiptViewFactoryProvider)
                .addProvider(RealBuyerLanguageSelectionViewFactory_Factory.create())
                .addProvider(emoneyViewFactoryProvider)
                .build();

        // Unscoped, so every get builds a new view factory around the current contents of the
        // buyer set.
        this.buyerScopeViewFactoryProvider =
            BuyerScopeViewFactory_Factory.create(
                factoryProvider14,
                NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsViewFactoryFactory.create(),
                forBuyerSetOfWorkflowViewFactoryProvider);

        // DoubleCheck memoizes the first instance and makes creation thread-safe, so there is one
        // runner per activity component. The runner is built from an unscoped workflow provider
        // and an unscoped view-factory provider. Only this memoization keeps it from being
        // rebuilt.
        this.realBuyerFlowWorkflowRunnerProvider =
            DoubleCheck.provider(
                RealBuyerFlowWorkflowRunner_Factory.create(
                    buyerScopeWorkflowProvider,
                    providePosContainerRunnerProvider,
                    buyerScopeViewFactoryProvider));

        // One presenter per activity component. It combines app-wide reader and connectivity
        // state, the logged-in transaction and offline monitor, and activity-level screen state.
        this.presenterProvider =
            DoubleCheck.provider(
                ReaderStatusAndMessageBar_Presenter_Factory.create(
                    dippedCardTrackerProvider,
                    DaggerReaderSdkReleaseAppComponent.this.cardReaderOracleProvider,
                    orderEntryScreenStateProvider,
                    provideBusProvider,
                    provideResProvider,
                    providePosContainerRunnerProvider,
                    readerStatusMonitorProvider,
                    statusBarHelperProvider,
                    accountStatusSettingsProvider,
                    ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                    realConnectivityMonitorProvider,
                    ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider,
                    realCardReaderHubProvider,
                    featureFlagFeaturesProvider));

        // The assignment inside the argument list stores realPinPadWorkflowProvider and passes
        // that same provider to the runner factory. The workflow provider itself is unscoped. The
        // runner is created once, so it asks for its workflow once, while other readers of the
        // field get a new workflow on every get.
        this.realPinPadWorkflowRunnerProvider =
            DoubleCheck.provider(
                RealPinPadWorkflowRunner_Factory.create(
                    realPinPadWorkflowProvider =
                        RealPinPadWorkflow_Factory.create(
                            ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider),
                    (Provider) RealPinPadViewFactory_Factory.create(),
                    providePosContainerRunnerProvider));

        // Unscoped. The settings object is rebuilt on every get, so each consumer reads the
        // logged-in email setting and the feature flags when it is injected.
        this.realEmailCollectionSettingsProvider =
            RealEmailCollectionSettings_Factory.create(
                ReaderSdkReleaseLoggedInComponentImpl.this.emailCollectionEnabledSettingProvider,
                featureFlagFeaturesProvider);

        // Scoped to this component because it holds references into the card-reader listeners, the
        // dipped-card tracker and the hub. Both the activity-level NFC processor and EMV dip
        // handler feed into it, so those fields must be set before its first get.
        this.posCofDippedCardInfoProcessorProvider =
            DoubleCheck.provider(
                PosCofDippedCardInfoProcessor_Factory.create(
                    ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
                    ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider,
                    readerSessionIdsProvider,
                    ReaderSdkReleaseLoggedInComponentImpl.this.paymentCounterProvider,
                    ClockModule_ProvideClockFactory.create(),
                    (Provider) realEmvDipScreenHandlerProvider,
                    provideCardReaderListenersProvider,
                    nfcProcessorProvider,
                    dippedCardTrackerProvider,
                    realCardReaderHubProvider));

        // These flows take no dependencies. DoubleCheck is what makes each of them one instance
        // per activity component. Without it, every injection point would get its own flow.
        this.chooseCustomerFlowProvider =
            DoubleCheck.provider(ChooseCustomerFlow_Factory.create());

        this.realUpdateCustomerFlowProvider =
            DoubleCheck.provider(RealUpdateCustomerFlow_Factory.create());

        this.realEditCustomerFlowProvider =
            DoubleCheck.provider(RealEditCustomerFlow_Factory.create());

        // Receives the main-thread scheduler and enforcer. Its work is tied to the main thread,
        // which matters when it is driven from other threads.
        this.realRolodexGroupLoaderProvider =
            DoubleCheck.provider(
                RealRolodexGroupLoader_Factory.create(
                    realConnectivityMonitorProvider,
                    Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                    MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
                    ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider));

        this.realRolodexMerchantLoaderProvider =
            DoubleCheck.provider(
                RealRolodexMerchantLoader_Factory.create(
                    realConnectivityMonitorProvider,
                    ReaderSdkReleaseLoggedInComponentImpl.this.realRolodexServiceHelperProvider));

        // Unscoped. Each get creates a checker, which reads the current feature flags and
        // permission gatekeeper.
        this.directoryPermissionCheckerProvider =
            DirectoryPermissionChecker_Factory.create(
                featureFlagFeaturesProvider,
                permissionGatekeeperProvider);

        // Gets the activity's Flow and the unscoped checker above. Because this provider is
        // scoped, it keeps the checker it was built with.
        this.createGroupFlowProvider =
            DoubleCheck.provider(
                CreateGroupFlow_Factory.create(
                    provideFlowProvider,
                    directoryPermissionCheckerProvider));

        this.secureTouchWorkflowResultRelayProvider =
            DoubleCheck.provider(SecureTouchWorkflowResultRelay_Factory.create());

        this.viewCustomerWrapperWorkflowEventNotifierProvider =
            DoubleCheck.provider(ViewCustomerWrapperWorkflowEventNotifier_Factory.create());

        // Unscoped binding over two scoped flows. The update and edit flows are each created at
        // most once in this component, however often this binding is resolved.
        this.bindUpdateCustomerFlowProvider =
            UpdateCustomerModule_BindUpdateCustomerFlowFactory.create(
                featureFlagFeaturesProvider,
                realUpdateCustomerFlowProvider,
                realEditCustomerFlowProvider);

        // Uses the Noop Hodor screen runner factory, so manual-card-entry processing is built
        // without that screen runner from this module.
        this.billManualCardEntryProcessingStarterProvider =
            BillManualCardEntryProcessingStarter_Factory.create(
                ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
                swipeHandlerProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
                eventStreamAnalyticsProvider);

        // Unscoped, so each injection gets a new starter. ClockModule_ProvideClockFactory.create()
        // is called again here rather than shared, which gives this starter its own clock
        // provider.
        this.realEmvPaymentStarterProvider =
            RealEmvPaymentStarter_Factory.create(
                readerSessionIdsProvider,
                readerEventLoggerProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.paymentCounterProvider,
                ClockModule_ProvideClockFactory.create(),
                ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
                tenderFactoryProvider,
                ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider);
      }
    }
  }
}

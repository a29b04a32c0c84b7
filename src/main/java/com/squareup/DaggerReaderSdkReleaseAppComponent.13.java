package com.squareup;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.address.AddressLayoutRunner;
import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiRequestController;
import com.squareup.api.ApiSessionLogger;
import com.squareup.api.ApiTransactionController;
import com.squareup.api.ApiTransactionState;
import com.squareup.brandaudio.BrandAudioSettingsController;
import com.squareup.buyercheckout.BuyerCartCoordinator;
import com.squareup.buyercheckout.PaymentPromptCoordinator;
import com.squareup.buyerterminalcheckout.BuyerTerminalCheckoutViewFactory;
import com.squareup.card.ExpirationHelper;
import com.squareup.cardreader.dipper.DefaultEmvCardInsertRemoveProcessor;
import com.squareup.cardreader.dipper.FirmwareUpdateScreenHandler;
import com.squareup.cardreader.dipper.ReaderBatteryStatusHandler;
import com.squareup.cardreader.dipper.ReaderHudConnectionEventHandler;
import com.squareup.cardreader.dipper.ReaderHudManager;
import com.squareup.cardreader.dipper.ReaderIssueNavigator;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayWorkflow;
import com.squareup.checkoutflow.DefaultCheckoutflowConfigFactory;
import com.squareup.checkoutflow.core.complete.CheckoutCompleteLayoutRunner;
import com.squareup.checkoutflow.core.orderpaymentui.OrderPaymentViewFactory;
import com.squareup.checkoutflow.core.ordersspike.OrderPaymentRunnerWorkflow;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodCoordinator;
import com.squareup.checkoutflow.core.signature.impl.SignatureLayoutRunner;
import com.squareup.checkoutflow.core.tip.TipInputLayoutRunner;
import com.squareup.checkoutflow.core.tip.TipLayoutRunner;
import com.squareup.checkoutflow.emoney.EmoneyViewFactory;
import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionLayoutRunner;
import com.squareup.checkoutflow.emoney.miryo.MiryoCancelDialogFactory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyAddTenderProcessor;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingCancelDialogFactory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.checkoutflow.manualcardentry.BillManualCardEntryProcessingStarter;
import com.squareup.checkoutflow.payother.PayOtherLayoutRunner;
import com.squareup.checkoutflow.receipt.BillDigitalReceiptSender;
import com.squareup.checkoutflow.receipt.BillPaperReceiptSender;
import com.squareup.checkoutflow.receipt.BillReceiptDecliner;
import com.squareup.checkoutflow.receipt.ReceiptWorkflow;
import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputLayoutRunner;
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionLayoutRunner;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingWorkflow;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput.SmsMarketingInputLayoutRunner;
import com.squareup.checkoutflow.receipttutorial.ReceiptTutorial;
import com.squareup.checkoutflow.selecttender.SelectTenderCoordinator;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionFactory;
import com.squareup.checkoutflow.separatetender.SeparateCustomEvenCoordinator;
import com.squareup.checkoutflow.separatetender.SeparateTenderCoordinator;
import com.squareup.cnp.CnpFeesMessageHelper;
import com.squareup.container.ContainerActivityDelegate;
import com.squareup.crm.RealRolodexServiceHelper;
import com.squareup.crm.util.DirectoryPermissionChecker;
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthWorkflow;
import com.squareup.flowlegacy.ScreenChangeLedgerManager;
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentViewFactory;
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentWorkflow;
import com.squareup.loyaltycheckin.LoyaltyFrontOfTransactionEvents;
import com.squareup.messagebar.ReaderStatusAndMessageBar;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.pauses.PauseAndResumePresenter;
import com.squareup.payment.BillPayment;
import com.squareup.payment.InvoicePayment;
import com.squareup.payment.PaymentCapturer;
import com.squareup.payment.PaymentFlowTaskProvider;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.PostReceiptOperations;
import com.squareup.payment.ledger.MaybeTransactionLedgerManager;
import com.squareup.payment.offline.EnqueueStoredPaymentRunner;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.payload.TicketPayload;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.queue.SkipReceipt;
import com.squareup.queue.UpdateProfileImage;
import com.squareup.queue.UploadItemizationPhoto;
import com.squareup.queue.UploadItemizationPhoto_MembersInjector;
import com.squareup.queue.crm.EmailCollectionTask;
import com.squareup.queue.crm.EmailCollectionTask_MembersInjector;
import com.squareup.queue.crm.SendBuyerLoyaltyStatusTask;
import com.squareup.queue.crm.SendBuyerLoyaltyStatusTask_MembersInjector;
import com.squareup.receiving.FailureMessageFactory;
import com.squareup.register.widgets.LegacyNohoDatePickerRunner;
import com.squareup.register.widgets.NohoDurationPickerRunner;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.server.payment.PaymentService;
import com.squareup.tenderpayment.CardOnFileSummaryFactory;
import com.squareup.tenderpayment.DefaultTenderCompleter;
import com.squareup.tenderpayment.NfcStateFactory;
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedLayoutRunner;
import com.squareup.text.RateFormatter;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.tmn.CardReaderHelper;
import com.squareup.tmn.EmoneyAnalyticsLogger;
import com.squareup.tmn.ProdMiryoWorkerDelayer;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeWorkflow;
import com.squareup.ui.buyer.BuyerWorkflow;
import com.squareup.ui.buyer.DisplayNameProvider;
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator;
import com.squareup.ui.buyer.addcard.CustomersShowAddCardConfiguration;
import com.squareup.ui.buyer.signature.AgreementBuilder;
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableLayoutRunner;
import com.squareup.ui.buyer.workflow.BuyerScopeViewFactory;
import com.squareup.ui.cardreader.BatteryLevelToaster;
import com.squareup.ui.cart.BuyerCartFormatter;
import com.squareup.ui.crm.ChooseCustomerFlow;
import com.squareup.ui.crm.emv.PosCofDippedCardInfoProcessor;
import com.squareup.ui.crm.flow.CreateGroupFlow;
import com.squareup.ui.main.BadKeyboardHider;
import com.squareup.ui.main.EmvSwipePassthroughEnabler;
import com.squareup.ui.main.Historian;
import com.squareup.ui.main.LegacyPosContainer;
import com.squareup.ui.main.LocationPresenter;
import com.squareup.ui.main.MainActivityLoaded;
import com.squareup.ui.main.MainActivityScopeRegistrar;
import com.squareup.ui.main.PaymentFlowHistoryFactoryStarter;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.PosContainerPresenter;
import com.squareup.ui.main.R12BlockingUpdateScreenLauncher;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.errors.PaymentInputHandler;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.ui.seller.InstrumentOnFileSellerWorkflow;
import com.squareup.ui.settings.signatureAndReceipt.DefaultChangeHudToaster;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.BrowserLauncher;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import java.util.Set;

import javax.inject.Provider;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.workflow.WorkflowViewFactory;
import shadow.flow.Flow;
import shadow.mortar.Scoped;

// This file shows one section of the larger DaggerReaderSdkReleaseAppComponent class. It holds the
// component's injection helpers for upload, loyalty and email tasks, plus the nested logged-in and
// main-activity component implementations with their provider fields. It uses this member, which
// is declared in another section:
//   private Scheduler getFileThreadScheduler()
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {

  /**
   * Fields with this same name are declared in the logged-in and main-activity components. Inside
   * those classes the unqualified name refers to the innermost field, so this one can only be
   * reached there as DaggerReaderSdkReleaseAppComponent.this.factoryProvider.
   */
  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  /**
   * This is read by loyalty task injection. It must be assigned before any such injection runs, or
   * get() throws NullPointerException.
   */
  private Provider<LoyaltyService> provideLoyaltyServiceProvider;

  /**
   * This is read by photo upload injection. It must be assigned before that injection runs.
   */
  private Provider<PaymentService> providePaymentServiceProvider;

  /**
   * This is read by photo upload injection. It must be assigned before that injection runs.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * This is a non-static inner class, so every instance is bound to one app component and reads
   * app-level providers through DaggerReaderSdkReleaseAppComponent.this. Providers declared here
   * are visible only to this component and to components nested inside it.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl
      implements ReaderSdkReleaseLoggedInComponent {
    private Provider<RealRolodexServiceHelper> realRolodexServiceHelperProvider;

    /**
     * The type argument is omitted, so get() returns Object and any user must cast the result.
     */
    private Provider factoryProvider3;

    /**
     * The type argument is omitted, so get() returns Object and any user must cast the result.
     */
    private Provider factoryProvider4;

    private Provider<TicketPayload.Factory> factoryProvider9;

    /**
     * This shadows the app-level factoryProvider inside this class and inside the main-activity
     * component, unless that component's own field of the same name shadows it in turn.
     */
    private Provider<ItemPhoto.Factory> factoryProvider;

    private Provider<PaymentFlowTaskProvider.Factory> factoryProvider7;

    private Provider<BillPayment.Factory> factoryProvider5;

    private Provider<InvoicePayment.Factory> factoryProvider6;

    /**
     * The main-activity component declares a field with the same name. Inside that class the
     * unqualified name refers to the main-activity set, not to this one.
     */
    private Provider<Set<Scoped>> forScopeSetOfScopedProvider;

    /**
     * The type argument is omitted, so get() returns Object and any user must cast the result.
     */
    private Provider factoryProvider2;

    private Provider<ThermalBitmapBuilder.Factory> factoryProvider8;

    /**
     * The body is empty, so an UpdateProfileImage passed here keeps every field unchanged. The
     * method exists only to satisfy the interface.
     */
    @Override
    public void inject(UpdateProfileImage updateProfileImage) {}

    /**
     * The body is empty, so a SkipReceipt passed here keeps every field unchanged.
     */
    @Override
    public void inject(SkipReceipt skipReceipt) {}

    /**
     * Members injection fills fields on an instance that already exists and returns that same
     * object, so callers can inject and use it in one expression. The main scheduler is set
     * through Retrofit2Task_MembersInjector because that field belongs to the Retrofit2Task part
     * of the type. The loyalty-specific field is set after it.
     */
    private SendBuyerLoyaltyStatusTask injectSendBuyerLoyaltyStatusTask(
        SendBuyerLoyaltyStatusTask instance) {
      // The main scheduler comes from a static factory call, not from a stored provider. No field
      // has to be initialized before this line runs.
      Retrofit2Task_MembersInjector.injectMainScheduler(instance,
          Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      // get() runs on every injection, so whether tasks share one LoyaltyService depends on how
      // that binding is scoped. The qualified this reaches the app component that owns this
      // logged-in component.
      SendBuyerLoyaltyStatusTask_MembersInjector.injectLoyalty(instance,
          DaggerReaderSdkReleaseAppComponent.this.provideLoyaltyServiceProvider.get());
      return instance;
    }

    private EmailCollectionTask injectEmailCollectionTask(EmailCollectionTask instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance,
          Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      // realRolodexServiceHelperProvider is a logged-in field, not an app-level one.
      // EmailCollectionTask can therefore only be injected from within a logged-in component.
      EmailCollectionTask_MembersInjector.injectRolodex(instance,
          realRolodexServiceHelperProvider.get());
      return instance;
    }

    /**
     * Four fields are set here. The main scheduler comes from a static factory, the payment
     * service and Picasso come from app-level providers, and the file-thread scheduler comes from
     * an app component method rather than a provider field. Changing one source does not affect
     * the others.
     */
    private UploadItemizationPhoto injectUploadItemizationPhoto(UploadItemizationPhoto instance) {
      Retrofit2Task_MembersInjector.injectMainScheduler(instance,
          Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler());
      UploadItemizationPhoto_MembersInjector.injectPaymentService(instance,
          DaggerReaderSdkReleaseAppComponent.this.providePaymentServiceProvider.get());
      UploadItemizationPhoto_MembersInjector.injectPicasso(instance,
          DaggerReaderSdkReleaseAppComponent.this.providePicassoProvider.get());
      // getFileThreadScheduler() is called once per injection. Each photo upload therefore
      // receives whatever that method returns at injection time.
      UploadItemizationPhoto_MembersInjector.injectFileThreadScheduler(instance,
          DaggerReaderSdkReleaseAppComponent.this.getFileThreadScheduler());
      return instance;
    }

    /**
     * This is nested inside the logged-in component, so it can use its own providers, the
     * logged-in providers and the app-level providers. It cannot exist without an enclosing
     * logged-in component instance.
     */
    private final class ReaderSdkMainActivityComponentImpl
        implements ReaderSdkMainActivityComponent {
      /**
       * This holds a single Scoped value and not a Set, unlike forScopeSetOfScopedProvider below.
       */
      private Provider<Scoped> provideAdditionalMainActivityScopeServicesAsSetProvider;

      private Provider<EmoneyAddTenderProcessor> emoneyAddTenderProcessorProvider;

      private Provider<EmoneyAnalyticsLogger> emoneyAnalyticsLoggerProvider;

      private Provider<EnqueueStoredPaymentRunner> enqueueStoredPaymentRunnerProvider;

      private Provider<SelectTenderCoordinator.Factory> factoryProvider11;

      private Provider<BrandAudioSettingsController> brandAudioSettingsControllerProvider;

      /**
       * This is the third field named factoryProvider in the enclosing chain. Unqualified uses in
       * this class refer to this Historian factory provider.
       */
      private Provider<Historian.Factory> factoryProvider;

      private Provider<BuyerCartFormatter> buyerCartFormatterProvider;

      private Provider<PauseAndResumePresenter> pauseAndResumePresenterProvider;

      private Provider<PosContainerPresenter.Factory> factoryProvider13;

      private Provider<AddressLayoutRunner> addressLayoutRunnerProvider;

      private Provider<PermissionGatekeeper> permissionGatekeeperProvider;

      private Provider<ProdMiryoWorkerDelayer> prodMiryoWorkerDelayerProvider;

      private Provider<CardReaderHelper> cardReaderHelperProvider;

      /**
       * This has the same Preference<Boolean> type as provideSkipCartScreenEnabledProvider. The
       * two fields must not be swapped, because the compiler cannot tell them apart by type.
       */
      private Provider<Preference<Boolean>> provideDefaultCustomerCheckoutEnabledProvider;

      private Provider<Preference<Set<String>>> provideCollectCashModalShownProvider;

      private Provider<NfcProcessor> nfcProcessorProvider;

      private Provider<DisplayNameProvider> displayNameProvider;

      private Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;

      private Provider<UpdateCustomerFlow> bindUpdateCustomerFlowProvider;

      private Provider<MainActivityScopeRegistrar> mainActivityScopeRegistrarProvider;

      private Provider<BuyerScopeWorkflow> buyerScopeWorkflowProvider;

      private Provider<AgreementBuilder> agreementBuilderProvider;

      private Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

      private Provider<BuyerScopeViewFactory> buyerScopeViewFactoryProvider;

      private Provider<NfcStateFactory> nfcStateFactoryProvider;

      private Provider<SmsMarketingInputLayoutRunner.Factory> factoryProvider21;

      private Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider;

      private Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider;

      private Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

      private Provider<RateFormatter> rateFormatterProvider;

      private Provider<EmoneyViewFactory> emoneyViewFactoryProvider;

      private Provider<ReceiptWorkflow> provideReceiptWorkflowProvider;

      private Provider<OrderPaymentViewFactory> providesOrderPaymentViewFactoryProvider;

      private Provider<CustomersShowAddCardConfiguration>
          customersShowAddCardConfigurationProvider;

      /**
       * This has the same Set<WorkflowViewFactory> type as
       * forBuyerSetOfWorkflowViewFactoryProvider. Only the field identity keeps the payment set
       * and the buyer set apart.
       */
      private Provider<Set<WorkflowViewFactory>> forPaymentSetOfWorkflowViewFactoryProvider;

      /**
       * The type argument is omitted, so get() returns Object and callers must cast the result.
       */
      private Provider parserProvider;

      private Provider<AndroidNfcState> androidNfcStateProvider;

      private Provider<DefaultCheckoutflowConfigFactory>
          defaultCheckoutflowConfigFactoryProvider;

      private Provider<PosCofDippedCardInfoProcessor> posCofDippedCardInfoProcessorProvider;

      private Provider<BlockedByBuyerFacingDisplayWorkflow>
          blockedByBuyerFacingDisplayWorkflowProvider;

      private Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider;

      private Provider<BadKeyboardHider> badKeyboardHiderProvider;

      private Provider<ApiRequestController> apiRequestControllerProvider;

      private Provider<DefaultEmvCardInsertRemoveProcessor>
          defaultEmvCardInsertRemoveProcessorProvider;

      private Provider<PaymentCapturer> paymentCapturerProvider;

      private Provider<PaymentInputHandler> paymentInputHandlerProvider;

      private Provider<DefaultTenderCompleter> defaultTenderCompleterProvider;

      private Provider<ExpirationHelper> expirationHelperProvider;

      private Provider<ReaderHudManager> readerHudManagerProvider;

      private Provider<SignatureLayoutRunner.Factory> factoryProvider17;

      private Provider<FirmwareUpdateScreenHandler> firmwareUpdateScreenHandlerProvider;

      private Provider<ReaderHudConnectionEventHandler> readerHudConnectionEventHandlerProvider;

      private Provider<BatteryLevelToaster> batteryLevelToasterProvider;

      private Provider<PaymentFlowHistoryFactoryStarter> paymentFlowHistoryFactoryStarterProvider;

      private Provider<FailureMessageFactory> failureMessageFactoryProvider;

      private Provider<LoyaltyEnrollmentWorkflow> provideLoyaltyEnrollmentWorkflowProvider;

      private Provider<LoyaltyEnrollmentViewFactory> provideLoyaltyEnrollmentViewFactoryProvider;

      private Provider<MainActivityLoaded> mainActivityLoadedProvider;

      private Provider<InstrumentOnFileSellerWorkflow> instrumentOnFileSellerWorkflowProvider;

      private Provider<ReceiptTutorial> provideReceiptTutorialProvider;

      private Provider<MaybeTransactionLedgerManager> provideMaybeTransactionLedgerManagerProvider;

      private Provider<StoreAndForwardQuickEnableLayoutRunner.Factory> factoryProvider14;

      private Provider<PayOtherLayoutRunner.Factory> factoryProvider12;

      private Provider<BuyerWorkflow> buyerWorkflowProvider;

      private Provider<CreateGroupFlow> createGroupFlowProvider;

      private Provider<SoloSellerCashReceivedLayoutRunner.Factory>
          factoryProvider3;

      private Provider<LegacyPosContainer> legacyPosContainerProvider;

      private Provider<BillDigitalReceiptSender> billDigitalReceiptSenderProvider;

      private Provider<ApiAddCardOnFileController> apiAddCardOnFileControllerProvider;

      private Provider<ContainerActivityDelegate> provideContainerActivityDelegateProvider;

      private Provider<LegacyNohoDatePickerRunner>
          legacyNohoDatePickerRunnerProvider;

      private Provider<NohoDurationPickerRunner> nohoDurationPickerRunnerProvider;

      private Provider<BuyerCartCoordinator.Factory>
          factoryProvider4;

      private Provider<ActivityVisibilityPresenter> provideActivityVisibilityPresenterProvider;

      private Provider<EmoneyBrandSelectionLayoutRunner.Factory> factoryProvider8;

      private Provider<BillPaperReceiptSender> billPaperReceiptSenderProvider;

      private Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

      private Provider<DirectoryPermissionChecker> directoryPermissionCheckerProvider;

      private Provider<EmoneyPaymentProcessingCancelDialogFactory.Factory>
          factoryProvider9;

      private Provider<ReceiptInputLayoutRunner.Factory> factoryProvider20;

      private Provider<CashAppPaymentAuthWorkflow> bindCashAppAuthWorkflowProvider;

      private Provider<PaymentPromptCoordinator.Factory>
          factoryProvider5;

      private Provider<R12BlockingUpdateScreenLauncher> r12BlockingUpdateScreenLauncherProvider;

      private Provider<ReceiptSelectionLayoutRunner.Factory>
          factoryProvider19;

      private Provider<OrderEntryScreenState> orderEntryScreenStateProvider;

      private Provider<ReaderIssueScreenRequestSink>
          readerIssueScreenRequestSinkProvider;

      private Provider<SeparateTenderCoordinator.Factory>
          factoryProvider6;

      private Provider<SelectMethodCoordinator.Factory>
          factoryProvider2;

      private Provider<BuyerTerminalCheckoutViewFactory> providesBuyerTerminalCheckoutViewFactoryProvider;

      private Provider<ScreenChangeLedgerManager> provideScreenChangeLedgerManagerProvider;

      private Provider<TipLayoutRunner.Factory> factoryProvider15;

      private Provider<OrderPaymentRunnerWorkflow> providesOrderPaymentRunnerWorkflowProvider;

      private Provider<ReaderIssueNavigator> readerIssueNavigatorProvider;

      private Provider<Set<TenderOptionFactory>> forScopeSetOfTenderOptionFactoryProvider;

      private Provider<Flow> provideFlowProvider;

      /**
       * This has the same type as forPaymentSetOfWorkflowViewFactoryProvider. Passing one in place
       * of the other compiles without error.
       */
      private Provider<Set<WorkflowViewFactory>> forBuyerSetOfWorkflowViewFactoryProvider;

      private Provider<SeparateCustomEvenCoordinator.Factory> factoryProvider7;

      private Provider<CardOnFileSummaryFactory> cardOnFileSummaryFactoryProvider;

      private Provider<ReaderStatusAndMessageBar.Presenter> presenterProvider;

      private Provider<CheckoutCompleteLayoutRunner.Factory>
          factoryProvider18;

      private Provider<BillManualCardEntryProcessingStarter>
          billManualCardEntryProcessingStarterProvider;

      private Provider<BillReceiptDecliner> billReceiptDeclinerProvider;

      private Provider<MiryoCancelDialogFactory.Factory> factoryProvider10;

      private Provider<ApiSessionLogger> apiSessionLoggerProvider;

      private Provider<ApiTransactionController> apiTransactionControllerProvider;

      private Provider<ApiTransactionState> apiTransactionStateProvider;

      private Provider<DefaultChangeHudToaster> defaultChangeHudToasterProvider;

      private Provider<TipInputLayoutRunner.Factory> factoryProvider16;

      /**
       * This shadows the logged-in field of the same name.
       * ReaderSdkReleaseLoggedInComponentImpl.this is needed to reach the logged-in set from here.
       */
      private Provider<Set<Scoped>> forScopeSetOfScopedProvider;

      private Provider<LocationPresenter> locationPresenterProvider;

      private Provider<LoyaltyFrontOfTransactionEvents> loyaltyFrontOfTransactionEventsProvider;

      private Provider<PaymentHudToaster> paymentHudToasterProvider;

      private Provider<PostReceiptOperations> postReceiptOperationsProvider;

      private Provider<BrowserLauncher> providePosBrowserLauncherProvider;

      private Provider<PosContainer> providePosContainerRunnerProvider;

      private Provider<ReceiptSmsMarketingWorkflow> provideReceiptSmsMarketingWorkflowProvider;

      /**
       * This has the same type as provideDefaultCustomerCheckoutEnabledProvider. Keep the
       * field-to-binding pairing exact when editing.
       */
      private Provider<Preference<Boolean>> provideSkipCartScreenEnabledProvider;

      private Provider<ReaderBatteryStatusHandler> readerBatteryStatusHandlerProvider;
    }
  }
}

/*
 * Builds BuyerScopeRunner objects for Dagger from 39 dependencies, each supplied through its own
 * javax.inject.Provider. The factory stores the providers once; every get() call then resolves
 * each provider in a fixed order and passes the results to newInstance, which calls the
 * BuyerScopeRunner constructor. One dependency, ReceiptResultHelper, is passed as a dagger.Lazy
 * wrapper, so it is resolved only when the runner first asks for it. create builds the factory
 * from providers, and newInstance accepts values that are already resolved, so a runner can be
 * built with no providers at all.
 */
package com.squareup.ui.buyer;

import com.squareup.api.ApiTransactionController;
import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.badbus.BadBus;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.checkout.sideeffects.CheckoutFlowSideEffects;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.loyalty.LoyaltyEventPublisher;
import com.squareup.navigationbar.legacy.HideNavigationBarScopeRunner;
import com.squareup.notifications.AutoCaptureNotifier;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.payment.AutoVoid;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.separatedprintouts.api.SeparatedPrintoutsLauncher;
import com.squareup.settings.server.Features;
import com.squareup.statusbar.event.StatusBarEventManager;
import com.squareup.tenderpayment.ChangeHudToaster;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.SoftInputPresenter;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.buyer.receipt.ReceiptResultHelper;
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager;
import com.squareup.ui.buyer.receiptlegacy.ReceiptEmailAndLoyaltyHelper;
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.ui.tender.TenderStarter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * As a Dagger Factory, which extends Provider, this class can stand wherever a
 * Provider<BuyerScopeRunner> is expected. It keeps no instance cache, so each get() returns a new
 * runner built from whatever the providers hand back at that moment. Any reuse of one runner
 * across requests has to come from whatever wraps this factory.
 */
public final class BuyerScopeRunner_Factory implements Factory<BuyerScopeRunner> {
  /**
   * Each field holds one provider, and no provider is called before get(). Building the factory
   * therefore creates no dependency, and a provider that fails only throws once get() reaches it.
   */
  private final Provider<AutoCaptureControl> autoCaptureControlProvider;

  private final Provider<AutoCaptureNotifier> autoCaptureNotifierProvider;

  private final Provider<AutoVoid> autoVoidProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<BadBus> badBusProvider;

  private final Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider;

  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  private final Provider<UserInteraction> userInteractionProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<BuyerWorkflow> buyerWorkflowProvider;

  /**
   * The field is named after the role, mainContainer, not after its type PosContainer, and
   * newInstance uses the same name for its parameter. Keep the two names in step when renaming.
   */
  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<ChangeHudToaster> changeHudToasterProvider;

  private final Provider<BuyerFacingScreensState> buyerFacingScreensStateProvider;

  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  /**
   * The name softInput is shorter than the type SoftInputPresenter. It matches the newInstance
   * parameter name, which the constructor call uses positionally.
   */
  private final Provider<SoftInputPresenter> softInputProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider;

  /**
   * This provider yields a boxed Boolean, while newInstance takes a primitive boolean. get()
   * unboxes the value when it passes it along, so a provider that returns null causes a
   * NullPointerException there, before any runner exists.
   */
  private final Provider<Boolean> isReaderSdkProvider;

  private final Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider;

  private final Provider<StatusBarEventManager> statusBarEventManagerProvider;

  private final Provider<BuyerFlowWorkflowRunner> buyerFlowWorkflowRunnerProvider;

  private final Provider<TransactionMetrics> transactionMetricsProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  /**
   * The field name emailAndLoyaltyScopeHelper does not match the type
   * ReceiptEmailAndLoyaltyHelper. The order of arguments, not the name, decides where the value
   * lands in the constructor.
   */
  private final Provider<ReceiptEmailAndLoyaltyHelper> emailAndLoyaltyScopeHelperProvider;

  private final Provider<PhoneNumberHelper> phoneNumbersProvider;

  private final Provider<SeparatedPrintoutsLauncher> separatedPrintoutsLauncherProvider;

  /**
   * This is the only provider that get() never calls directly. get() wraps it in DoubleCheck.lazy
   * instead, so building a runner does not create a ReceiptResultHelper. The helper is created on
   * the first Lazy.get() and then memoised inside that wrapper.
   */
  private final Provider<ReceiptResultHelper> receiptHelperProvider;

  private final Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider;

  private final Provider<PostReceiptNavigation> postReceiptNavigationProvider;

  private final Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider;

  private final Provider<CheckoutFlowSideEffects> checkoutFlowSideEffectsProvider;

  /**
   * Only stores references and does no checks. A null provider is not detected here and fails
   * later with a NullPointerException when get() dereferences it. The parameter order must match
   * create and the field list, because get() reads the fields by name and passes them
   * positionally.
   */
  public BuyerScopeRunner_Factory(
      Provider<AutoCaptureControl> autoCaptureControlProvider,
      Provider<AutoCaptureNotifier> autoCaptureNotifierProvider,
      Provider<AutoVoid> autoVoidProvider,
      Provider<Transaction> transactionProvider,
      Provider<BadBus> badBusProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<BuyerWorkflow> buyerWorkflowProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<ChangeHudToaster> changeHudToasterProvider,
      Provider<BuyerFacingScreensState> buyerFacingScreensStateProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<SoftInputPresenter> softInputProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<Flow> flowProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<Features> featuresProvider,
      Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider,
      Provider<StatusBarEventManager> statusBarEventManagerProvider,
      Provider<BuyerFlowWorkflowRunner> buyerFlowWorkflowRunnerProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<ReceiptEmailAndLoyaltyHelper> emailAndLoyaltyScopeHelperProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<SeparatedPrintoutsLauncher> separatedPrintoutsLauncherProvider,
      Provider<ReceiptResultHelper> receiptHelperProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<PostReceiptNavigation> postReceiptNavigationProvider,
      Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider,
      Provider<CheckoutFlowSideEffects> checkoutFlowSideEffectsProvider) {
    // Plain field assignments, one for each parameter. The fields are final, so the set of
    // providers is fixed for the factory's lifetime.
    this.autoCaptureControlProvider = autoCaptureControlProvider;
    this.autoCaptureNotifierProvider = autoCaptureNotifierProvider;
    this.autoVoidProvider = autoVoidProvider;
    this.transactionProvider = transactionProvider;
    this.badBusProvider = badBusProvider;
    this.pauseAndResumeRegistrarProvider = pauseAndResumeRegistrarProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.buyerWorkflowProvider = buyerWorkflowProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.changeHudToasterProvider = changeHudToasterProvider;
    this.buyerFacingScreensStateProvider = buyerFacingScreensStateProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.softInputProvider = softInputProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.flowProvider = flowProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.loyaltyEventPublisherProvider = loyaltyEventPublisherProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
    this.invoicesAppletRunnerProvider = invoicesAppletRunnerProvider;
    this.featuresProvider = featuresProvider;
    this.buyerFlowReceiptManagerProvider = buyerFlowReceiptManagerProvider;
    this.statusBarEventManagerProvider = statusBarEventManagerProvider;
    this.buyerFlowWorkflowRunnerProvider = buyerFlowWorkflowRunnerProvider;
    this.transactionMetricsProvider = transactionMetricsProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.emailAndLoyaltyScopeHelperProvider = emailAndLoyaltyScopeHelperProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
    this.separatedPrintoutsLauncherProvider = separatedPrintoutsLauncherProvider;
    this.receiptHelperProvider = receiptHelperProvider;
    this.paymentProcessingEventSinkProvider = paymentProcessingEventSinkProvider;
    this.postReceiptNavigationProvider = postReceiptNavigationProvider;
    this.hideNavigationBarScopeRunnerProvider = hideNavigationBarScopeRunnerProvider;
    this.checkoutFlowSideEffectsProvider = checkoutFlowSideEffectsProvider;
  }

  /**
   * Resolves every dependency afresh and builds a new runner on each call. The providers are
   * evaluated left to right in the argument list, so a provider that throws stops construction and
   * leaves the later providers uncalled.
   */
  @Override
  public BuyerScopeRunner get() {
    // DoubleCheck.lazy wraps receiptHelperProvider in a new Lazy on each get() call, so every
    // runner gets its own memoised ReceiptResultHelper handle. If the runner never calls get() on
    // it, the provider is never invoked. The Boolean from isReaderSdkProvider is unboxed when it
    // is passed here.
    return newInstance(autoCaptureControlProvider.get(), autoCaptureNotifierProvider.get(), autoVoidProvider.get(), transactionProvider.get(), badBusProvider.get(), pauseAndResumeRegistrarProvider.get(), checkoutInformationEventLoggerProvider.get(), userInteractionProvider.get(), nfcProcessorProvider.get(), buyerWorkflowProvider.get(), mainContainerProvider.get(), tenderStarterProvider.get(), changeHudToasterProvider.get(), buyerFacingScreensStateProvider.get(), permissionGatekeeperProvider.get(), tenderInEditProvider.get(), activeCardReaderProvider.get(), softInputProvider.get(), customerManagementSettingsProvider.get(), apiTransactionControllerProvider.get(), flowProvider.get(), passcodeEmployeeManagementProvider.get(), loyaltyEventPublisherProvider.get(), isReaderSdkProvider.get(), invoicesAppletRunnerProvider.get(), featuresProvider.get(), buyerFlowReceiptManagerProvider.get(), statusBarEventManagerProvider.get(), buyerFlowWorkflowRunnerProvider.get(), transactionMetricsProvider.get(), buyerLocaleOverrideProvider.get(), emailAndLoyaltyScopeHelperProvider.get(), phoneNumbersProvider.get(), separatedPrintoutsLauncherProvider.get(), DoubleCheck.lazy(receiptHelperProvider), paymentProcessingEventSinkProvider.get(), postReceiptNavigationProvider.get(), hideNavigationBarScopeRunnerProvider.get(), checkoutFlowSideEffectsProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same 39 providers, in the same order as
   * the constructor. Because the parameter list is identical, adding or removing a dependency
   * means changing the constructor, this method and newInstance together.
   */
  public static BuyerScopeRunner_Factory create(
      Provider<AutoCaptureControl> autoCaptureControlProvider,
      Provider<AutoCaptureNotifier> autoCaptureNotifierProvider,
      Provider<AutoVoid> autoVoidProvider,
      Provider<Transaction> transactionProvider,
      Provider<BadBus> badBusProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<BuyerWorkflow> buyerWorkflowProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<ChangeHudToaster> changeHudToasterProvider,
      Provider<BuyerFacingScreensState> buyerFacingScreensStateProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<SoftInputPresenter> softInputProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<Flow> flowProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<LoyaltyEventPublisher> loyaltyEventPublisherProvider,
      Provider<Boolean> isReaderSdkProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<Features> featuresProvider,
      Provider<BuyerFlowReceiptManager> buyerFlowReceiptManagerProvider,
      Provider<StatusBarEventManager> statusBarEventManagerProvider,
      Provider<BuyerFlowWorkflowRunner> buyerFlowWorkflowRunnerProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<ReceiptEmailAndLoyaltyHelper> emailAndLoyaltyScopeHelperProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<SeparatedPrintoutsLauncher> separatedPrintoutsLauncherProvider,
      Provider<ReceiptResultHelper> receiptHelperProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<PostReceiptNavigation> postReceiptNavigationProvider,
      Provider<HideNavigationBarScopeRunner> hideNavigationBarScopeRunnerProvider,
      Provider<CheckoutFlowSideEffects> checkoutFlowSideEffectsProvider) {
    // Passes the providers through unchanged; no values are resolved at this point.
    return new BuyerScopeRunner_Factory(autoCaptureControlProvider, autoCaptureNotifierProvider, autoVoidProvider, transactionProvider, badBusProvider, pauseAndResumeRegistrarProvider, checkoutInformationEventLoggerProvider, userInteractionProvider, nfcProcessorProvider, buyerWorkflowProvider, mainContainerProvider, tenderStarterProvider, changeHudToasterProvider, buyerFacingScreensStateProvider, permissionGatekeeperProvider, tenderInEditProvider, activeCardReaderProvider, softInputProvider, customerManagementSettingsProvider, apiTransactionControllerProvider, flowProvider, passcodeEmployeeManagementProvider, loyaltyEventPublisherProvider, isReaderSdkProvider, invoicesAppletRunnerProvider, featuresProvider, buyerFlowReceiptManagerProvider, statusBarEventManagerProvider, buyerFlowWorkflowRunnerProvider, transactionMetricsProvider, buyerLocaleOverrideProvider, emailAndLoyaltyScopeHelperProvider, phoneNumbersProvider, separatedPrintoutsLauncherProvider, receiptHelperProvider, paymentProcessingEventSinkProvider, postReceiptNavigationProvider, hideNavigationBarScopeRunnerProvider, checkoutFlowSideEffectsProvider);
  }

  /**
   * Takes values that are already resolved, so a BuyerScopeRunner can be built with no Dagger
   * graph, for example with hand-made objects. receiptHelper stays a Lazy even here, so a caller
   * must supply a wrapper whose get() returns the helper. isReaderSdk is a primitive and cannot be
   * null.
   */
  public static BuyerScopeRunner newInstance(AutoCaptureControl autoCaptureControl,
      AutoCaptureNotifier autoCaptureNotifier, AutoVoid autoVoid, Transaction transaction,
      BadBus badBus, PauseAndResumeRegistrar pauseAndResumeRegistrar,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      UserInteraction userInteraction, NfcProcessor nfcProcessor, BuyerWorkflow buyerWorkflow,
      PosContainer mainContainer, TenderStarter tenderStarter, ChangeHudToaster changeHudToaster,
      BuyerFacingScreensState buyerFacingScreensState, PermissionGatekeeper permissionGatekeeper,
      TenderInEdit tenderInEdit, ActiveCardReader activeCardReader, SoftInputPresenter softInput,
      CustomerManagementSettings customerManagementSettings,
      ApiTransactionController apiTransactionController, Flow flow,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      LoyaltyEventPublisher loyaltyEventPublisher, boolean isReaderSdk,
      InvoicesAppletRunner invoicesAppletRunner, Features features,
      BuyerFlowReceiptManager buyerFlowReceiptManager, StatusBarEventManager statusBarEventManager,
      BuyerFlowWorkflowRunner buyerFlowWorkflowRunner, TransactionMetrics transactionMetrics,
      BuyerLocaleOverride buyerLocaleOverride,
      ReceiptEmailAndLoyaltyHelper emailAndLoyaltyScopeHelper, PhoneNumberHelper phoneNumbers,
      SeparatedPrintoutsLauncher separatedPrintoutsLauncher, Lazy<ReceiptResultHelper> receiptHelper,
      PaymentProcessingEventSink paymentProcessingEventSink,
      PostReceiptNavigation postReceiptNavigation,
      HideNavigationBarScopeRunner hideNavigationBarScopeRunner,
      CheckoutFlowSideEffects checkoutFlowSideEffects) {
    // Forwards the arguments in declaration order to the BuyerScopeRunner constructor. That order
    // must match the constructor's parameter list exactly.
    return new BuyerScopeRunner(autoCaptureControl, autoCaptureNotifier, autoVoid, transaction, badBus, pauseAndResumeRegistrar, checkoutInformationEventLogger, userInteraction, nfcProcessor, buyerWorkflow, mainContainer, tenderStarter, changeHudToaster, buyerFacingScreensState, permissionGatekeeper, tenderInEdit, activeCardReader, softInput, customerManagementSettings, apiTransactionController, flow, passcodeEmployeeManagement, loyaltyEventPublisher, isReaderSdk, invoicesAppletRunner, features, buyerFlowReceiptManager, statusBarEventManager, buyerFlowWorkflowRunner, transactionMetrics, buyerLocaleOverride, emailAndLoyaltyScopeHelper, phoneNumbers, separatedPrintoutsLauncher, receiptHelper, paymentProcessingEventSink, postReceiptNavigation, hideNavigationBarScopeRunner, checkoutFlowSideEffects);
  }
}

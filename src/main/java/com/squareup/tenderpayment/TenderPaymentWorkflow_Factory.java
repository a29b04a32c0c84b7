/*
 * Builds TenderPaymentWorkflow objects for Dagger from twenty-seven providers. They cover API
 * transaction state, settings and feature flags, offline and connectivity monitors, and card
 * reader helpers. They also supply the tender option map and the child workflows for buyer
 * checkout, method selection, other tenders, cash, manual card entry and reader payment. The rest
 * are the tender completer, transaction, tender in edit, and several HUD, tutorial and summary
 * helpers. The constructor and create only store the providers. get() resolves each one in the
 * order of newInstance's parameters and passes the values to the TenderPaymentWorkflow
 * constructor, so every get() call yields a new workflow.
 */
package com.squareup.tenderpayment;

import com.squareup.api.ApiTransactionState;
import com.squareup.buyercheckout.BuyerCheckoutWorkflow;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryWorkflow;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodV2Workflow;
import com.squareup.checkoutflow.legacycash.LegacyCashWorkflow;
import com.squareup.checkoutflow.orderbillpaymentfork.PaymentProcessDecider;
import com.squareup.checkoutflow.payother.PayOtherWorkflow;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionMap;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashStateProvider;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.swipe.SwipeValidator;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderPaymentWorkflow_Factory implements Factory<TenderPaymentWorkflow> {
  /**
   * Every field is a javax.inject Provider that is resolved only inside get(). The fields follow
   * the constructor's parameter order, but only newInstance's parameter order decides which value
   * goes where.
   */
  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Supplies the TenderOptionMap interface; which implementation arrives depends on the binding
   * behind this provider.
   */
  private final Provider<TenderOptionMap> tenderOptionMapProvider;

  private final Provider<BuyerCheckoutWorkflow> buyerCheckoutWorkflowProvider;

  /**
   * Supplies a SelectMethodV2Workflow, which newInstance receives as its selectMethodWorkflow
   * parameter.
   */
  private final Provider<SelectMethodV2Workflow> selectMethodWorkflowProvider;

  private final Provider<PayOtherWorkflow> payOtherWorkflowProvider;

  /**
   * Supplies a LegacyCashWorkflow under the name payCashWorkflowProvider; the resolved value lands
   * in newInstance's payCashWorkflow parameter.
   */
  private final Provider<LegacyCashWorkflow> payCashWorkflowProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  /**
   * Supplies a ManualCardEntryWorkflow; newInstance names the resolved value
   * manualCardEntryWorkflow.
   */
  private final Provider<ManualCardEntryWorkflow> manualCardEntryProvider;

  /**
   * Supplies the ReaderTenderPaymentWorkflow interface. TenderPaymentWorkflow receives it as a
   * resolved object, not as a provider.
   */
  private final Provider<ReaderTenderPaymentWorkflow> readerTenderPaymentWorkflowProvider;

  /**
   * Supplies the same TenderCompleter type that TenderServices also depends on. Whether both
   * receive one shared object depends on how this provider is scoped.
   */
  private final Provider<TenderCompleter> completerProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<SwipeValidator> swipeValidatorProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  /**
   * ChangeHudToaster, HudToaster and PaymentHudToaster are three separate types, so each has its
   * own provider and its own slot in newInstance.
   */
  private final Provider<ChangeHudToaster> changeHudToasterProvider;

  private final Provider<CardOnFileSummaryFactory> cardOnFileSummaryFactoryProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<PaymentHudToaster> paymentHudToasterProvider;

  private final Provider<PaymentProcessDecider> paymentProcessDeciderProvider;

  /**
   * This field is a javax.inject Provider whose value is itself a PayWithCashStateProvider. get()
   * calls get() on it and hands that object, not this field, to newInstance.
   */
  private final Provider<PayWithCashStateProvider> payWithCashStateProvider;

  public TenderPaymentWorkflow_Factory(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider, Provider<Features> featuresProvider,
      Provider<TenderOptionMap> tenderOptionMapProvider,
      Provider<BuyerCheckoutWorkflow> buyerCheckoutWorkflowProvider,
      Provider<SelectMethodV2Workflow> selectMethodWorkflowProvider,
      Provider<PayOtherWorkflow> payOtherWorkflowProvider,
      Provider<LegacyCashWorkflow> payCashWorkflowProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<ManualCardEntryWorkflow> manualCardEntryProvider,
      Provider<ReaderTenderPaymentWorkflow> readerTenderPaymentWorkflowProvider,
      Provider<TenderCompleter> completerProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<SwipeValidator> swipeValidatorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<Transaction> transactionProvider, Provider<TutorialCore> tutorialCoreProvider,
      Provider<ChangeHudToaster> changeHudToasterProvider,
      Provider<CardOnFileSummaryFactory> cardOnFileSummaryFactoryProvider,
      Provider<HudToaster> hudToasterProvider, Provider<PaymentHudToaster> paymentHudToasterProvider,
      Provider<PaymentProcessDecider> paymentProcessDeciderProvider,
      Provider<PayWithCashStateProvider> payWithCashStateProvider) {
    // All twenty-seven providers are stored without checks or resolution. A null provider goes
    // unnoticed until get() dereferences it and throws a NullPointerException.
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.settingsProvider = settingsProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.featuresProvider = featuresProvider;
    this.tenderOptionMapProvider = tenderOptionMapProvider;
    this.buyerCheckoutWorkflowProvider = buyerCheckoutWorkflowProvider;
    this.selectMethodWorkflowProvider = selectMethodWorkflowProvider;
    this.payOtherWorkflowProvider = payOtherWorkflowProvider;
    this.payCashWorkflowProvider = payCashWorkflowProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.manualCardEntryProvider = manualCardEntryProvider;
    this.readerTenderPaymentWorkflowProvider = readerTenderPaymentWorkflowProvider;
    this.completerProvider = completerProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.swipeValidatorProvider = swipeValidatorProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.transactionProvider = transactionProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.changeHudToasterProvider = changeHudToasterProvider;
    this.cardOnFileSummaryFactoryProvider = cardOnFileSummaryFactoryProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.paymentHudToasterProvider = paymentHudToasterProvider;
    this.paymentProcessDeciderProvider = paymentProcessDeciderProvider;
    this.payWithCashStateProvider = payWithCashStateProvider;
  }

  @Override
  public TenderPaymentWorkflow get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order. If one throws, the rest are never asked and no workflow is created. Each call asks
    // every provider again, so two calls can receive different dependency objects unless a
    // provider returns the same one.
    return newInstance(apiTransactionStateProvider.get(), settingsProvider.get(),
        offlineModeMonitorProvider.get(), connectivityMonitorProvider.get(),
        cardReaderHubUtilsProvider.get(), featuresProvider.get(), tenderOptionMapProvider.get(),
        buyerCheckoutWorkflowProvider.get(), selectMethodWorkflowProvider.get(),
        payOtherWorkflowProvider.get(), payCashWorkflowProvider.get(),
        passcodeEmployeeManagementProvider.get(), manualCardEntryProvider.get(),
        readerTenderPaymentWorkflowProvider.get(), completerProvider.get(),
        tenderInEditProvider.get(), swipeValidatorProvider.get(), dippedCardTrackerProvider.get(),
        x2SellerScreenRunnerProvider.get(), transactionProvider.get(), tutorialCoreProvider.get(),
        changeHudToasterProvider.get(), cardOnFileSummaryFactoryProvider.get(),
        hudToasterProvider.get(), paymentHudToasterProvider.get(),
        paymentProcessDeciderProvider.get(), payWithCashStateProvider.get());
  }

  /**
   * Same effect as calling the constructor: it returns a fresh factory and resolves nothing.
   */
  public static TenderPaymentWorkflow_Factory create(
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider, Provider<Features> featuresProvider,
      Provider<TenderOptionMap> tenderOptionMapProvider,
      Provider<BuyerCheckoutWorkflow> buyerCheckoutWorkflowProvider,
      Provider<SelectMethodV2Workflow> selectMethodWorkflowProvider,
      Provider<PayOtherWorkflow> payOtherWorkflowProvider,
      Provider<LegacyCashWorkflow> payCashWorkflowProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<ManualCardEntryWorkflow> manualCardEntryProvider,
      Provider<ReaderTenderPaymentWorkflow> readerTenderPaymentWorkflowProvider,
      Provider<TenderCompleter> completerProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<SwipeValidator> swipeValidatorProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<Transaction> transactionProvider, Provider<TutorialCore> tutorialCoreProvider,
      Provider<ChangeHudToaster> changeHudToasterProvider,
      Provider<CardOnFileSummaryFactory> cardOnFileSummaryFactoryProvider,
      Provider<HudToaster> hudToasterProvider, Provider<PaymentHudToaster> paymentHudToasterProvider,
      Provider<PaymentProcessDecider> paymentProcessDeciderProvider,
      Provider<PayWithCashStateProvider> payWithCashStateProvider) {
    return new TenderPaymentWorkflow_Factory(apiTransactionStateProvider, settingsProvider, offlineModeMonitorProvider, connectivityMonitorProvider, cardReaderHubUtilsProvider, featuresProvider, tenderOptionMapProvider, buyerCheckoutWorkflowProvider, selectMethodWorkflowProvider, payOtherWorkflowProvider, payCashWorkflowProvider, passcodeEmployeeManagementProvider, manualCardEntryProvider, readerTenderPaymentWorkflowProvider, completerProvider, tenderInEditProvider, swipeValidatorProvider, dippedCardTrackerProvider, x2SellerScreenRunnerProvider, transactionProvider, tutorialCoreProvider, changeHudToasterProvider, cardOnFileSummaryFactoryProvider, hudToasterProvider, paymentHudToasterProvider, paymentProcessDeciderProvider, payWithCashStateProvider);
  }

  /**
   * Lets a caller build the workflow from already-resolved dependencies, skipping the providers.
   * get() funnels through here, so a change to the workflow's constructor has to be mirrored in
   * this parameter list, in get(), in create() and in the fields.
   */
  public static TenderPaymentWorkflow newInstance(
      ApiTransactionState apiTransactionState, AccountStatusSettings settings,
      OfflineModeMonitor offlineModeMonitor,
      ConnectivityMonitor connectivityMonitor, CardReaderHubUtils cardReaderHubUtils,
      Features features, TenderOptionMap tenderOptionMap,
      BuyerCheckoutWorkflow buyerCheckoutWorkflow, SelectMethodV2Workflow selectMethodWorkflow,
      PayOtherWorkflow payOtherWorkflow, LegacyCashWorkflow payCashWorkflow,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      ManualCardEntryWorkflow manualCardEntryWorkflow,
      ReaderTenderPaymentWorkflow readerTenderPaymentWorkflow, TenderCompleter completer,
      TenderInEdit tenderInEdit, SwipeValidator swipeValidator, DippedCardTracker dippedCardTracker,
      MaybeX2SellerScreenRunner x2SellerScreenRunner, Transaction transaction,
      TutorialCore tutorialCore, ChangeHudToaster changeHudToaster,
      CardOnFileSummaryFactory cardOnFileSummaryFactory, HudToaster hudToaster,
      PaymentHudToaster paymentHudToaster, PaymentProcessDecider paymentProcessDecider,
      PayWithCashStateProvider payWithCashStateProvider) {
    // Arguments pass straight through in parameter order; the constructor receives exactly the
    // objects given, with no checks here.
    return new TenderPaymentWorkflow(apiTransactionState, settings, offlineModeMonitor, connectivityMonitor, cardReaderHubUtils, features, tenderOptionMap, buyerCheckoutWorkflow, selectMethodWorkflow, payOtherWorkflow, payCashWorkflow, passcodeEmployeeManagement, manualCardEntryWorkflow, readerTenderPaymentWorkflow, completer, tenderInEdit, swipeValidator, dippedCardTracker, x2SellerScreenRunner, transaction, tutorialCore, changeHudToaster, cardOnFileSummaryFactory, hudToaster, paymentHudToaster, paymentProcessDecider, payWithCashStateProvider);
  }
}

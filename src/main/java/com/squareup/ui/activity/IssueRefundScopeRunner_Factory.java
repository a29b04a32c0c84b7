/*
 * Builds IssueRefundScopeRunner objects for Dagger from 38 Provider fields, one for each parameter
 * of the runner's constructor. create() or the constructor stores the providers without calling
 * any of them. get() then calls every provider once, in a fixed order, and hands the results to
 * newInstance(), which calls the runner constructor directly. The factory keeps no other state, so
 * get() may be called any number of times. Each call builds a new runner, while whether the
 * injected objects are shared between runners depends on how each provider is bound elsewhere.
 */
package com.squareup.ui.activity;

import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.cashdrawer.CashDrawerTracker;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.cogs.Cogs;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.CardConverter;
import com.squareup.payment.Transaction;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.pinpad.dialog.PinPadWorkflowRunner;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.receiving.FailureMessageFactory;
import com.squareup.refund.CardPresentRefundFactory;
import com.squareup.securetouch.CurrentSecureTouchMode;
import com.squareup.securetouch.SecureTouchEventForwarding;
import com.squareup.securetouch.SecureTouchResultRelay;
import com.squareup.securetouch.SecureTouchWorkflowLauncher;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.server.inventory.InventoryService;
import com.squareup.server.payment.BillRefundService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Implements Dagger's Factory, so the graph can ask it for a runner through get(). The four
 * members all carry the same dependency list in the same order: constructor, get(), create() and
 * newInstance(). A new runner dependency has to be added at the matching position in all four, or
 * the arguments will no longer line up with the runner constructor.
 */
public final class IssueRefundScopeRunner_Factory implements Factory<IssueRefundScopeRunner> {
  /**
   * Supplies the Flow passed as the runner's first argument. Like every field here, it is assigned
   * once in the constructor and is only read inside get().
   */
  private final Provider<Flow> flowProvider;

  private final Provider<Res> resProvider;

  /**
   * Supplies the Scheduler that newInstance() passes as mainScheduler. The factory makes one get()
   * call per runner and does nothing else with it.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<TransactionsHistoryRefundHelper> transactionsHistoryRefundHelperProvider;

  private final Provider<Features> featuresProvider;

  /**
   * The only dependency typed as a plain String rather than a service class. Whatever value it
   * yields, null included, goes unchecked to the runner as userToken, so a wrong String cannot be
   * caught by type.
   */
  private final Provider<String> userTokenProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<BillListServiceHelper> billListServiceHelperProvider;

  private final Provider<BillRefundService> billRefundServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  /**
   * Named for a shift manager but typed CashDrawerShiftManagerForPayments. newInstance() receives
   * it as cashDrawerShiftManager, and any rename has to keep that position.
   */
  private final Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider;

  private final Provider<CashDrawerTracker> cashDrawerTrackerProvider;

  private final Provider<CardPresentRefundFactory> cardPresentRefundFactoryProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<FailureMessageFactory> failureMessageFactoryProvider;

  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<ActivityAppletGateway> activityAppletGatewayProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  private final Provider<Cogs> cogsProvider;

  private final Provider<BrowserLauncher> browserLauncherProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  /**
   * The first of two swipe buses, typed SwipeBusWhenVisible and passed as swipeBus, right before
   * x2SwipeBus.
   */
  private final Provider<SwipeBusWhenVisible> swipeBusProvider;

  /**
   * The second bus, typed BadBus and passed as x2SwipeBus. The two bus types differ, so swapping
   * these two arguments anywhere in the chain would not compile.
   */
  private final Provider<BadBus> x2SwipeBusProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<MaybeX2SellerScreenRunner> maybeX2SellerScreenRunnerProvider;

  private final Provider<GiftCards> giftCardsProvider;

  /**
   * Supplies the Transaction given to the runner. The factory reads it only during get(), never
   * when it is built.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<ExchangesHost> exchangesHostProvider;

  private final Provider<SecureTouchWorkflowLauncher> secureTouchWorkflowLauncherProvider;

  private final Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider;

  private final Provider<PinPadWorkflowRunner> pinPadWorkflowRunnerProvider;

  private final Provider<CardConverter> cardConverterProvider;

  /**
   * Typed SecureTouchResultRelay, though the name speaks of a workflow result relay. It reaches
   * the runner as its secureTouchWorkflowResultRelay argument, the second-to-last position.
   */
  private final Provider<SecureTouchResultRelay> secureTouchWorkflowResultRelayProvider;

  /**
   * The last dependency. It stays last in every argument list so that positions keep matching the
   * runner constructor.
   */
  private final Provider<SecureTouchEventForwarding> secureTouchEventForwardingProvider;

  /**
   * Takes one provider per runner dependency, in the order the runner constructor expects. Every
   * parameter has a distinct type, so a misplaced argument is rejected at compile time rather than
   * mis-wired.
   */
  public IssueRefundScopeRunner_Factory(Provider<Flow> flowProvider, Provider<Res> resProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<TransactionsHistoryRefundHelper> transactionsHistoryRefundHelperProvider,
      Provider<Features> featuresProvider, Provider<String> userTokenProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<BillListServiceHelper> billListServiceHelperProvider,
      Provider<BillRefundService> billRefundServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider,
      Provider<CashDrawerTracker> cashDrawerTrackerProvider,
      Provider<CardPresentRefundFactory> cardPresentRefundFactoryProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<FailureMessageFactory> failureMessageFactoryProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<ActivityAppletGateway> activityAppletGatewayProvider,
      Provider<InventoryService> inventoryServiceProvider, Provider<Cogs> cogsProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<SwipeBusWhenVisible> swipeBusProvider, Provider<BadBus> x2SwipeBusProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<MaybeX2SellerScreenRunner> maybeX2SellerScreenRunnerProvider,
      Provider<GiftCards> giftCardsProvider, Provider<Transaction> transactionProvider,
      Provider<ExchangesHost> exchangesHostProvider,
      Provider<SecureTouchWorkflowLauncher> secureTouchWorkflowLauncherProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<PinPadWorkflowRunner> pinPadWorkflowRunnerProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<SecureTouchResultRelay> secureTouchWorkflowResultRelayProvider,
      Provider<SecureTouchEventForwarding> secureTouchEventForwardingProvider) {
    // Only copies references. No provider is called here, so building the factory creates no
    // dependency, and an unavailable binding fails only when get() first runs.
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.transactionsHistoryRefundHelperProvider = transactionsHistoryRefundHelperProvider;
    this.featuresProvider = featuresProvider;
    this.userTokenProvider = userTokenProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.billListServiceHelperProvider = billListServiceHelperProvider;
    this.billRefundServiceProvider = billRefundServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.cashDrawerShiftManagerProvider = cashDrawerShiftManagerProvider;
    this.cashDrawerTrackerProvider = cashDrawerTrackerProvider;
    this.cardPresentRefundFactoryProvider = cardPresentRefundFactoryProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.failureMessageFactoryProvider = failureMessageFactoryProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.activityAppletGatewayProvider = activityAppletGatewayProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
    this.cogsProvider = cogsProvider;
    this.browserLauncherProvider = browserLauncherProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.swipeBusProvider = swipeBusProvider;
    this.x2SwipeBusProvider = x2SwipeBusProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.maybeX2SellerScreenRunnerProvider = maybeX2SellerScreenRunnerProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.transactionProvider = transactionProvider;
    this.exchangesHostProvider = exchangesHostProvider;
    this.secureTouchWorkflowLauncherProvider = secureTouchWorkflowLauncherProvider;
    this.currentSecureTouchModeProvider = currentSecureTouchModeProvider;
    this.pinPadWorkflowRunnerProvider = pinPadWorkflowRunnerProvider;
    this.cardConverterProvider = cardConverterProvider;
    this.secureTouchWorkflowResultRelayProvider = secureTouchWorkflowResultRelayProvider;
    this.secureTouchEventForwardingProvider = secureTouchEventForwardingProvider;
  }

  /**
   * Each call resolves all 38 providers afresh and returns a newly built runner. Two calls
   * therefore give two distinct IssueRefundScopeRunner objects, even if some providers return
   * shared instances.
   */
  @Override
  public IssueRefundScopeRunner get() {
    // Providers are called left to right in Java argument order, from flowProvider to
    // secureTouchEventForwardingProvider. If one of them throws, the providers after it are never
    // called and no runner is built.
    return newInstance(flowProvider.get(), resProvider.get(), mainSchedulerProvider.get(), transactionsHistoryRefundHelperProvider.get(), featuresProvider.get(), userTokenProvider.get(), employeeManagementProvider.get(), billListServiceHelperProvider.get(), billRefundServiceProvider.get(), analyticsProvider.get(), transactionLedgerManagerProvider.get(), accountStatusSettingsProvider.get(), cashDrawerShiftManagerProvider.get(), cashDrawerTrackerProvider.get(), cardPresentRefundFactoryProvider.get(), emvDipScreenHandlerProvider.get(), failureMessageFactoryProvider.get(), cardReaderOracleProvider.get(), cardReaderHubUtilsProvider.get(), activityAppletGatewayProvider.get(), inventoryServiceProvider.get(), cogsProvider.get(), browserLauncherProvider.get(), cardReaderListenersProvider.get(), activeCardReaderProvider.get(), swipeBusProvider.get(), x2SwipeBusProvider.get(), perUnitFormatterProvider.get(), maybeX2SellerScreenRunnerProvider.get(), giftCardsProvider.get(), transactionProvider.get(), exchangesHostProvider.get(), secureTouchWorkflowLauncherProvider.get(), currentSecureTouchModeProvider.get(), pinPadWorkflowRunnerProvider.get(), cardConverterProvider.get(), secureTouchWorkflowResultRelayProvider.get(), secureTouchEventForwardingProvider.get());
  }

  /**
   * A static entry point that only forwards its 38 providers to the constructor, in the same
   * order. It adds no checks and no caching of its own.
   */
  public static IssueRefundScopeRunner_Factory create(Provider<Flow> flowProvider,
      Provider<Res> resProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<TransactionsHistoryRefundHelper> transactionsHistoryRefundHelperProvider,
      Provider<Features> featuresProvider, Provider<String> userTokenProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<BillListServiceHelper> billListServiceHelperProvider,
      Provider<BillRefundService> billRefundServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider,
      Provider<CashDrawerTracker> cashDrawerTrackerProvider,
      Provider<CardPresentRefundFactory> cardPresentRefundFactoryProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<FailureMessageFactory> failureMessageFactoryProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<ActivityAppletGateway> activityAppletGatewayProvider,
      Provider<InventoryService> inventoryServiceProvider, Provider<Cogs> cogsProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<SwipeBusWhenVisible> swipeBusProvider, Provider<BadBus> x2SwipeBusProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<MaybeX2SellerScreenRunner> maybeX2SellerScreenRunnerProvider,
      Provider<GiftCards> giftCardsProvider, Provider<Transaction> transactionProvider,
      Provider<ExchangesHost> exchangesHostProvider,
      Provider<SecureTouchWorkflowLauncher> secureTouchWorkflowLauncherProvider,
      Provider<CurrentSecureTouchMode> currentSecureTouchModeProvider,
      Provider<PinPadWorkflowRunner> pinPadWorkflowRunnerProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<SecureTouchResultRelay> secureTouchWorkflowResultRelayProvider,
      Provider<SecureTouchEventForwarding> secureTouchEventForwardingProvider) {
    // Returns a new factory on every call. Two factories built from the same providers differ only
    // by identity, since neither holds state beyond its providers.
    return new IssueRefundScopeRunner_Factory(flowProvider, resProvider, mainSchedulerProvider, transactionsHistoryRefundHelperProvider, featuresProvider, userTokenProvider, employeeManagementProvider, billListServiceHelperProvider, billRefundServiceProvider, analyticsProvider, transactionLedgerManagerProvider, accountStatusSettingsProvider, cashDrawerShiftManagerProvider, cashDrawerTrackerProvider, cardPresentRefundFactoryProvider, emvDipScreenHandlerProvider, failureMessageFactoryProvider, cardReaderOracleProvider, cardReaderHubUtilsProvider, activityAppletGatewayProvider, inventoryServiceProvider, cogsProvider, browserLauncherProvider, cardReaderListenersProvider, activeCardReaderProvider, swipeBusProvider, x2SwipeBusProvider, perUnitFormatterProvider, maybeX2SellerScreenRunnerProvider, giftCardsProvider, transactionProvider, exchangesHostProvider, secureTouchWorkflowLauncherProvider, currentSecureTouchModeProvider, pinPadWorkflowRunnerProvider, cardConverterProvider, secureTouchWorkflowResultRelayProvider, secureTouchEventForwardingProvider);
  }

  /**
   * Builds a runner from already resolved values, without going through any Provider. get() uses
   * it once its providers are resolved, and other code can call it with values it already holds.
   */
  public static IssueRefundScopeRunner newInstance(Flow flow, Res res, Scheduler mainScheduler,
      TransactionsHistoryRefundHelper transactionsHistoryRefundHelper, Features features,
      String userToken, EmployeeManagement employeeManagement,
      BillListServiceHelper billListServiceHelper, BillRefundService billRefundService,
      Analytics analytics, TransactionLedgerManager transactionLedgerManager,
      AccountStatusSettings accountStatusSettings,
      CashDrawerShiftManagerForPayments cashDrawerShiftManager, CashDrawerTracker cashDrawerTracker,
      CardPresentRefundFactory cardPresentRefundFactory, EmvDipScreenHandler emvDipScreenHandler,
      FailureMessageFactory failureMessageFactory, CardReaderOracle cardReaderOracle,
      CardReaderHubUtils cardReaderHubUtils, ActivityAppletGateway activityAppletGateway,
      InventoryService inventoryService, Cogs cogs, BrowserLauncher browserLauncher,
      CardReaderListeners cardReaderListeners, ActiveCardReader activeCardReader,
      SwipeBusWhenVisible swipeBus, BadBus x2SwipeBus, PerUnitFormatter perUnitFormatter,
      MaybeX2SellerScreenRunner maybeX2SellerScreenRunner, GiftCards giftCards,
      Transaction transaction, ExchangesHost exchangesHost,
      SecureTouchWorkflowLauncher secureTouchWorkflowLauncher,
      CurrentSecureTouchMode currentSecureTouchMode, PinPadWorkflowRunner pinPadWorkflowRunner,
      CardConverter cardConverter, SecureTouchResultRelay secureTouchWorkflowResultRelay,
      SecureTouchEventForwarding secureTouchEventForwarding) {
    // Passes the arguments straight through in declaration order, with no null checks. Any
    // validation of these values happens inside the runner constructor.
    return new IssueRefundScopeRunner(flow, res, mainScheduler, transactionsHistoryRefundHelper, features, userToken, employeeManagement, billListServiceHelper, billRefundService, analytics, transactionLedgerManager, accountStatusSettings, cashDrawerShiftManager, cashDrawerTracker, cardPresentRefundFactory, emvDipScreenHandler, failureMessageFactory, cardReaderOracle, cardReaderHubUtils, activityAppletGateway, inventoryService, cogs, browserLauncher, cardReaderListeners, activeCardReader, swipeBus, x2SwipeBus, perUnitFormatter, maybeX2SellerScreenRunner, giftCards, transaction, exchangesHost, secureTouchWorkflowLauncher, currentSecureTouchMode, pinPadWorkflowRunner, cardConverter, secureTouchWorkflowResultRelay, secureTouchEventForwarding);
  }
}

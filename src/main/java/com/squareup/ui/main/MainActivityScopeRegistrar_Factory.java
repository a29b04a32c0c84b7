/*
 * Builds MainActivityScopeRegistrar objects under dagger's Factory contract. The constructor, or
 * the static create method, stores thirty-seven javax.inject Provider objects and calls none of
 * them. Each get() asks every provider for one value and passes all of them, in a fixed order, to
 * newInstance, which calls the registrar's constructor. The providers are the only state and are
 * never reassigned, so one factory can serve any number of get() calls. newInstance can also be
 * called directly with values that are already resolved, which skips the providers.
 */
package com.squareup.ui.main;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiRequestController;
import com.squareup.api.ApiTransactionController;
import com.squareup.banklinking.BankAccountSettings;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.dipper.ReaderBatteryStatusHandler;
import com.squareup.cardreader.dipper.ReaderUiEventSink;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.opentickets.TicketsSweeperManager;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeCacheUpdater;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.permissions.ui.LockScreenMonitor;
import com.squareup.print.PrintSpooler;
import com.squareup.print.PrinterScoutScheduler;
import com.squareup.tickets.OpenTicketsSettings;
import com.squareup.tickets.Tickets;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.help.HelpBadge;
import com.squareup.ui.settings.tiles.TileAppearanceSettings;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Clock;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import shadow.mortar.Scoped;
import shadow.mortar.bundler.Bundler;

/**
 * Implementing dagger.internal.Factory lets callers treat the class as a Provider of
 * MainActivityScopeRegistrar. It caches no result and keeps no reference to the registrars it
 * returns, so any reuse of one registrar instance has to be arranged by whoever holds this
 * factory.
 */
public final class MainActivityScopeRegistrar_Factory implements Factory<MainActivityScopeRegistrar> {
  /**
   * Each field from here down holds the source of one constructor argument of
   * MainActivityScopeRegistrar. The fields are final and set once in the constructor, and none is
   * read until get() runs, so building the factory does not resolve or create any dependency.
   */
  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider;

  private final Provider<OrderEntryScreenState> orderEntryScreenStateProvider;

  private final Provider<JailKeeper> jailKeeperProvider;

  private final Provider<OpenTicketsSettings> openTicketsSettingsProvider;

  private final Provider<PaymentCompletionMonitor> paymentCompletionMonitorProvider;

  private final Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<PrinterScoutScheduler> printerScoutSchedulerProvider;

  private final Provider<Tickets> ticketsProvider;

  private final Provider<TicketsSweeperManager> ticketsSweeperManagerProvider;

  private final Provider<PrintSpooler> printSpoolerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider;

  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<ApiRequestController> apiRequestControllerProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<TopScreenChecker> topScreenCheckerProvider;

  private final Provider<HelpBadge> helpBadgeProvider;

  private final Provider<TileAppearanceSettings> tileAppearanceSettingsProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ReaderBatteryStatusHandler> readerBatteryStatusHandlerProvider;

  private final Provider<OnboardingDiverter> onboardingDiverterProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  private final Provider<ReaderUiEventSink> dipperUiEventsProvider;

  private final Provider<BuyerFlowStarter> buyerFlowStarterProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<LockScreenMonitor> lockScreenMonitorProvider;

  /**
   * This provider supplies a whole Set of Scoped services instead of a single object. get() passes
   * the set exactly as this provider returns it, an empty set included, and this class never
   * reads, filters or changes its contents.
   */
  private final Provider<Set<Scoped>> additionalMainActivityScopeServicesProvider;

  /**
   * Works the same way as the Scoped set, but for Bundler objects. The two Set providers differ
   * only in their type argument, and that type argument is what makes a swapped pair fail to
   * compile instead of failing at runtime.
   */
  private final Provider<Set<Bundler>> additionalMainActivityBundlersProvider;

  /**
   * The field and the matching newInstance parameter are named recorderStateMonitor while the type
   * is ReaderStatusMonitor. The value reaches its slot in the registrar by position, not by name,
   * so renaming either side changes nothing at runtime.
   */
  private final Provider<ReaderStatusMonitor> recorderStateMonitorProvider;

  private final Provider<BankAccountSettings> bankAccountSettingsProvider;

  /**
   * This is the last of the thirty-seven providers, and its position must stay last in every
   * parameter list below to match the registrar's constructor.
   */
  private final Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider;

  /**
   * Takes the providers in exactly the order the registrar's constructor wants its arguments. No
   * provider is called here and none is checked for null, so a null provider only shows up as a
   * NullPointerException on the first get() that reaches it.
   */
  public MainActivityScopeRegistrar_Factory(
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider,
      Provider<OrderEntryScreenState> orderEntryScreenStateProvider,
      Provider<JailKeeper> jailKeeperProvider,
      Provider<OpenTicketsSettings> openTicketsSettingsProvider,
      Provider<PaymentCompletionMonitor> paymentCompletionMonitorProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<PrinterScoutScheduler> printerScoutSchedulerProvider,
      Provider<Tickets> ticketsProvider,
      Provider<TicketsSweeperManager> ticketsSweeperManagerProvider,
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<Clock> clockProvider,
      Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<ApiRequestController> apiRequestControllerProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<TopScreenChecker> topScreenCheckerProvider,
      Provider<HelpBadge> helpBadgeProvider,
      Provider<TileAppearanceSettings> tileAppearanceSettingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ReaderBatteryStatusHandler> readerBatteryStatusHandlerProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<ReaderUiEventSink> dipperUiEventsProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<LockScreenMonitor> lockScreenMonitorProvider,
      Provider<Set<Scoped>> additionalMainActivityScopeServicesProvider,
      Provider<Set<Bundler>> additionalMainActivityBundlersProvider,
      Provider<ReaderStatusMonitor> recorderStateMonitorProvider,
      Provider<BankAccountSettings> bankAccountSettingsProvider,
      Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider) {
    // Each line is a plain field assignment, one per parameter, and the order follows the
    // parameter list. Because the fields are final, using a different provider later means
    // building a new factory.
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.transactionProvider = transactionProvider;
    this.emvSwipePassthroughEnablerProvider = emvSwipePassthroughEnablerProvider;
    this.orderEntryScreenStateProvider = orderEntryScreenStateProvider;
    this.jailKeeperProvider = jailKeeperProvider;
    this.openTicketsSettingsProvider = openTicketsSettingsProvider;
    this.paymentCompletionMonitorProvider = paymentCompletionMonitorProvider;
    this.pauseAndResumeRegistrarProvider = pauseAndResumeRegistrarProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.printerScoutSchedulerProvider = printerScoutSchedulerProvider;
    this.ticketsProvider = ticketsProvider;
    this.ticketsSweeperManagerProvider = ticketsSweeperManagerProvider;
    this.printSpoolerProvider = printSpoolerProvider;
    this.clockProvider = clockProvider;
    this.cashDrawerShiftManagerProvider = cashDrawerShiftManagerProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.employeeCacheUpdaterProvider = employeeCacheUpdaterProvider;
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.apiRequestControllerProvider = apiRequestControllerProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.topScreenCheckerProvider = topScreenCheckerProvider;
    this.helpBadgeProvider = helpBadgeProvider;
    this.tileAppearanceSettingsProvider = tileAppearanceSettingsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.readerBatteryStatusHandlerProvider = readerBatteryStatusHandlerProvider;
    this.onboardingDiverterProvider = onboardingDiverterProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.dipperUiEventsProvider = dipperUiEventsProvider;
    this.buyerFlowStarterProvider = buyerFlowStarterProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.lockScreenMonitorProvider = lockScreenMonitorProvider;
    this.additionalMainActivityScopeServicesProvider = additionalMainActivityScopeServicesProvider;
    this.additionalMainActivityBundlersProvider = additionalMainActivityBundlersProvider;
    this.recorderStateMonitorProvider = recorderStateMonitorProvider;
    this.bankAccountSettingsProvider = bankAccountSettingsProvider;
    this.activityVisibilityPresenterProvider = activityVisibilityPresenterProvider;
  }

  /**
   * A provider that returns null is not caught anywhere in this class. The null goes straight into
   * the registrar's constructor, and what happens next depends on that constructor.
   */
  @Override
  public MainActivityScopeRegistrar get() {
    // Java evaluates arguments left to right, so the thirty-seven provider.get() calls run in
    // field order, starting with the MaybeX2SellerScreenRunner and ending with the
    // ActivityVisibilityPresenter. If one provider throws, the providers after it are never called
    // and no registrar is built. Every call to this get() calls every provider again. Whether a
    // provider hands back the same object as on the previous call is up to that provider, not to
    // this class.
    return newInstance(x2ScreenRunnerProvider.get(), transactionProvider.get(), emvSwipePassthroughEnablerProvider.get(), orderEntryScreenStateProvider.get(), jailKeeperProvider.get(), openTicketsSettingsProvider.get(), paymentCompletionMonitorProvider.get(), pauseAndResumeRegistrarProvider.get(), nfcProcessorProvider.get(), printerScoutSchedulerProvider.get(), ticketsProvider.get(), ticketsSweeperManagerProvider.get(), printSpoolerProvider.get(), clockProvider.get(), cashDrawerShiftManagerProvider.get(), cardReaderHubProvider.get(), passcodeEmployeeManagementProvider.get(), employeeCacheUpdaterProvider.get(), apiTransactionControllerProvider.get(), apiRequestControllerProvider.get(), apiReaderSettingsControllerProvider.get(), topScreenCheckerProvider.get(), helpBadgeProvider.get(), tileAppearanceSettingsProvider.get(), connectivityMonitorProvider.get(), readerBatteryStatusHandlerProvider.get(), onboardingDiverterProvider.get(), tutorialCoreProvider.get(), dipperUiEventsProvider.get(), buyerFlowStarterProvider.get(), tenderStarterProvider.get(), lockScreenMonitorProvider.get(), additionalMainActivityScopeServicesProvider.get(), additionalMainActivityBundlersProvider.get(), recorderStateMonitorProvider.get(), bankAccountSettingsProvider.get(), activityVisibilityPresenterProvider.get());
  }

  /**
   * A static entry point with the same parameters as the constructor, in the same order. It wraps
   * them in a new factory, so two calls with the same providers give two separate factories that
   * share those providers and resolve them independently.
   */
  public static MainActivityScopeRegistrar_Factory create(
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<EmvSwipePassthroughEnabler> emvSwipePassthroughEnablerProvider,
      Provider<OrderEntryScreenState> orderEntryScreenStateProvider,
      Provider<JailKeeper> jailKeeperProvider,
      Provider<OpenTicketsSettings> openTicketsSettingsProvider,
      Provider<PaymentCompletionMonitor> paymentCompletionMonitorProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<PrinterScoutScheduler> printerScoutSchedulerProvider,
      Provider<Tickets> ticketsProvider,
      Provider<TicketsSweeperManager> ticketsSweeperManagerProvider,
      Provider<PrintSpooler> printSpoolerProvider,
      Provider<Clock> clockProvider,
      Provider<CashDrawerShiftManagerForPayments> cashDrawerShiftManagerProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<ApiRequestController> apiRequestControllerProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<TopScreenChecker> topScreenCheckerProvider,
      Provider<HelpBadge> helpBadgeProvider,
      Provider<TileAppearanceSettings> tileAppearanceSettingsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ReaderBatteryStatusHandler> readerBatteryStatusHandlerProvider,
      Provider<OnboardingDiverter> onboardingDiverterProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<ReaderUiEventSink> dipperUiEventsProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<LockScreenMonitor> lockScreenMonitorProvider,
      Provider<Set<Scoped>> additionalMainActivityScopeServicesProvider,
      Provider<Set<Bundler>> additionalMainActivityBundlersProvider,
      Provider<ReaderStatusMonitor> recorderStateMonitorProvider,
      Provider<BankAccountSettings> bankAccountSettingsProvider,
      Provider<ActivityVisibilityPresenter> activityVisibilityPresenterProvider) {
    // For example, a factory built here from providers p1 through p37 later answers get() with new
    // MainActivityScopeRegistrar(p1.get(), …, p37.get()), each value in the slot that matches its
    // provider's position in this call.
    return new MainActivityScopeRegistrar_Factory(x2ScreenRunnerProvider, transactionProvider, emvSwipePassthroughEnablerProvider, orderEntryScreenStateProvider, jailKeeperProvider, openTicketsSettingsProvider, paymentCompletionMonitorProvider, pauseAndResumeRegistrarProvider, nfcProcessorProvider, printerScoutSchedulerProvider, ticketsProvider, ticketsSweeperManagerProvider, printSpoolerProvider, clockProvider, cashDrawerShiftManagerProvider, cardReaderHubProvider, passcodeEmployeeManagementProvider, employeeCacheUpdaterProvider, apiTransactionControllerProvider, apiRequestControllerProvider, apiReaderSettingsControllerProvider, topScreenCheckerProvider, helpBadgeProvider, tileAppearanceSettingsProvider, connectivityMonitorProvider, readerBatteryStatusHandlerProvider, onboardingDiverterProvider, tutorialCoreProvider, dipperUiEventsProvider, buyerFlowStarterProvider, tenderStarterProvider, lockScreenMonitorProvider, additionalMainActivityScopeServicesProvider, additionalMainActivityBundlersProvider, recorderStateMonitorProvider, bankAccountSettingsProvider, activityVisibilityPresenterProvider);
  }

  /**
   * Builds one registrar from values that are already resolved, with no providers involved. get()
   * calls it after resolving every provider, and other code can call it directly with values it
   * has built by hand. The parameter order matches the field order above, one to one, and a null
   * argument is passed on unchecked.
   */
  public static MainActivityScopeRegistrar newInstance(
      MaybeX2SellerScreenRunner x2ScreenRunner, Transaction transaction,
      EmvSwipePassthroughEnabler emvSwipePassthroughEnabler,
      OrderEntryScreenState orderEntryScreenState, JailKeeper jailKeeper,
      OpenTicketsSettings openTicketsSettings,
      PaymentCompletionMonitor paymentCompletionMonitor,
      PauseAndResumeRegistrar pauseAndResumeRegistrar, NfcProcessor nfcProcessor,
      PrinterScoutScheduler printerScoutScheduler, Tickets tickets,
      TicketsSweeperManager ticketsSweeperManager, PrintSpooler printSpooler, Clock clock,
      CashDrawerShiftManagerForPayments cashDrawerShiftManager, CardReaderHub cardReaderHub,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      EmployeeCacheUpdater employeeCacheUpdater,
      ApiTransactionController apiTransactionController,
      ApiRequestController apiRequestController,
      ApiReaderSettingsController apiReaderSettingsController,
      TopScreenChecker topScreenChecker, HelpBadge helpBadge,
      TileAppearanceSettings tileAppearanceSettings, ConnectivityMonitor connectivityMonitor,
      ReaderBatteryStatusHandler readerBatteryStatusHandler,
      OnboardingDiverter onboardingDiverter, TutorialCore tutorialCore,
      ReaderUiEventSink dipperUiEvents, BuyerFlowStarter buyerFlowStarter,
      TenderStarter tenderStarter, LockScreenMonitor lockScreenMonitor,
      Set<Scoped> additionalMainActivityScopeServices, Set<Bundler> additionalMainActivityBundlers,
      ReaderStatusMonitor recorderStateMonitor, BankAccountSettings bankAccountSettings,
      ActivityVisibilityPresenter activityVisibilityPresenter) {
    // This is the only place in the class that calls the registrar's constructor, and the
    // arguments line up by position only. Adding a dependency therefore needs the same change in
    // six places, all at the same position: a field, a constructor parameter, a create parameter,
    // a get() call, a newInstance parameter and an argument here. Getting one of these out of step
    // either fails to compile or, where two neighbouring types match, quietly passes a value into
    // the wrong slot.
    return new MainActivityScopeRegistrar(x2ScreenRunner, transaction, emvSwipePassthroughEnabler, orderEntryScreenState, jailKeeper, openTicketsSettings, paymentCompletionMonitor, pauseAndResumeRegistrar, nfcProcessor, printerScoutScheduler, tickets, ticketsSweeperManager, printSpooler, clock, cashDrawerShiftManager, cardReaderHub, passcodeEmployeeManagement, employeeCacheUpdater, apiTransactionController, apiRequestController, apiReaderSettingsController, topScreenChecker, helpBadge, tileAppearanceSettings, connectivityMonitor, readerBatteryStatusHandler, onboardingDiverter, tutorialCore, dipperUiEvents, buyerFlowStarter, tenderStarter, lockScreenMonitor, additionalMainActivityScopeServices, additionalMainActivityBundlers, recorderStateMonitor, bankAccountSettings, activityVisibilityPresenter);
  }
}

/*
 * Builds LoggedInScopeRunner instances for Dagger from thirty-nine injected providers. The
 * constructor, reached directly or through the static create method, only stores the providers, so
 * nothing is resolved until get runs. Each get call pulls one value from every provider and hands
 * them, in the same fixed order, to newInstance. newInstance passes them positionally to the
 * LoggedInScopeRunner constructor. The factory keeps no runner of its own, so every get call
 * builds a new one.
 */
package com.squareup;

import android.app.NotificationManager;

import com.squareup.account.ServerClock;
import com.squareup.analytics.Analytics;
import com.squareup.autocapture.AutoCaptureJobCreator;
import com.squareup.autocapture.AutoCaptureTimerStarter;
import com.squareup.badbus.BadBus;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.DipperEventHandler;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.log.terminal.ReaderEventBusBoy;
import com.squareup.merchantimages.CuratedImage;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.ReaderEarlyPowerupOpportunist;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.offline.ForwardedPaymentManager;
import com.squareup.payment.offline.QueueBertPublicKeyManager;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.permissions.EmployeeManagementModeDecider;
import com.squareup.print.PrintJobQueue;
import com.squareup.print.PrinterScoutScheduler;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.queue.redundant.PendingCapturesQueueConformer;
import com.squareup.queue.redundant.StoredPaymentsQueueConformer;
import com.squareup.queue.redundant.TasksQueueConformer;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.sqlite.PendingCapturesSqliteQueue;
import com.squareup.safetynet.SafetyNetRunner;
import com.squareup.thread.executor.StoppableSerialExecutor;
import com.squareup.tickets.Tickets;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.picasso.Cache;
import shadow.mortar.Scoped;

/**
 * Implements Dagger's Factory, which extends javax.inject Provider, so the graph can call get
 * wherever a LoggedInScopeRunner is required.
 */
public final class LoggedInScopeRunner_Factory implements Factory<LoggedInScopeRunner> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the BadBus that reaches the runner as its rootBus argument; only the field and
   * parameter names carry that role, not the type.
   */
  private final Provider<BadBus> rootBusProvider;

  private final Provider<DipperEventHandler> dipperEventHandlerProvider;

  private final Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<ReaderEarlyPowerupOpportunist> readerEarlyPowerupOpportunistProvider;

  private final Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider;

  /**
   * NotificationManager is the Android framework type; the factory forwards whatever instance the
   * graph binds and asks for it only inside get.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PendingTransactionsStore> pendingTransactionsStoreProvider;

  /**
   * Cache here is the type from the shadowed Picasso package, so the graph must bind that exact
   * shadow type for this provider to be satisfied.
   */
  private final Provider<Cache> picassoMemoryCacheProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  /**
   * One of two RetrofitQueue providers. tasksProvider and pendingCapturesProvider share a type, so
   * only their position in the constructor, get, create and newInstance keeps them apart. Swapping
   * them in any of those lists still compiles but gives each queue to the other's parameter.
   */
  private final Provider<RetrofitQueue> tasksProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  /**
   * Second RetrofitQueue provider. In every argument list it must stay fifteenth, directly after
   * paymentCounterProvider, to reach the runner's pendingCaptures parameter rather than tasks.
   */
  private final Provider<RetrofitQueue> pendingCapturesProvider;

  private final Provider<PrinterScoutScheduler> printerScoutSchedulerProvider;

  /**
   * Typed to the nested Tickets.InternalTickets interface, not Tickets itself, so a binding for
   * the outer type alone does not satisfy it.
   */
  private final Provider<Tickets.InternalTickets> ticketsProvider;

  private final Provider<ServerClock> serverClockProvider;

  /**
   * The field name, not the StoppableSerialExecutor type, marks this as the logged-in executor; it
   * is passed as loggedInExecutor, nineteenth in order.
   */
  private final Provider<StoppableSerialExecutor> loggedInExecutorProvider;

  private final Provider<PrintJobQueue> printJobQueueProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider;

  private final Provider<SafetyNetRunner> safetyNetRunnerProvider;

  private final Provider<CuratedImage> curatedImageProvider;

  private final Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider;

  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  private final Provider<AutoCaptureJobCreator> autoCaptureJobCreatorProvider;

  private final Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider;

  private final Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider;

  private final Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider;

  private final Provider<TasksQueueConformer> tasksQueueConformerProvider;

  /**
   * Nested PendingCapturesLogger type from the SQLite pending-captures queue; like the other
   * nested types, it needs its own binding in the graph.
   */
  private final Provider<PendingCapturesSqliteQueue.PendingCapturesLogger> pendingCapturesLoggerProvider;

  /**
   * ApiUrlSelector.LoggedInUrlMonitor is nested in ApiUrlSelector, the same class the production
   * server module builds with a one-entry URL list.
   */
  private final Provider<ApiUrlSelector.LoggedInUrlMonitor> loggedInUrlMonitorProvider;

  private final Provider<ReaderEventBusBoy> readerBusBoyProvider;

  /**
   * Supplies a whole Set of mortar Scoped objects as one value. get fetches it in a single call
   * and passes it unchanged, with no iteration or emptiness check, so an empty set reaches the
   * runner as is.
   */
  private final Provider<Set<Scoped>> additionalServicesProvider;

  /**
   * Nested in LoggedInScopeRunner itself; it is passed right after the Scoped set, as the
   * thirty-sixth argument.
   */
  private final Provider<LoggedInScopeRunner.AdditionalBusServices> additionalBusServicesProvider;

  private final Provider<HeadsetConnectionListener> headsetConnectionListenerProvider;

  /**
   * Typed ContinuousLocationMonitor but passed as the runner's locationMonitor parameter; the
   * provider name follows the parameter, not the type.
   */
  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  /**
   * Only stores the providers; calling get on any of them here would resolve dependencies when the
   * graph is wired rather than when a runner is requested. No null checks are made, so a null
   * provider shows up as a NullPointerException on the first get call, not here.
   */
  public LoggedInScopeRunner_Factory(Provider<Analytics> analyticsProvider,
      Provider<BadBus> rootBusProvider, Provider<DipperEventHandler> dipperEventHandlerProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ReaderEarlyPowerupOpportunist> readerEarlyPowerupOpportunistProvider,
      Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<Cache> picassoMemoryCacheProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<RetrofitQueue> tasksProvider, Provider<PaymentCounter> paymentCounterProvider,
      Provider<RetrofitQueue> pendingCapturesProvider,
      Provider<PrinterScoutScheduler> printerScoutSchedulerProvider,
      Provider<Tickets.InternalTickets> ticketsProvider,
      Provider<ServerClock> serverClockProvider,
      Provider<StoppableSerialExecutor> loggedInExecutorProvider,
      Provider<PrintJobQueue> printJobQueueProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<SafetyNetRunner> safetyNetRunnerProvider,
      Provider<CuratedImage> curatedImageProvider,
      Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<AutoCaptureJobCreator> autoCaptureJobCreatorProvider,
      Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider,
      Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider,
      Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider,
      Provider<TasksQueueConformer> tasksQueueConformerProvider,
      Provider<PendingCapturesSqliteQueue.PendingCapturesLogger> pendingCapturesLoggerProvider,
      Provider<ApiUrlSelector.LoggedInUrlMonitor> loggedInUrlMonitorProvider,
      Provider<ReaderEventBusBoy> readerBusBoyProvider,
      Provider<Set<Scoped>> additionalServicesProvider,
      Provider<LoggedInScopeRunner.AdditionalBusServices> additionalBusServicesProvider,
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    // Every field is final, so each one must be assigned exactly once in this constructor; leaving
    // one out is a compile error rather than a null at run time.
    this.analyticsProvider = analyticsProvider;
    this.rootBusProvider = rootBusProvider;
    this.dipperEventHandlerProvider = dipperEventHandlerProvider;
    this.cardReaderPowerMonitorProvider = cardReaderPowerMonitorProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.readerEarlyPowerupOpportunistProvider = readerEarlyPowerupOpportunistProvider;
    this.forwardedPaymentManagerProvider = forwardedPaymentManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.pendingTransactionsStoreProvider = pendingTransactionsStoreProvider;
    this.picassoMemoryCacheProvider = picassoMemoryCacheProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.tasksProvider = tasksProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.pendingCapturesProvider = pendingCapturesProvider;
    this.printerScoutSchedulerProvider = printerScoutSchedulerProvider;
    this.ticketsProvider = ticketsProvider;
    this.serverClockProvider = serverClockProvider;
    this.loggedInExecutorProvider = loggedInExecutorProvider;
    this.printJobQueueProvider = printJobQueueProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.employeeManagementModeDeciderProvider = employeeManagementModeDeciderProvider;
    this.safetyNetRunnerProvider = safetyNetRunnerProvider;
    this.curatedImageProvider = curatedImageProvider;
    this.queueBertPublicKeyManagerProvider = queueBertPublicKeyManagerProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.autoCaptureJobCreatorProvider = autoCaptureJobCreatorProvider;
    this.autoCaptureTimerStarterProvider = autoCaptureTimerStarterProvider;
    this.storedPaymentsQueueConformerProvider = storedPaymentsQueueConformerProvider;
    this.pendingCapturesQueueConformerProvider = pendingCapturesQueueConformerProvider;
    this.tasksQueueConformerProvider = tasksQueueConformerProvider;
    this.pendingCapturesLoggerProvider = pendingCapturesLoggerProvider;
    this.loggedInUrlMonitorProvider = loggedInUrlMonitorProvider;
    this.readerBusBoyProvider = readerBusBoyProvider;
    this.additionalServicesProvider = additionalServicesProvider;
    this.additionalBusServicesProvider = additionalBusServicesProvider;
    this.headsetConnectionListenerProvider = headsetConnectionListenerProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  /**
   * Each call yields a new LoggedInScopeRunner. Whether the dependencies inside it are shared
   * between runners depends only on how each provider behaves.
   */
  @Override
  public LoggedInScopeRunner get() {
    // Java evaluates these arguments left to right, so the providers are queried once each, from
    // analytics through buyerLocaleOverride. If any provider throws, the providers after it are
    // not queried and no runner is built.
    return newInstance(analyticsProvider.get(), rootBusProvider.get(),
        dipperEventHandlerProvider.get(), cardReaderPowerMonitorProvider.get(),
        activeCardReaderProvider.get(), dippedCardTrackerProvider.get(),
        readerEarlyPowerupOpportunistProvider.get(), forwardedPaymentManagerProvider.get(),
        notificationManagerProvider.get(), pendingTransactionsStoreProvider.get(),
        picassoMemoryCacheProvider.get(), transactionLedgerManagerProvider.get(),
        tasksProvider.get(), paymentCounterProvider.get(), pendingCapturesProvider.get(),
        printerScoutSchedulerProvider.get(), ticketsProvider.get(), serverClockProvider.get(),
        loggedInExecutorProvider.get(), printJobQueueProvider.get(),
        offlineModeMonitorProvider.get(), employeeManagementModeDeciderProvider.get(),
        safetyNetRunnerProvider.get(), curatedImageProvider.get(),
        queueBertPublicKeyManagerProvider.get(), queueServiceStarterProvider.get(),
        autoCaptureJobCreatorProvider.get(), autoCaptureTimerStarterProvider.get(),
        storedPaymentsQueueConformerProvider.get(), pendingCapturesQueueConformerProvider.get(),
        tasksQueueConformerProvider.get(), pendingCapturesLoggerProvider.get(),
        loggedInUrlMonitorProvider.get(), readerBusBoyProvider.get(),
        additionalServicesProvider.get(), additionalBusServicesProvider.get(),
        headsetConnectionListenerProvider.get(), locationMonitorProvider.get(),
        buyerLocaleOverrideProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameters in the same order. It adds no
   * caching or checks, so two calls with the same providers yield two independent factories.
   */
  public static LoggedInScopeRunner_Factory create(Provider<Analytics> analyticsProvider,
      Provider<BadBus> rootBusProvider, Provider<DipperEventHandler> dipperEventHandlerProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ReaderEarlyPowerupOpportunist> readerEarlyPowerupOpportunistProvider,
      Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<Cache> picassoMemoryCacheProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<RetrofitQueue> tasksProvider, Provider<PaymentCounter> paymentCounterProvider,
      Provider<RetrofitQueue> pendingCapturesProvider,
      Provider<PrinterScoutScheduler> printerScoutSchedulerProvider,
      Provider<Tickets.InternalTickets> ticketsProvider,
      Provider<ServerClock> serverClockProvider,
      Provider<StoppableSerialExecutor> loggedInExecutorProvider,
      Provider<PrintJobQueue> printJobQueueProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<EmployeeManagementModeDecider> employeeManagementModeDeciderProvider,
      Provider<SafetyNetRunner> safetyNetRunnerProvider,
      Provider<CuratedImage> curatedImageProvider,
      Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<AutoCaptureJobCreator> autoCaptureJobCreatorProvider,
      Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider,
      Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider,
      Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider,
      Provider<TasksQueueConformer> tasksQueueConformerProvider,
      Provider<PendingCapturesSqliteQueue.PendingCapturesLogger> pendingCapturesLoggerProvider,
      Provider<ApiUrlSelector.LoggedInUrlMonitor> loggedInUrlMonitorProvider,
      Provider<ReaderEventBusBoy> readerBusBoyProvider,
      Provider<Set<Scoped>> additionalServicesProvider,
      Provider<LoggedInScopeRunner.AdditionalBusServices> additionalBusServicesProvider,
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    // Forwards the providers positionally to the constructor; the two RetrofitQueue providers,
    // tasks thirteenth and pendingCaptures fifteenth, depend entirely on this order.
    return new LoggedInScopeRunner_Factory(analyticsProvider, rootBusProvider,
        dipperEventHandlerProvider, cardReaderPowerMonitorProvider, activeCardReaderProvider,
        dippedCardTrackerProvider, readerEarlyPowerupOpportunistProvider,
        forwardedPaymentManagerProvider, notificationManagerProvider,
        pendingTransactionsStoreProvider, picassoMemoryCacheProvider,
        transactionLedgerManagerProvider, tasksProvider, paymentCounterProvider,
        pendingCapturesProvider, printerScoutSchedulerProvider, ticketsProvider,
        serverClockProvider, loggedInExecutorProvider, printJobQueueProvider,
        offlineModeMonitorProvider, employeeManagementModeDeciderProvider,
        safetyNetRunnerProvider, curatedImageProvider, queueBertPublicKeyManagerProvider,
        queueServiceStarterProvider, autoCaptureJobCreatorProvider, autoCaptureTimerStarterProvider,
        storedPaymentsQueueConformerProvider, pendingCapturesQueueConformerProvider,
        tasksQueueConformerProvider, pendingCapturesLoggerProvider, loggedInUrlMonitorProvider,
        readerBusBoyProvider, additionalServicesProvider, additionalBusServicesProvider,
        headsetConnectionListenerProvider, locationMonitorProvider, buyerLocaleOverrideProvider);
  }

  /**
   * Being public and static, it builds a runner from values that are already resolved, with no
   * provider involved. get relies on it, so its parameter order must match the argument order used
   * there.
   */
  public static LoggedInScopeRunner newInstance(Analytics analytics, BadBus rootBus,
      DipperEventHandler dipperEventHandler, CardReaderPowerMonitor cardReaderPowerMonitor,
      ActiveCardReader activeCardReader, DippedCardTracker dippedCardTracker,
      ReaderEarlyPowerupOpportunist readerEarlyPowerupOpportunist,
      ForwardedPaymentManager forwardedPaymentManager, NotificationManager notificationManager,
      PendingTransactionsStore pendingTransactionsStore, Cache picassoMemoryCache,
      TransactionLedgerManager transactionLedgerManager, RetrofitQueue tasks,
      PaymentCounter paymentCounter, RetrofitQueue pendingCaptures,
      PrinterScoutScheduler printerScoutScheduler, Tickets.InternalTickets tickets,
      ServerClock serverClock, StoppableSerialExecutor loggedInExecutor,
      PrintJobQueue printJobQueue, OfflineModeMonitor offlineModeMonitor,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      SafetyNetRunner safetyNetRunner, CuratedImage curatedImage,
      QueueBertPublicKeyManager queueBertPublicKeyManager, QueueServiceStarter queueServiceStarter,
      AutoCaptureJobCreator autoCaptureJobCreator, AutoCaptureTimerStarter autoCaptureTimerStarter,
      StoredPaymentsQueueConformer storedPaymentsQueueConformer,
      PendingCapturesQueueConformer pendingCapturesQueueConformer,
      TasksQueueConformer tasksQueueConformer,
      PendingCapturesSqliteQueue.PendingCapturesLogger pendingCapturesLogger,
      ApiUrlSelector.LoggedInUrlMonitor loggedInUrlMonitor, ReaderEventBusBoy readerBusBoy,
      Set<Scoped> additionalServices,
      LoggedInScopeRunner.AdditionalBusServices additionalBusServices,
      HeadsetConnectionListener headsetConnectionListener, ContinuousLocationMonitor locationMonitor,
      BuyerLocaleOverride buyerLocaleOverride) {
    // Arguments go positionally to LoggedInScopeRunner's constructor, so this list must follow
    // that constructor's parameter order. A reorder between same-typed values such as tasks and
    // pendingCaptures would not be caught by the compiler.
    return new LoggedInScopeRunner(analytics, rootBus, dipperEventHandler, cardReaderPowerMonitor, 
        activeCardReader, dippedCardTracker, readerEarlyPowerupOpportunist, forwardedPaymentManager, 
        notificationManager, pendingTransactionsStore, picassoMemoryCache, transactionLedgerManager, 
        tasks, paymentCounter, pendingCaptures, printerScoutScheduler, tickets, serverClock, 
        loggedInExecutor, printJobQueue, offlineModeMonitor, employeeManagementModeDecider, 
        safetyNetRunner, curatedImage, queueBertPublicKeyManager, queueServiceStarter, 
        autoCaptureJobCreator, autoCaptureTimerStarter, storedPaymentsQueueConformer, 
        pendingCapturesQueueConformer, tasksQueueConformer, pendingCapturesLogger, 
        loggedInUrlMonitor, readerBusBoy, additionalServices, additionalBusServices, 
        headsetConnectionListener, locationMonitor, buyerLocaleOverride);
  }
}

/*
 * Fills the dependency fields of an already built StoreAndForwardTask from sixteen Dagger
 * Providers. The constructor or create captures the providers once. Each injectMembers call then
 * resolves them and hands every value to a matching static inject method that assigns one field on
 * the task. The static methods can also be called one at a time to set a single field. Only the
 * current user id is passed on as its Provider instead of a resolved value, so the task decides
 * when to read it.
 */
package com.squareup.payment.offline;

import com.squareup.FileThreadEnforcer;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.badbus.BadEventSink;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.notifications.StoredPaymentNotifier;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.server.bills.StoreAndForwardBillService;
import com.squareup.thread.FileThread;
import com.squareup.thread.Main;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class StoreAndForwardTask_MembersInjector implements MembersInjector<StoreAndForwardTask> {
  private final Provider<BadEventSink> busProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Unlike every other provider here, injectMembers never calls get() on this one; it is handed to
   * the task as is.
   */
  private final Provider<String> currentUserIdProvider;

  private final Provider<File> dataDirectoryProvider;

  private final Provider<Executor> fileExecutorProvider;

  private final Provider<FileThreadEnforcer> fileThreadEnforcerProvider;

  private final Provider<ForwardedPaymentsProvider> forwardedPaymentsProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<BackgroundJobManager> jobManagerProvider;

  private final Provider<StoreAndForwardBillService> storeAndForwardBillServiceProvider;

  private final Provider<RetrofitQueue> crossSessionQueueProvider;

  private final Provider<QueueCache<StoredPaymentsQueue>> queueCacheProvider;

  private final Provider<TransactionLedgerManager.Factory> transactionLedgerManagerFactoryProvider;

  private final Provider<StoredPaymentNotifier> storedPaymentNotifierProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building this
   * injector asks no binding for a value.
   */
  public StoreAndForwardTask_MembersInjector(Provider<BadEventSink> busProvider,
      Provider<Clock> clockProvider,
      Provider<String> currentUserIdProvider,
      Provider<File> dataDirectoryProvider,
      Provider<Executor> fileExecutorProvider,
      Provider<FileThreadEnforcer> fileThreadEnforcerProvider,
      Provider<ForwardedPaymentsProvider> forwardedPaymentsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<StoreAndForwardBillService> storeAndForwardBillServiceProvider,
      Provider<RetrofitQueue> crossSessionQueueProvider,
      Provider<QueueCache<StoredPaymentsQueue>> queueCacheProvider,
      Provider<TransactionLedgerManager.Factory> transactionLedgerManagerFactoryProvider,
      Provider<StoredPaymentNotifier> storedPaymentNotifierProvider) {
    this.busProvider = busProvider;
    this.clockProvider = clockProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.dataDirectoryProvider = dataDirectoryProvider;
    this.fileExecutorProvider = fileExecutorProvider;
    this.fileThreadEnforcerProvider = fileThreadEnforcerProvider;
    this.forwardedPaymentsProvider = forwardedPaymentsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.storeAndForwardBillServiceProvider = storeAndForwardBillServiceProvider;
    this.crossSessionQueueProvider = crossSessionQueueProvider;
    this.queueCacheProvider = queueCacheProvider;
    this.transactionLedgerManagerFactoryProvider = transactionLedgerManagerFactoryProvider;
    this.storedPaymentNotifierProvider = storedPaymentNotifierProvider;
  }

  /**
   * Static entry point that passes the sixteen providers, in the same order, to the constructor.
   * Every parameter has a distinct generic type, so a misordered call does not compile.
   */
  public static MembersInjector<StoreAndForwardTask> create(Provider<BadEventSink> busProvider,
      Provider<Clock> clockProvider,
      Provider<String> currentUserIdProvider,
      Provider<File> dataDirectoryProvider,
      Provider<Executor> fileExecutorProvider,
      Provider<FileThreadEnforcer> fileThreadEnforcerProvider,
      Provider<ForwardedPaymentsProvider> forwardedPaymentsProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BackgroundJobManager> jobManagerProvider,
      Provider<StoreAndForwardBillService> storeAndForwardBillServiceProvider,
      Provider<RetrofitQueue> crossSessionQueueProvider,
      Provider<QueueCache<StoredPaymentsQueue>> queueCacheProvider,
      Provider<TransactionLedgerManager.Factory> transactionLedgerManagerFactoryProvider,
      Provider<StoredPaymentNotifier> storedPaymentNotifierProvider) {
    return new StoreAndForwardTask_MembersInjector(busProvider, clockProvider, currentUserIdProvider, dataDirectoryProvider, fileExecutorProvider, fileThreadEnforcerProvider, forwardedPaymentsProvider, connectivityMonitorProvider, mainSchedulerProvider, mainThreadProvider, jobManagerProvider, storeAndForwardBillServiceProvider, crossSessionQueueProvider, queueCacheProvider, transactionLedgerManagerFactoryProvider, storedPaymentNotifierProvider);
  }

  @Override
  public void injectMembers(StoreAndForwardTask instance) {
    // Each call asks every provider except the user id one for a value, so whether two tasks share
    // an object depends on how that binding is scoped. Fields are set in this fixed order, and if
    // a provider throws, the fields after it stay unset.
    injectBus(instance, busProvider.get());
    injectClock(instance, clockProvider.get());
    // Passes the Provider itself rather than currentUserIdProvider.get(), to match the
    // Provider<String> field on the task. The id is therefore looked up each time the task calls
    // get(), not once at injection.
    injectCurrentUserId(instance, currentUserIdProvider);
    injectDataDirectory(instance, dataDirectoryProvider.get());
    injectFileExecutor(instance, fileExecutorProvider.get());
    injectFileThreadEnforcer(instance, fileThreadEnforcerProvider.get());
    injectForwardedPaymentsProvider(instance, forwardedPaymentsProvider.get());
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectMainThread(instance, mainThreadProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
    injectStoreAndForwardBillService(instance, storeAndForwardBillServiceProvider.get());
    injectCrossSessionQueue(instance, crossSessionQueueProvider.get());
    injectQueueCache(instance, queueCacheProvider.get());
    injectTransactionLedgerManagerFactory(instance, transactionLedgerManagerFactoryProvider.get());
    injectStoredPaymentNotifier(instance, storedPaymentNotifierProvider.get());
  }

  /**
   * Each static inject method writes straight into a field of the task. Those fields must
   * therefore be visible within this package. The methods do no null check and overwrite whatever
   * value was there.
   */
  public static void injectBus(StoreAndForwardTask instance, BadEventSink bus) {
    instance.bus = bus;
  }

  public static void injectClock(StoreAndForwardTask instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * Stores the Provider without resolving it, so the task must call get() itself to obtain the
   * user id.
   */
  public static void injectCurrentUserId(StoreAndForwardTask instance,
      Provider<String> currentUserId) {
    instance.currentUserId = currentUserId;
  }

  public static void injectDataDirectory(StoreAndForwardTask instance, File dataDirectory) {
    instance.dataDirectory = dataDirectory;
  }

  @FileThread
  public static void injectFileExecutor(StoreAndForwardTask instance, Executor fileExecutor) {
    instance.fileExecutor = fileExecutor;
  }

  public static void injectFileThreadEnforcer(StoreAndForwardTask instance,
      FileThreadEnforcer fileThreadEnforcer) {
    instance.fileThreadEnforcer = fileThreadEnforcer;
  }

  public static void injectForwardedPaymentsProvider(StoreAndForwardTask instance,
      ForwardedPaymentsProvider forwardedPaymentsProvider) {
    instance.forwardedPaymentsProvider = forwardedPaymentsProvider;
  }

  public static void injectConnectivityMonitor(StoreAndForwardTask instance,
      ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }

  @Main
  public static void injectMainScheduler(StoreAndForwardTask instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectMainThread(StoreAndForwardTask instance, MainThread mainThread) {
    instance.mainThread = mainThread;
  }

  public static void injectJobManager(StoreAndForwardTask instance,
      BackgroundJobManager jobManager) {
    instance.jobManager = jobManager;
  }

  public static void injectStoreAndForwardBillService(StoreAndForwardTask instance,
      StoreAndForwardBillService storeAndForwardBillService) {
    instance.storeAndForwardBillService = storeAndForwardBillService;
  }

  /**
   * The queue is taken as resolved at injection time, so a task injected once keeps that
   * RetrofitQueue instance.
   */
  public static void injectCrossSessionQueue(StoreAndForwardTask instance,
      RetrofitQueue crossSessionQueue) {
    instance.crossSessionQueue = crossSessionQueue;
  }

  public static void injectQueueCache(StoreAndForwardTask instance,
      QueueCache<StoredPaymentsQueue> queueCache) {
    instance.queueCache = queueCache;
  }

  public static void injectTransactionLedgerManagerFactory(StoreAndForwardTask instance,
      TransactionLedgerManager.Factory transactionLedgerManagerFactory) {
    instance.transactionLedgerManagerFactory = transactionLedgerManagerFactory;
  }

  public static void injectStoredPaymentNotifier(StoreAndForwardTask instance,
      StoredPaymentNotifier storedPaymentNotifier) {
    instance.storedPaymentNotifier = storedPaymentNotifier;
  }
}

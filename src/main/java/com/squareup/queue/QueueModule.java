/*
 * Wires up the offline queues, their listeners, monitors and a task watcher for the logged-in
 * scope. Each queue is opened by file name under a shared queue directory through a QueueCache.
 * That cache is given either a RedundantRetrofitQueueFactory or a SqliteRetrofitQueueFactory. Both
 * factories receive a function that takes a tape queue file, builds a SQLite store in that file's
 * parent directory and wraps the store in a SQLite queue. Feature flags decide which tasks queue
 * and which local payments queue callers receive. Monitors are obtained by casting queues and
 * asking them for their SQLite monitor, so the bound queue objects must have the expected concrete
 * types.
 */
package com.squareup.queue;

import android.app.Application;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.dagger.ForScope;
import com.squareup.dagger.LoggedInScope;
import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.cashmanagement.CashDrawerShiftClose;
import com.squareup.queue.cashmanagement.CashDrawerShiftCreate;
import com.squareup.queue.cashmanagement.CashDrawerShiftEmail;
import com.squareup.queue.cashmanagement.CashDrawerShiftEnd;
import com.squareup.queue.cashmanagement.CashDrawerShiftUpdate;
import com.squareup.queue.crm.AccumulateStatusViaEmailTask;
import com.squareup.queue.crm.EmailCollectionTask;
import com.squareup.queue.crm.ReturnCouponTask;
import com.squareup.queue.crm.SendBuyerLoyaltyStatusTask;
import com.squareup.queue.redundant.QueueConformer;
import com.squareup.queue.redundant.RedundantRetrofitQueue;
import com.squareup.queue.redundant.RedundantRetrofitQueueFactory;
import com.squareup.queue.redundant.RedundantStoredPaymentsQueue;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.sqlite.LocalPaymentConverter;
import com.squareup.queue.sqlite.LocalPaymentSqliteStore;
import com.squareup.queue.sqlite.LocalPaymentsMonitor;
import com.squareup.queue.sqlite.LocalPaymentsSqliteQueue;
import com.squareup.queue.sqlite.MonitorSqliteQueue;
import com.squareup.queue.sqlite.PendingCapturesMonitor;
import com.squareup.queue.sqlite.PendingCapturesSqliteQueue;
import com.squareup.queue.sqlite.PendingCapturesSqliteStore;
import com.squareup.queue.sqlite.SqliteRetrofitQueueFactory;
import com.squareup.queue.sqlite.StoredPaymentsMonitor;
import com.squareup.queue.sqlite.TasksConverter;
import com.squareup.queue.sqlite.TasksSqliteQueue;
import com.squareup.queue.sqlite.TasksSqliteStore;
import com.squareup.queue.sqlite.shared.DelegatingSqliteQueue;
import com.squareup.queue.sqlite.shared.RealSqliteQueue;
import com.squareup.settings.server.Features;
import com.squareup.thread.FileThread;
import com.squareup.thread.LegacyMainScheduler;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.library.UploadItemBitmapTask;
import com.squareup.util.Clock;
import com.squareup.util.Preconditions;

import dagger.Provides;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.TaskInjector;

/**
 * A Dagger module providing functionality for {@link QueueService}.
 */
@dagger.Module public class QueueModule {

  /**
   * Injector for the background tasks that depend on this module.
   */
  public interface Component extends TransactionTasksComponent, MembersInjectedRetrofit2TaskComponent {

    /**
     * Each inject method fills the injected members of one task type, so a new task class that
     * needs these dependencies must get its own method here.
     */
    void inject(UpdateProfileImage task);
    void inject(AccumulateStatusViaEmailTask task);
    void inject(EmailCollectionTask task);
    void inject(ReturnCouponTask task);
    void inject(SendBuyerLoyaltyStatusTask task);
    void inject(UploadItemizationPhoto task);
    void inject(UploadItemBitmapTask task);
    void inject(CashDrawerShiftClose task);
    void inject(CashDrawerShiftCreate task);
    void inject(CashDrawerShiftEmail task);
    void inject(CashDrawerShiftEnd task);
    void inject(CashDrawerShiftUpdate task);
  }

  /**
   * Marks tasks whose injection goes through this module's Component, as the type argument shows.
   */
  public interface LoggedInQueueModuleTask extends LoggedInTask<QueueModule.Component> { }

  /**
   * The stored-payments listener checks threads with the file-thread enforcer, while every
   * RetrofitTask listener below uses the main-thread enforcer.
   */
  @Provides static QueueConformer.TapeQueueListener<StoredPayment> provideStoredPaymentsQueueListener(
      QueueServiceStarter queueServiceStarter, @FileThread ThreadEnforcer fileThreadEnforcer) {
    return new QueueConformer.TapeQueueListener<>(queueServiceStarter, fileThreadEnforcer);
  }

  @Provides static QueueConformer.TapeQueueListener<RetrofitTask> providePendingCapturesQueueListener(
      QueueServiceStarter queueServiceStarter, @Main ThreadEnforcer mainThreadEnforcer) {
    return new QueueConformer.TapeQueueListener<>(queueServiceStarter, mainThreadEnforcer);
  }

  @Provides static QueueConformer.TapeQueueListener<RetrofitTask> provideLocalPaymentsQueueListener(
      QueueServiceStarter queueServiceStarter, @Main ThreadEnforcer mainThreadEnforcer) {
    return new QueueConformer.TapeQueueListener<>(queueServiceStarter, mainThreadEnforcer);
  }

  @Provides static QueueConformer.TapeQueueListener<RetrofitTask> provideTasksQueueListener(
      QueueServiceStarter queueServiceStarter, @Main ThreadEnforcer mainThreadEnforcer) {
    return new QueueConformer.TapeQueueListener<>(
        queueServiceStarter, mainThreadEnforcer);
  }

  @Provides static QueueConformer.TapeQueueListener<RetrofitTask> provideSqliteQueueListener(
      QueueServiceStarter queueServiceStarter, @Main ThreadEnforcer mainThreadEnforcer) {
    return new QueueConformer.TapeQueueListener<>(
        queueServiceStarter, mainThreadEnforcer);
  }

  /**
   * The pending captures and tasks caches open queues through the redundant factory, while the
   * local payments and sqlite caches below use the SQLite-only factory.
   */
  @Provides QueueCache<RetrofitQueue>
  providePendingCapturesQueueCache(RedundantRetrofitQueueFactory queueFactory) {
    return new QueueCache<>(queueFactory);
  }

  @Provides QueueCache<RetrofitQueue>
  provideLocalPaymentsQueueCache(SqliteRetrofitQueueFactory sqliteQueueFactory) {
    return new QueueCache<>(sqliteQueueFactory);
  }

  @Provides QueueCache<RetrofitQueue>
  provideSqliteQueueCache(SqliteRetrofitQueueFactory sqliteQueueFactory) {
    return new QueueCache<>(sqliteQueueFactory);
  }

  @Provides QueueCache<RetrofitQueue>
  provideTasksQueueCache(RedundantRetrofitQueueFactory tasksQueueFactory) {
    return new QueueCache<>(tasksQueueFactory);
  }

  /**
   * Gives the redundant factory the pending captures file-to-queue function together with the task
   * injector, the tape converter and the corrupt-queue helper.
   */
  @Provides static RedundantRetrofitQueueFactory provideLoggedInPendingCapturesQueueFactory(Application application, Clock clock,
      @ForScope(LoggedInScope.class) TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> retrofitTaskTaskConverter,
      @LegacyMainScheduler Scheduler mainScheduler,
      @Main ThreadEnforcer mainEnforcer, CorruptQueueHelper corruptQueueHelper) {
    // This step only builds the function. No SQLite store is created until the function is applied
    // to a tape queue file.
    Function1<File, DelegatingSqliteQueue<RetrofitTask>> sqliteQueueFactory =
        pendingCapturesSqliteQueueFactory(application,
            clock,
            retrofitTaskTaskConverter,
            mainScheduler,
            mainEnforcer);

    return new RedundantRetrofitQueueFactory(sqliteQueueFactory, taskInjector,
        retrofitTaskTaskConverter, corruptQueueHelper);
  }

  /**
   * This factory is built on the same tasks SQLite function as the tasks redundant factory. Unlike
   * the redundant factories, it receives the QueueServiceStarter and no CorruptQueueHelper.
   */
  @Provides static SqliteRetrofitQueueFactory provideLoggedInSqliteQueueFactory(Application application, Clock clock,
      @ForScope(LoggedInScope.class) TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> retrofitTaskTaskConverter,
      @LegacyMainScheduler Scheduler mainScheduler,
      @Main ThreadEnforcer mainEnforcer,
      QueueServiceStarter queueServiceStarter) {
    Function1<File, DelegatingSqliteQueue<RetrofitTask>> sqliteQueueFactory =
        tasksSqliteQueueFactory(application,
            clock,
            retrofitTaskTaskConverter,
            mainScheduler,
            mainEnforcer);

    return new SqliteRetrofitQueueFactory((Function1) sqliteQueueFactory, (TaskInjector) taskInjector,
        (FileObjectQueue.Converter) retrofitTaskTaskConverter, queueServiceStarter);
  }

  /**
   * Has the same shape as the factory above, but every file it opens is backed by the local
   * payments SQLite store.
   */
  @Provides static SqliteRetrofitQueueFactory provideLocalPaymentsSqliteQueueFactory(Application application, Clock clock,
      @ForScope(LoggedInScope.class) TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> retrofitTaskTaskConverter,
      @LegacyMainScheduler Scheduler mainScheduler,
      @Main ThreadEnforcer mainEnforcer,
      QueueServiceStarter queueServiceStarter) {
    Function1<File, DelegatingSqliteQueue<RetrofitTask>> sqliteQueueFactory =
        localPaymentsSqliteQueueFactory(application,
            clock,
            retrofitTaskTaskConverter,
            mainScheduler,
            mainEnforcer);

    return new SqliteRetrofitQueueFactory((Function1) sqliteQueueFactory, (TaskInjector) taskInjector,
        (FileObjectQueue.Converter) retrofitTaskTaskConverter, queueServiceStarter);
  }

  /**
   * Takes the same inputs as the pending captures factory, but each opened file gets a tasks
   * SQLite store instead of a pending captures store.
   */
  @Provides static RedundantRetrofitQueueFactory provideLoggedInTasksQueueFactory(Application application, Clock clock,
      @ForScope(LoggedInScope.class) TaskInjector<RetrofitTask> taskInjector,
      FileObjectQueue.Converter<RetrofitTask> retrofitTaskTaskConverter,
      @LegacyMainScheduler Scheduler mainScheduler,
      @Main ThreadEnforcer mainEnforcer,
      CorruptQueueHelper corruptQueueHelper) {
    Function1<File, DelegatingSqliteQueue<RetrofitTask>> tasksSqliteQueueFactory =
        tasksSqliteQueueFactory(application,
            clock,
            retrofitTaskTaskConverter,
            mainScheduler,
            mainEnforcer);

    return new RedundantRetrofitQueueFactory(tasksSqliteQueueFactory, taskInjector,
        retrofitTaskTaskConverter, corruptQueueHelper);
  }

  /**
   * The SQLite tasks queue is returned only when the feature is on and the original queue is
   * empty, so tasks already queued are still drained from the original. For example, with the
   * feature on and 3 tasks in the original queue, the original is returned. A later call made when
   * it holds 0 tasks gets the SQLite queue.
   */
  @Provides static RetrofitQueue
  provideMaybeSqliteTasksQueue(
      RetrofitQueue originalTasksQueue,
      RetrofitQueue sqliteTasksQueue,
      Features features) {
    if (features.isEnabled(Features.Feature.PREFER_SQLITE_TASKS_QUEUE)) {
      if (originalTasksQueue.size() == 0) {
        return sqliteTasksQueue;
      }
    }

    return originalTasksQueue;
  }

  @Provides static RetrofitQueue providePendingCapturesQueue(File queueDirectory,
      QueueCache<RetrofitQueue> queueCache) {
    return queueCache.getOrOpen(new File(queueDirectory, "pending-captures"));
  }

  @Provides static RetrofitQueue provideLocalPaymentsQueue(
      Features features, File queueDirectory,
      QueueCache<RetrofitQueue> queueCache, RetrofitQueue originalQueue) {
    // With the feature on, local payments get their own queue at this file. With it off, any file
    // at this path is deleted and local payments share originalQueue.
    File localPaymentsQueueFile = new File(queueDirectory, "local-payment-tasks.db");
    if (features.isEnabled(Features.Feature.USE_SEPARATE_QUEUE_FOR_LOCAL_PAYMENTS)) {
      return queueCache.getOrOpen(localPaymentsQueueFile);
    } else {
      if (localPaymentsQueueFile.exists()) {
        localPaymentsQueueFile.delete();
      }
      return originalQueue;
    }
  }

  @Provides static RedundantRetrofitQueue provideRedundantPendingCapturesQueue(
      RetrofitQueue pendingCapturesQueue) {
    // This cast throws ClassCastException unless the bound pending captures queue is a
    // RedundantRetrofitQueue. The casts in the later providers carry the same precondition for
    // their types.
    return (RedundantRetrofitQueue) pendingCapturesQueue;
  }

  @Provides static RedundantStoredPaymentsQueue provideRedundantStoredPaymentsQueue(
      StoredPaymentsQueue storedPaymentsQueue) {
    return (RedundantStoredPaymentsQueue) storedPaymentsQueue;
  }

  @Provides static RetrofitQueue provideRedundantTasksQueue(
      File queueDirectory,
      QueueCache<RetrofitQueue> queueCache
  ) {
    return queueCache.getOrOpen(new File(queueDirectory, "tasks"));
  }

  @Provides static RedundantRetrofitQueue provideRedundantRetrofitTasksQueue(
      RetrofitQueue tasksQueue) {
    return (RedundantRetrofitQueue) tasksQueue;
  }

  @Provides static RetrofitQueue provideSqliteQueue(File queueDirectory,
      QueueCache<RetrofitQueue> queueCache) {
    return queueCache.getOrOpen(new File(queueDirectory, "sqlite-tasks"));
  }

  @Provides static StoredPaymentsQueue provideStoredPaymentsQueue(
      File queueDirectory, QueueCache<StoredPaymentsQueue> queueCache) {
    // Opening is delegated to StoredPaymentsQueue, which receives the directory and the cache
    // rather than a file name.
    return StoredPaymentsQueue.getStoredPaymentsQueue(queueDirectory, queueCache);
  }

  @Provides static StoredPaymentsMonitor provideStoredPaymentsMonitor(
      RedundantStoredPaymentsQueue redundantStoredPaymentsQueue) {
    // The monitor is returned without a cast. The pending captures and local payments monitors
    // below cast the generic monitor to their specific types.
    return redundantStoredPaymentsQueue.getSqliteQueueMonitor();
  }

  @Provides static PendingCapturesMonitor providePendingCapturesMonitor(
      RedundantRetrofitQueue pendingCapturesQueue) {
    return (PendingCapturesMonitor) pendingCapturesQueue.getSqliteQueueMonitor();
  }

  @Provides static MonitorSqliteQueue provideLocalMonitorSqliteQueue(
      RetrofitQueue localPaymentsQueue) {
    // The local payments queue object itself is cast, not a monitor taken from it. The next
    // provider asks this queue for its monitor.
    return (MonitorSqliteQueue) localPaymentsQueue;
  }

  @Provides static LocalPaymentsMonitor provideLocalPaymentsMonitor(
      MonitorSqliteQueue localPaymentsMonitorSqliteQueue) {
    return (LocalPaymentsMonitor) localPaymentsMonitorSqliteQueue.getSqliteQueueMonitor();
  }

  @Provides static boolean provideLoggedInQueuesEmpty(
      RetrofitQueue originalTasksQueue,
      Provider<RetrofitQueue> sqliteTasksQueue) {
    // The SQLite queue arrives through a Provider and && short-circuits, so that queue is obtained
    // only when the original queue is empty. For example, an original size of 2 gives false
    // without calling get, and sizes of 0 and 0 give true.
    return originalTasksQueue.size() == 0 && sqliteTasksQueue.get().size() == 0;
  }

  @Provides @ForScope(LoggedInScope.class)
  static TaskWatcher provideLoggedInTaskWatcher(
      @Main Scheduler mainScheduler,
      RxSharedPreferences preferences,
      Gson gson,
      Preference<Boolean> offlineMode,
      ConnectivityMonitor connectivityMonitor,
      @FileThread Scheduler fileScheduler
  ) {
    // Both values are stored in shared preferences, so they outlast the process, and the repeat
    // count reads as 1 when nothing is stored.
    Preference<String> lastTaskPreference = preferences.getString("last-task");
    Preference<Integer> lastTaskRepeatedCountPreference =
        preferences.getInteger("last-task-repeated-count", 1);

    return new TaskWatcher(
        mainScheduler, lastTaskPreference, lastTaskRepeatedCountPreference, offlineMode, gson,
        connectivityMonitor, fileScheduler);
  }

  // Intentionally not @Provides, method for building pendingCaptureQueue
  private static Function1<File, DelegatingSqliteQueue<RetrofitTask>> pendingCapturesSqliteQueueFactory(
      Application application, Clock clock, FileObjectQueue.Converter<RetrofitTask> tapeConverter,
      Scheduler mainThreadScheduler, ThreadEnforcer mainThreadEnforcer) {
    // Each call builds a fresh store, converter and queue for the given tape file. The SQLite
    // store is placed in that file's parent directory, and a file with no parent is rejected by
    // Preconditions.nonNull.
    return tapeQueueFile -> {
      PendingCapturesSqliteStore pendingCapturesSqliteStore = PendingCapturesSqliteStore.create(
          application,
          clock,
          Preconditions.nonNull(tapeQueueFile.getParentFile(), "Parent directory of Tape queue file"),
          mainThreadScheduler);

      PendingCapturesSqliteQueue.PendingCapturesConverter converter =
          new PendingCapturesSqliteQueue.PendingCapturesConverter(tapeConverter);

      // The inner RealSqliteQueue and the outer wrapper are both handed this same store instance.
      RealSqliteQueue sqliteQueue =
          new RealSqliteQueue<>(pendingCapturesSqliteStore, converter, mainThreadEnforcer);

      // This wrapper receives the raw tape converter, while the tasks and local payments wrappers
      // below receive their SQLite converters.
      return new PendingCapturesSqliteQueue(sqliteQueue, pendingCapturesSqliteStore,
          tapeConverter,
          mainThreadEnforcer);
    };
  }

  // Intentionally not @Provides, method to build factory of multiple queues
  private static Function1<File, DelegatingSqliteQueue<RetrofitTask>> tasksSqliteQueueFactory(
      Application application, Clock clock, FileObjectQueue.Converter<RetrofitTask> tapeConverter,
      Scheduler mainThreadScheduler, ThreadEnforcer mainThreadEnforcer) {
    // Both the tasks redundant factory and the logged-in SQLite factory use this function, so
    // every queue they open gets a TasksSqliteStore in the tape file's parent directory.
    return tapeQueueFile -> {
      TasksSqliteStore tasksSqliteStore = TasksSqliteStore.create(
          application,
          clock,
          Preconditions.nonNull(tapeQueueFile.getParentFile(), "Parent directory of Tape queue file"),
          mainThreadScheduler);

      TasksConverter converter = new TasksConverter(tapeConverter);

      RealSqliteQueue sqliteQueue =
          new RealSqliteQueue<>(tasksSqliteStore, converter, mainThreadEnforcer);

      return new TasksSqliteQueue(sqliteQueue, tasksSqliteStore, converter,
          mainThreadEnforcer);
    };
  }

  // Intentionally not @Provides, method to build factory of multiple queues
  private static Function1<File, DelegatingSqliteQueue<RetrofitTask>> localPaymentsSqliteQueueFactory(
      Application application, Clock clock,
      FileObjectQueue.Converter<RetrofitTask> tapeConverter, Scheduler mainThreadScheduler,
      ThreadEnforcer mainThreadEnforcer) {
    // Built the same way as the tasks function, but with the local payments store, converter and
    // queue types.
    return tapeQueueFile -> {
      LocalPaymentSqliteStore localPaymentSqliteStore = LocalPaymentSqliteStore.create(
          application,
          clock,
          Preconditions.nonNull(tapeQueueFile.getParentFile(), "Parent directory of Tape queue file"),
          mainThreadScheduler);

      LocalPaymentConverter converter = new LocalPaymentConverter(tapeConverter);

      RealSqliteQueue sqliteQueue =
          new RealSqliteQueue<>(localPaymentSqliteStore, converter, mainThreadEnforcer);

      return new LocalPaymentsSqliteQueue(sqliteQueue, localPaymentSqliteStore, converter,
          mainThreadEnforcer);
    };
  }
}

/*
 * Extends RealCatalog to provide the Cogs interface. The constructor chain creates one
 * BehaviorRelay and hands it to the superclass wrapped in RxProgressNotifier, while also keeping
 * it here, so progress percentages reported by the store come out of cogsSyncProgress. The
 * Single-returning task and sync methods all delegate to CogsTasks, passing this catalog. Two
 * small nested adapters bridge the superclass's interfaces to app classes: one forwards progress
 * into the relay, the other performs main-thread and file-thread checks.
 */
package com.squareup.cogs;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.FileThreadEnforcer;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.CatalogEndpoint;
import com.squareup.shared.catalog.CatalogFile;
import com.squareup.shared.catalog.CatalogOnlineTask;
import com.squareup.shared.catalog.CatalogOnlineThenLocalTask;
import com.squareup.shared.catalog.CatalogResult;
import com.squareup.shared.catalog.CatalogStore;
import com.squareup.shared.catalog.CatalogTask;
import com.squareup.shared.catalog.CatalogThreadsEnforcer;
import com.squareup.shared.catalog.CatalogUpdateDispatcher;
import com.squareup.shared.catalog.CogsMigrationFlags;
import com.squareup.shared.catalog.RealCatalog;
import com.squareup.shared.catalog.StorageMetadata;
import com.squareup.shared.catalog.connectv2.sync.CatalogConnectV2Endpoint;
import com.squareup.shared.catalog.logging.CatalogAnalytics;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalog.sync.CatalogMessage;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.synthetictables.SyntheticTableReader;
import com.squareup.shared.catalog.utils.ElapsedTime;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * This guy is responsible for wiring together all the components that make up the Cogs
 * component. It provides the {@link Cogs} interface to the rest of the app.
 */
public final class RealCogs extends RealCatalog implements Cogs {

  /**
   * The same relay instance is written by RxProgressNotifier and read by cogsSyncProgress; as a
   * BehaviorRelay it replays the latest percentage to each new subscriber.
   */
  private final BehaviorRelay<Integer> syncProgressRelay;
  private final Scheduler mainScheduler;

  RealCogs(
      SqliteCatalogStoreFactory storeFactory,
      CatalogFile<StorageMetadata> catalogFile,
      List<SyntheticTableReader> syntheticTableReaders,
      @Main Scheduler mainScheduler,
      MainThread mainThread,
      FileThreadEnforcer fileThreadEnforcer,
      File cacheDirectory,
      CatalogEndpoint endpoint,
      CatalogMessage.Handler syncMessageHandler,
      Executor portraitBackgroundExecutor,
      CatalogAnalytics analytics,
      Clock clock,
      CatalogUpdateDispatcher updateDispatcher,
      List<CatalogObjectType> allowedCatalogObjectTypesFromServer,
      CatalogConnectV2Endpoint connectV2Endpoint,
      Executor connectV2Executor,
      CogsMigrationFlags migrationFlags) {
    // Creates the relay itself so outside callers never supply one; the private constructor takes
    // it as a parameter so the same instance can reach both the notifier and the field.
    this(storeFactory, catalogFile, syntheticTableReaders, mainScheduler, mainThread,
        fileThreadEnforcer, cacheDirectory, endpoint, syncMessageHandler, portraitBackgroundExecutor,
        analytics, clock, BehaviorRelay.create(), updateDispatcher, allowedCatalogObjectTypesFromServer,
        connectV2Endpoint, connectV2Executor, migrationFlags);
  }

  private RealCogs(
      SqliteCatalogStoreFactory storeFactory,
      CatalogFile<StorageMetadata> catalogFile,
      List<SyntheticTableReader> syntheticTableReaders,
      @Main Scheduler mainScheduler,
      MainThread mainThread,
      FileThreadEnforcer fileThreadEnforcer,
      File cacheDirectory,
      CatalogEndpoint endpoint,
      CatalogMessage.Handler syncMessageHandler,
      Executor portraitBackgroundExecutor,
      CatalogAnalytics analytics,
      Clock clock,
      BehaviorRelay<Integer> syncProgressRelay,
      CatalogUpdateDispatcher updateDispatcher,
      List<CatalogObjectType> allowedCatalogObjectTypesFromServer,
      CatalogConnectV2Endpoint connectV2Endpoint,
      Executor connectV2Executor,
      CogsMigrationFlags migrationFlags) {
    // mainScheduler is not passed up; it is used only by cogsSyncProgress in this class.
    super(
        storeFactory,
        catalogFile,
        endpoint,
        connectV2Endpoint,
        mainThread,
        portraitBackgroundExecutor,
        connectV2Executor,
        new RealCatalogThreadEnforcer(fileThreadEnforcer),
        syncMessageHandler,
        new RxProgressNotifier(syncProgressRelay),
        analytics,
        updateDispatcher,
        syntheticTableReaders,
        clock,
        cacheDirectory,
        allowedCatalogObjectTypesFromServer,
        migrationFlags);
    this.syncProgressRelay = syncProgressRelay;
    this.mainScheduler = mainScheduler;
  }

  /**
   * Each Rx wrapper passes this catalog to the matching CogsTasks helper, which decides how and
   * where the task runs.
   */
  @Override public <T> Single<T> asSingle(CatalogTask<T> task) {
    return CogsTasks.asSingle(this, task);
  }

  @Override public <T> Single<SyncResult<T>> asSingleOnline(CatalogOnlineTask<T> task) {
    return CogsTasks.asSingleOnline(this, task);
  }

  @Override
  public <T, S> Single<SyncResult<S>> asSingleOnlineThenLocal(CatalogOnlineThenLocalTask<T, S> task) {
    return CogsTasks.asSingleOnlineThenLocal(this, task);
  }

  @Override public Single<SyncResult<Void>> syncAsSingle() {
    return CogsTasks.syncAsSingle(this);
  }

  @Override public Single<SyncResult<Void>> foregroundSyncAsSingle(
      ElapsedTime elapsedTime, long timeThresholdMs) {
    // Both the elapsed time and the threshold in milliseconds are passed through unchanged.
    return CogsTasks.foregroundSyncAsSingle(this, elapsedTime, timeThresholdMs);
  }

  @Override public Single<CatalogResult<Boolean>> shouldForegroundSyncAsSingle(
      ElapsedTime elapsedTime) {
    return CogsTasks.shouldForegroundSyncAsSingle(this, elapsedTime);
  }

  @Override public Observable<Integer> cogsSyncProgress() {
    // observeOn moves delivery to the main scheduler, so subscribers receive progress there
    // whatever thread called onNext.
    return syncProgressRelay.observeOn(mainScheduler);
  }

  private static class RxProgressNotifier implements CatalogStore.ProgressNotifier {

    private final BehaviorRelay<Integer> relay;

    private RxProgressNotifier(BehaviorRelay<Integer> relay) {
      this.relay = relay;
    }

    /**
     * Pushes each percentage into the relay; the relay never completes or errors, so the stream
     * stays open for the catalog's lifetime.
     */
    @Override public void onNext(int percentage) {
      relay.accept(percentage);
    }
  }

  private static class RealCatalogThreadEnforcer implements CatalogThreadsEnforcer {

    private final FileThreadEnforcer fileThreadEnforcer;

    private RealCatalogThreadEnforcer(FileThreadEnforcer fileThreadEnforcer) {
      this.fileThreadEnforcer = fileThreadEnforcer;
    }

    @Override
    public void enforceMainThread() {
      // The main-thread check uses the Android enforcer directly, with a fixed message; the
      // wrapped fileThreadEnforcer plays no part in it.
      AndroidMainThreadEnforcer.checkMainThread(
          "Cannot interact with catalog from outside of main thread.");
    }

    @Override
    public void enforceFileThread(String message) {
      // The caller's message is passed through unchanged to the file-thread check.
      fileThreadEnforcer.enforceOnFileThread(message);
    }
  }
}

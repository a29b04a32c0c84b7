/*
 * Gives the catalog one entry point that hands work to three executors: local store work runs on
 * the file thread, network work runs on the HTTP thread, and every callback result is posted back
 * to the main thread. Most public entry points first require the main thread through the threads
 * enforcer. One Storage is wrapped in a CatalogStoreProvider, and that provider is shared by the
 * sync, local and update-handler collaborators. close and purge set the provider's close-enqueued
 * flag, after which several entry points throw StorageClosedException on the caller's thread, and
 * the store itself is then closed or purged by a task queued on the file thread.
 */
package com.squareup.shared.catalog;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.sync.CatalogConnectV2Endpoint;
import com.squareup.shared.catalog.connectv2.sync.CatalogOnline;
import com.squareup.shared.catalog.connectv2.sync.ConnectV2SyncHandler;
import com.squareup.shared.catalog.connectv2.sync.OnlineConnectV2UpdateHandler;
import com.squareup.shared.catalog.logging.CatalogAnalytics;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalog.sync.CatalogMessage;
import com.squareup.shared.catalog.sync.CatalogSync;
import com.squareup.shared.catalog.sync.CatalogSyncLock;
import com.squareup.shared.catalog.sync.SyncCallback;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.sync.SyncResults;
import com.squareup.shared.catalog.sync.SyncTasks;
import com.squareup.shared.catalog.synthetictables.SyntheticTableReader;
import com.squareup.shared.catalog.utils.ElapsedTime;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import shadow.com.squareup.shared.serum.io.StorageClosedException;

public class RealCatalog implements Catalog {

  private final Executor mainThread;
  private final Executor fileThread;
  private final Executor httpThread;
  private final CatalogThreadsEnforcer threadsEnforcer;
  private final CogsMigrationFlags cogsMigrationFlags;

  /**
   * Shared with catalogSync, catalogLocal and connectV2UpdateHandler, and also holds the
   * close-enqueued flag that isCloseEnqueued reads.
   */
  private final CatalogStoreProvider catalogStoreProvider;

  private final CatalogSync catalogSync;
  private final CatalogLocal catalogLocal;
  private final CatalogOnline catalogOnline;
  private final OnlineConnectV2UpdateHandler connectV2UpdateHandler;

  public RealCatalog(CatalogStore.Factory catalogStoreFactory,
      CatalogFile<StorageMetadata> catalogVersionFile,
      CatalogEndpoint cogsEndpoint,
      CatalogConnectV2Endpoint connectV2Endpoint,
      Executor mainThread, Executor fileThread, Executor httpThread,
      CatalogThreadsEnforcer threadsEnforcer,
      CatalogMessage.Handler messageHandler,
      CatalogStore.ProgressNotifier progressNotifier,
      CatalogAnalytics analytics,
      CatalogUpdateDispatcher catalogUpdateDispatcher,
      List<SyntheticTableReader> syntheticTableReaders,
      Clock clock, File diagnosticsFilesDir,
      List<CatalogObjectType> supportedConnectV2ObjectTypes,
      CogsMigrationFlags cogsMigrationFlags) {
    this.mainThread = mainThread;
    this.fileThread = fileThread;
    this.httpThread = httpThread;
    this.threadsEnforcer = threadsEnforcer;
    this.cogsMigrationFlags = cogsMigrationFlags;

    // Only one Storage is built, so every collaborator below sees the same store through the same
    // provider.
    final Storage storage = new Storage(catalogStoreFactory, catalogVersionFile,
        threadsEnforcer, diagnosticsFilesDir, cogsEndpoint);
    catalogStoreProvider = new CatalogStoreProvider(storage, threadsEnforcer);

    final ConnectV2SyncHandler connectV2SyncHandler =
        new ConnectV2SyncHandler(connectV2Endpoint, mainThread, httpThread,
            supportedConnectV2ObjectTypes);
    // catalogSync has to be built before catalogLocal, because catalogLocal is handed
    // catalogSync.getSyncLocal().
    catalogSync =
        new CatalogSync(cogsEndpoint, messageHandler, fileThread, mainThread, threadsEnforcer,
            catalogStoreProvider, analytics, progressNotifier, catalogUpdateDispatcher, clock,
            connectV2SyncHandler);

    catalogLocal =
        new CatalogLocal(catalogStoreProvider, cogsEndpoint, syntheticTableReaders,
            catalogSync.getSyncLocal(), cogsMigrationFlags);
    catalogOnline = new CatalogOnline(connectV2Endpoint);

    // Built last because it needs catalogLocal.
    connectV2UpdateHandler = new OnlineConnectV2UpdateHandler(connectV2Endpoint, catalogLocal,
        catalogStoreProvider, mainThread, fileThread, httpThread);
  }

  // PRIVATE EXECUTION CONVENIENCE METHODS.

  private void enforceMainThread() {
    threadsEnforcer.enforceMainThread();
  }

  /**
   * Execute a unit of work on the file thread and deliver the result via the callback on the main
   * thread.
   *
   * @param work to execute on the file thread.
   * @param callback to call with the result on the main thread.
   * @param <T> the type of result to handle.
   */
  private <T> void executeOnFileThread(final Callable<T> work, final CatalogCallback<T> callback) {
    // A StorageClosedException is passed to the callback unchanged and is not remote-logged, while
    // any other Throwable is logged and wrapped in a CatalogException, so callers only ever get a
    // CatalogException or a StorageClosedException.
    fileThread.execute(() -> {
      T result;
      try {
        result = work.call();
      } catch (StorageClosedException ex) {
        CatalogTasks.fail(mainThread, callback, ex);
        return;
      } catch (Throwable e) {
        CatalogLogger.Logger.remoteLog(e, "Error executing CatalogTask.");
        CatalogException ex = new CatalogException(e);
        CatalogTasks.fail(mainThread, callback, ex);
        return;
      }
      // Reached only when work.call() returned without throwing, so each task ends in exactly one
      // succeed or fail posted to mainThread.
      CatalogTasks.succeed(mainThread, callback, result);
    });
  }

  /**
   * Execute a unit of work on the network thread and deliver the result via the callback on the
   * main thread.
   *
   * @param work to execute on the network thread.
   * @param callback to call with the result on the main thread.
   * @param <T> the type of result to handle.
   */
  private <T> void executeOnHttpThread(Callable<SyncResult<T>> work,
      SyncCallback<T> callback) {
    // A returned SyncResult, even one holding an error, is delivered through syncComplete; only
    // thrown exceptions go through syncFailWithException, with non-CatalogException throwables
    // first wrapped.
    httpThread.execute(() -> {
      SyncResult<T> response;
      try {
        response = work.call();
      } catch (CatalogException ce) {
        CatalogLogger.Logger.remoteLog(ce, "Error executing CatalogOnlineTask.");
        SyncTasks.syncFailWithException(mainThread, callback, ce);
        return;
      } catch (Throwable t) {
        CatalogLogger.Logger.remoteLog(t, "Error executing CatalogOnlineTask.");
        CatalogException ce = new CatalogException(t);
        SyncTasks.syncFailWithException(mainThread, callback, ce);
        return;
      }
      SyncTasks.syncComplete(mainThread, callback, response);
    });
  }

  private <T> void executeOnlineWorkOnHttpThreadAndThenLocalWorkOnFileThread(
      Callable<SyncResult<T>> onlineThenLocalWork, SyncCallback<T> callback) {
  }

  // CATALOG INTERFACE IMPLEMENTATION.

  @Override
  public CatalogSyncLock preventSync() {
    // The lock is taken on the main thread, while resumeLock and releaseSyncLock below skip that
    // check.
    enforceMainThread();
    return catalogSync.preventSync();
  }

  @Override
  public void resumeLock(final CatalogSyncLock lock) {
    // lock priority change is thread safe.
    catalogSync.resumeLock(lock);
  }

  @Override
  public void releaseSyncLock(final CatalogSyncLock lock) {
    // lock priority change is thread safe.
    catalogSync.releaseSyncLock(lock);
  }

  @Override
  public <T> void execute(final CatalogTask<T> task, final CatalogCallback<T> callback) {
    enforceMainThread();
    PreconditionUtils.nonNull(task, "task");
    PreconditionUtils.nonNull(callback, "callback");

    // The close check runs before anything is queued, so a closing store makes the main-thread
    // caller throw instead of having the callback fail later.
    if (isCloseEnqueued()) {
      throw new StorageClosedException("Did not expect Storage to be slated for closing when "
          + "trying to execute " + task.toString() + " with callback " + callback.toString());
    }

    // The task only ever gets catalogLocal, and it runs on the file thread, so its store access is
    // ordered with close and purge, which are queued on the same executor.
    executeOnFileThread(() -> task.perform(catalogLocal), callback);
  }

  @Override
  public <T> void executeOnline(final CatalogOnlineTask<T> task, final SyncCallback<T> callback) {
    enforceMainThread();
    PreconditionUtils.nonNull(task, "task");
    PreconditionUtils.nonNull(callback, "callback");

    // Unlike execute, there is no close-enqueued check here, because the task only gets
    // catalogOnline, which is built from the Connect V2 endpoint alone.
    executeOnHttpThread(() -> task.perform(catalogOnline), callback);
  }

  @Override
  public <T, S> void executeOnlineThenLocal(CatalogOnlineThenLocalTask<T, S> onlineThenLocalTask,
      SyncCallback<S> callback) {
    enforceMainThread();
    PreconditionUtils.nonNull(onlineThenLocalTask, "onlineTask");
    PreconditionUtils.nonNull(callback, "callback");

    // The work runs in two stages: the online part runs on the HTTP thread, and only when it
    // succeeds does the local part run on the file thread with its data. No close-enqueued check
    // is made before either stage.
    httpThread.execute(() -> {
      T onlineData;

      // Run online task
      try {
        SyncResult<T> onlineResults = onlineThenLocalTask.perform(catalogOnline);
        // An error result from the online stage goes to the callback as a completed error result,
        // not as an exception, and the local stage is never queued.
        if (onlineResults.error != null) {
          SyncTasks.syncComplete(mainThread, callback, SyncResults.error(onlineResults.error));
          return;
        }
        // Assigned exactly once, and every other path returns, so the nested lambda below can
        // capture it.
        onlineData = onlineResults.get();
      } catch (CatalogException e) {
        CatalogLogger.Logger.remoteLog(e, "Error executing the online task in "
            + "CatalogOnlineThenLocalTask.");
        SyncTasks.syncFailWithException(mainThread, callback, e);
        return;
      } catch (Throwable t) {
        CatalogLogger.Logger.remoteLog(t, "Error executing the online task in "
            + "CatalogOnlineThenLocalTask.");
        CatalogException ce = new CatalogException(t);
        SyncTasks.syncFailWithException(mainThread, callback, ce);
        return;
      }

      // Kick off local task
      fileThread.execute(() -> {
        S localData;
        try {
          localData = onlineThenLocalTask.perform(catalogLocal, onlineData);
        } catch (CatalogException e) {
          CatalogLogger.Logger.remoteLog(e, "Error executing the local task in "
              + "CatalogOnlineThenLocalTask.");
          SyncTasks.syncFailWithException(mainThread, callback, e);
          return;
        } catch (Throwable t) {
          CatalogLogger.Logger.remoteLog(t, "Error executing the local task in "
              + "CatalogOnlineThenLocalTask.");
          CatalogException ce = new CatalogException(t);
          SyncTasks.syncFailWithException(mainThread, callback, ce);
          return;
        }
        // The local value is wrapped in a successful SyncResult, so the callback's result type is
        // S even though the online stage produced T.
        SyncTasks.syncComplete(mainThread, callback, SyncResults.of(localData));
      });
    });
  }

  @Override
  public void foregroundSync(
      final ElapsedTime maxAge,
      final long itemBatchSize,
      final SyncCallback<Void> callback) {
    enforceMainThread();

    // Throws synchronously on the main thread and does not fail through the callback.
    if (isCloseEnqueued()) {
      throw new StorageClosedException("Must not conduct foreground sync after Storage is "
          + "slated for closing.");
    }

    // Kick off the foreground sync.
    catalogSync.foregroundSync(maxAge, itemBatchSize, callback);
  }

  @Override
  public void shouldForegroundSync(final ElapsedTime maxAge,
      final CatalogCallback<Boolean> callback) {
    enforceMainThread();

    if (isCloseEnqueued()) {
      throw new StorageClosedException("Must not check if should foreground sync after Storage "
          + "is slated for closing.");
    }

    // Check whether a foreground sync is needed.
    catalogSync.shouldForegroundSync(maxAge, callback);
  }

  @Override
  public boolean shouldForegroundSync(final ElapsedTime maxAge) throws Throwable {
    enforceMainThread();

    if (isCloseEnqueued()) {
      throw new StorageClosedException("Must not check if should foreground sync after Storage is "
          + "slated for closing.");
    }

    // This synchronous variant returns catalogSync's answer directly, and anything it throws
    // reaches the caller, as the throws Throwable clause allows.
    return catalogSync.shouldForegroundSync(maxAge);
  }

  @Override
  public void sync(final SyncCallback<Void> callback, final boolean syncOnlyIfPendingWrites) {
    enforceMainThread();

    // Before the store is initialized, the callback is called at once on the main thread with an
    // empty result. This path runs before, and without, any close-enqueued check.
    if (!catalogStoreProvider.isInitialized()) {
      // Don't sync, just return an empty response.
      callback.call(SyncResults.empty());
      return;
    }

    catalogSync.sync(callback, syncOnlyIfPendingWrites);
  }

  @Override
  public void upsertCatalogConnectV2Object(String idempotencyKey, CatalogConnectV2Object object,
      boolean writeToStoreOnSuccess, SyncCallback<CatalogConnectV2Object> callback) {
    enforceMainThread();

    // The close check applies only when the result will be written to the store, so an upsert with
    // writeToStoreOnSuccess false still goes ahead after close or purge is enqueued.
    if (writeToStoreOnSuccess && isCloseEnqueued()) {
      throw new StorageClosedException("Cannot upsert catalog connect v2 objects after Storage is "
          + "slated for closing.");
    }

    connectV2UpdateHandler.upsert(idempotencyKey, object, writeToStoreOnSuccess, callback);
  }

  @Override
  public boolean isReady() {
    // Both the store and the sync must be ready, so this stays false while storage is still
    // initializing even if sync reports ready.
    return catalogStoreProvider.isInitialized() && catalogSync.isReady();
  }

  @Override
  public boolean isCloseEnqueued() {
    return catalogStoreProvider.isCloseEnqueued();
  }

  @Override
  public void close() {
    // close and purge set the same flag, so calling close twice, or after purge, throws here on
    // the caller's thread.
    if (isCloseEnqueued()) {
      throw new StorageClosedException("Must not close after Storage is slated for closing.");
    }

    // Prevent future work from being enqueued.
    catalogStoreProvider.setCloseEnqueued();

    // Close the store on the file thread after work already queued there.
    executeOnFileThread(() -> {
      // Runs after the flag is set, so any execute call made after close returns is rejected up
      // front rather than reaching a closed store.
      catalogStoreProvider.close();
      return null;
    }, CatalogTasks.<Void>explodeOnError());
  }

  @Override
  public void purge() {
    // Shares the flag with close, so a purge after close, or a second purge, throws, and a store
    // can be closed or purged but not both.
    if (isCloseEnqueued()) {
      throw new StorageClosedException("Must not purge after Storage is slated for closing.");
    }

    // Prevent future work from being enqueued.
    catalogStoreProvider.setCloseEnqueued();

    // Purge only after in-progress work on the file thread completes.
    executeOnFileThread(() -> {
      // The reason string is passed to purgeIfExists, which is called on the file thread once the
      // tasks queued before it there have run.
      catalogStoreProvider.purgeIfExists("App intentionally purged the catalog store.");
      return null;
    }, CatalogTasks.<Void>explodeOnError());
  }

  /**
   * Exposes the shared sync instance directly, so calls made through it skip this class's
   * main-thread and close-enqueued checks.
   */
  public CatalogSync getCatalogSync() {
    return catalogSync;
  }
}

package com.squareup.shared.catalog.sync;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalog.CatalogEndpoint;
import com.squareup.shared.catalog.CatalogResults;
import com.squareup.shared.catalog.CatalogStore;
import com.squareup.shared.catalog.CatalogStoreProvider;
import com.squareup.shared.catalog.CatalogTasks;
import com.squareup.shared.catalog.CatalogThreadsEnforcer;
import com.squareup.shared.catalog.CatalogUpdateDispatcher;
import com.squareup.shared.catalog.PendingWriteRequest;
import com.squareup.shared.catalog.connectv2.sync.ConnectV2SyncHandler;
import com.squareup.shared.catalog.logging.CatalogAnalytics;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalog.utils.ElapsedTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import shadow.com.squareup.api.sync.GetRequest;

/**
 * Runs catalog syncs. Public calls are made on the main thread; the store is read and written
 * through {@link SyncTask}s on the file thread, and requests go out through the message handler.
 * <p>
 * A sync sends one batch: a create-session request when the endpoint can update items and has no
 * usable session, else one put per pending write, then a get for everything past the applied
 * server version. A sync asked for while one runs joins it.
 * </p>
 */
public class CatalogSync {

  private final CatalogEndpoint endpoint;
  private final CatalogMessage.Handler messageHandler;
  private final Executor fileThread;
  private final Executor mainThread;
  private final CatalogThreadsEnforcer threadsEnforcer;
  private final CatalogSyncLocal syncLocal;
  private final CatalogAnalytics analytics;
  private final CatalogStore.ProgressNotifier progressNotifier;
  private final CatalogUpdateDispatcher updateDispatcher;
  private final Clock clock;
  private final ConnectV2SyncHandler connectV2SyncHandler;

  /** Callbacks of the sync in progress; empty when none runs. Main thread only. */
  private final List<SyncCallback<Void>> syncCallbacks = new ArrayList<>();
  /** Ids pair requests with responses; main thread only. */
  private long lastRequestId;
  /** Set when the server says the session expired: the next sync creates a new one. */
  private boolean newSessionRequested;
  /** Whether the local catalog holds a server version. Main thread only. */
  private boolean ready;
  /**
   * The time of the last finished version sync, as the store last reported it after a task that
   * updates the last known server version. Null until then.
   */
  private volatile Date lastSyncTimestamp;

  public CatalogSync(CatalogEndpoint endpoint, CatalogMessage.Handler messageHandler,
      Executor fileThread, Executor mainThread, CatalogThreadsEnforcer threadsEnforcer,
      CatalogStoreProvider catalogStoreProvider, CatalogAnalytics analytics,
      CatalogStore.ProgressNotifier progressNotifier, CatalogUpdateDispatcher updateDispatcher,
      Clock clock, ConnectV2SyncHandler connectV2SyncHandler) {
    this.endpoint = endpoint;
    this.messageHandler = messageHandler;
    this.fileThread = fileThread;
    this.mainThread = mainThread;
    this.threadsEnforcer = threadsEnforcer;
    this.syncLocal = new CatalogSyncLocal(catalogStoreProvider);
    this.analytics = analytics;
    this.progressNotifier = progressNotifier;
    this.updateDispatcher = updateDispatcher;
    this.clock = clock;
    this.connectV2SyncHandler = connectV2SyncHandler;
  }

  public CatalogSyncLocal getSyncLocal() {
    return syncLocal;
  }

  /**
   * Whether the local catalog has applied a server version, as far as the syncs run so far know.
   */
  public boolean isReady() {
    threadsEnforcer.enforceMainThread();
    return ready;
  }

  /**
   * Runs the task on the file thread and calls the callback with its result on the main thread. A
   * task that throws fails the callback with the exception.
   */
  public <T> void executeSyncTask(final SyncTask<T> task, final SyncCallback<T> callback) {
    fileThread.execute(() -> {
      SyncResult<T> result;
      try {
        result = task.perform(syncLocal);
        if (result == null) {
          result = SyncResults.empty();
        }
        if (task.shouldUpdateLastKnownServerVersion()) {
          lastSyncTimestamp = syncLocal.readLastSyncTimestamp();
        }
      } catch (Throwable t) {
        CatalogLogger.Logger.remoteLog(t, "Error executing SyncTask.");
        SyncTasks.syncFailWithException(mainThread, callback, t);
        return;
      }
      SyncTasks.syncComplete(mainThread, callback, result);
    });
  }

  /**
   * Makes the next sync open a new session before it writes.
   */
  public void requestNewSessionId() {
    threadsEnforcer.enforceMainThread();
    newSessionRequested = true;
  }

  /**
   * Locks the catalog against syncs until the lock is released.
   */
  public CatalogSyncLock preventSync() {
    threadsEnforcer.enforceMainThread();
    final CatalogSyncLock lock = new CatalogSyncLock();
    fileThread.execute(() -> syncLocal.lock(lock));
    return lock;
  }

  /**
   * Holds a lock from {@link #preventSync()} again.
   */
  public void resumeLock(final CatalogSyncLock lock) {
    threadsEnforcer.enforceMainThread();
    lock.assertLive();
    fileThread.execute(() -> syncLocal.lock(lock));
  }

  /**
   * Releases a lock from {@link #preventSync()}; a lock is released once.
   */
  public void releaseSyncLock(final CatalogSyncLock lock) {
    threadsEnforcer.enforceMainThread();
    lock.die();
    fileThread.execute(() -> syncLocal.unlock(lock));
  }

  /**
   * Syncs the catalog. With {@code syncOnlyIfPendingWrites}, nothing is sent unless local writes
   * wait to go to the server.
   */
  public void sync(SyncCallback<Void> callback, boolean syncOnlyIfPendingWrites) {
    startOrJoinSync(callback, syncOnlyIfPendingWrites, null);
  }

  /**
   * Syncs, in batches of {@code itemBatchSize} objects, if the last sync is older than
   * {@code maxAge}; else calls back at once with an empty result.
   */
  public void foregroundSync(ElapsedTime maxAge, final long itemBatchSize,
      final SyncCallback<Void> callback) {
    threadsEnforcer.enforceMainThread();
    shouldForegroundSync(maxAge, result -> {
      boolean shouldSync;
      try {
        shouldSync = result.get();
      } catch (Throwable t) {
        callback.call(new SyncTasks.SyncFailure<Void>(t));
        return;
      }
      if (shouldSync) {
        startOrJoinSync(callback, false, itemBatchSize);
      } else {
        callback.call(SyncResults.<Void>empty());
      }
    });
  }

  /**
   * Calls back on the main thread with whether the last sync is older than {@code maxAge} (or no
   * sync has finished).
   */
  public void shouldForegroundSync(final ElapsedTime maxAge,
      final CatalogCallback<Boolean> callback) {
    threadsEnforcer.enforceMainThread();
    fileThread.execute(() -> {
      boolean result;
      try {
        result = isOlderThan(syncLocal.readLastSyncTimestamp(), maxAge);
      } catch (Throwable t) {
        CatalogTasks.fail(mainThread, callback, t);
        return;
      }
      CatalogTasks.succeed(mainThread, callback, result);
    });
  }

  /**
   * Whether the last sync is older than {@code maxAge} (or no sync has finished); waits for the
   * file thread to read it.
   */
  public boolean shouldForegroundSync(final ElapsedTime maxAge) throws Throwable {
    threadsEnforcer.enforceMainThread();
    FutureTask<Boolean> read =
        new FutureTask<>(() -> isOlderThan(syncLocal.readLastSyncTimestamp(), maxAge));
    fileThread.execute(read);
    try {
      return read.get();
    } catch (ExecutionException e) {
      throw e.getCause();
    }
  }

  private static boolean isOlderThan(Date lastSync, ElapsedTime maxAge) {
    if (lastSync == null) {
      return true;
    }
    return new Date().getTime() - lastSync.getTime() > maxAge.asMilliseconds();
  }

  private void startOrJoinSync(SyncCallback<Void> callback, final boolean syncOnlyIfPendingWrites,
      final Long maxBatchSize) {
    threadsEnforcer.enforceMainThread();
    syncCallbacks.add(callback);
    if (syncCallbacks.size() > 1) {
      CatalogLogger.Logger.debug("Catalog: Joining the sync in progress.");
      return;
    }

    executeSyncTask(new SyncTask<LocalState>() {
      @Override public SyncResult<LocalState> perform(CatalogSyncLocal local) {
        if (local.locked()) {
          CatalogLogger.Logger.debug("Catalog: Not syncing. Catalog is locked.");
          return SyncResults.of(null);
        }
        if (local.requiresSyntheticTableRebuild()) {
          local.buildSyntheticTablesFromLocal(progressNotifier);
        }
        return SyncResults.of(new LocalState(local.readSessionId(),
            local.readPendingWriteRequests(), local.readCogsAppliedServerVersion(),
            local.readAllSyncedConnectV2ObjectTypes(), local.hasAppliedServerVersion()));
      }
    }, result -> {
      LocalState state;
      try {
        state = result.get();
      } catch (Throwable t) {
        finishSync(new SyncTasks.SyncFailure<Void>(t));
        return;
      }
      if (state == null) {
        finishSync(SyncResults.<Void>empty());
        return;
      }
      if (state.hasAppliedServerVersion) {
        ready = true;
      }
      if (syncOnlyIfPendingWrites && state.pendingWrites.isEmpty()) {
        finishSync(SyncResults.<Void>empty());
        return;
      }
      sendMessages(state, maxBatchSize);
    });
  }

  private void sendMessages(LocalState state, Long maxBatchSize) {
    List<CatalogMessage> messages = new ArrayList<>();
    if (endpoint.canUpdateItems()) {
      if (state.sessionId == null || newSessionRequested) {
        newSessionRequested = false;
        messages.add(new SessionMessage(endpoint.createCreateSessionRequest(nextRequestId()), this,
            result -> {
              final long sessionId;
              try {
                sessionId = result.get();
              } catch (Throwable t) {
                CatalogLogger.Logger.remoteLog(t, "Catalog: No session ID.");
                return;
              }
              executeSyncTask(new SyncTask<Void>() {
                @Override public SyncResult<Void> perform(CatalogSyncLocal local) {
                  local.writeSessionId(sessionId);
                  return SyncResults.empty();
                }
              }, SyncTasks.explodeOnException());
            }));
      } else {
        for (PendingWriteRequest pendingWrite : state.pendingWrites) {
          messages.add(new WriteMessage(pendingWrite.request, pendingWrite.id, this));
        }
      }
    }

    GetRequest getRequest = new GetRequest.Builder()
        .applied_server_version(state.appliedServerVersion)
        .max_batch_size(maxBatchSize)
        .build();
    messages.add(new GetMessage(endpoint.createGetRequest(nextRequestId(), getRequest), this,
        state.appliedServerVersion, state.syncedConnectV2ObjectTypes, connectV2SyncHandler,
        analytics, clock, progressNotifier, threadsEnforcer, updateDispatcher));

    messageHandler.handle(messages, this::finishSync);
  }

  private long nextRequestId() {
    return ++lastRequestId;
  }

  private void finishSync(SyncResult<Void> result) {
    threadsEnforcer.enforceMainThread();
    if (result.error == null && !(result instanceof SyncTasks.SyncFailure)
        && lastSyncTimestamp != null) {
      ready = true;
    }
    List<SyncCallback<Void>> callbacks = new ArrayList<>(syncCallbacks);
    syncCallbacks.clear();
    for (SyncCallback<Void> callback : callbacks) {
      callback.call(result);
    }
  }

  /** What a sync reads from the store before it sends its batch. */
  private static final class LocalState {
    final Long sessionId;
    final List<PendingWriteRequest> pendingWrites;
    final long appliedServerVersion;
    final List<CatalogObjectType> syncedConnectV2ObjectTypes;
    final boolean hasAppliedServerVersion;

    LocalState(Long sessionId, List<PendingWriteRequest> pendingWrites, long appliedServerVersion,
        List<CatalogObjectType> syncedConnectV2ObjectTypes, boolean hasAppliedServerVersion) {
      this.sessionId = sessionId;
      this.pendingWrites = pendingWrites;
      this.appliedServerVersion = appliedServerVersion;
      this.syncedConnectV2ObjectTypes = syncedConnectV2ObjectTypes;
      this.hasAppliedServerVersion = hasAppliedServerVersion;
    }
  }
}

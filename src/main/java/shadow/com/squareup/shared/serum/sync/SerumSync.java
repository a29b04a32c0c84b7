package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import shadow.com.squareup.shared.serum.logging.SharedLogger;
import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.network.ObjectChangeSet;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.network.WritableSessionState;
import shadow.com.squareup.shared.serum.storage.SyncServiceMetaData;
import shadow.com.squareup.shared.serum.util.Pair;
import shadow.com.squareup.shared.utils.ElapsedTime;

public class SerumSync {
  /**
   * Sessions currently syncing, touched only on the main thread; a session is removed when its
   * sync terminates, whether it completes or fails.
   */
  private final Set<SyncSession> syncInProgress = new LinkedHashSet<>();

  private final Scheduler fileScheduler;
  private final Scheduler mainScheduler;
  private final ThreadsEnforcer threadsEnforcer;
  private final SyncInfoRepository syncInfoRepository;
  private final SerumSyncLocal serumSyncLocal;
  private final Set<SerumEndpoint> endpoints;

  @Inject
  public SerumSync(Scheduler fileScheduler, Scheduler mainScheduler,
      ThreadsEnforcer threadsEnforcer, SyncInfoRepository syncInfoRepository,
      SerumSyncLocal serumSyncLocal,
      Set<SerumEndpoint> endpoints) {
    this.fileScheduler = fileScheduler;
    this.mainScheduler = mainScheduler;
    this.threadsEnforcer = threadsEnforcer;
    this.syncInfoRepository = syncInfoRepository;
    this.serumSyncLocal = serumSyncLocal;
    this.endpoints = endpoints;
  }

  /**
   * Reads sync info and, if flagged, rebuilds synthetic tables; if the rebuild still leaves the
   * flag set the Completable errors rather than continuing on a bad database.
   */
  public Completable init() {
    return syncInfoRepository.readSyncInfo()
        .doOnSuccess(syncInfo -> {
          if (syncInfo.isRequiresSyntheticTableRebuild()) {
            serumSyncLocal.buildSyntheticTablesFromLocal();
            if (serumSyncLocal.requiresSyntheticTableRebuild()) {
              throw new IllegalStateException("SyncDatabase still requires synthetic table rebuild "
                  + "after attempting rebuild.");
            }
          }
        })
        .observeOn(mainScheduler)
        .toCompletable();
  }

  public Observable<SyncState> foregroundSync(final ElapsedTime minimumAgeToSkipSync) {
    return syncInfoRepository.readSyncInfo()
        .observeOn(mainScheduler)
        .flatMapObservable(syncInfo -> {
          // A locked Serum reports SYNC_COMPLETE without syncing, so callers cannot tell a skipped
          // sync from a finished one.
          if (syncInfo.isSyncLocked()) {
            // Consider this "sync completed".
            return Observable.just(SyncState.SYNC_COMPLETE);
          } else if (syncInfo.isSyncRequired(minimumAgeToSkipSync, endpoints)) {
            return joinOrRunSync(syncInfo);
          } else {
            // Consider this "sync completed".
            return Observable.just(SyncState.SYNC_COMPLETE);
          }
        });
  }

  /**
   * Unlike foregroundSync, ignores sync age and always syncs unless locked.
   */
  public Observable<SyncState> sync() {
    return syncInfoRepository.readSyncInfo()
        .observeOn(mainScheduler)
        .flatMapObservable(syncInfo -> {
          if (syncInfo.isSyncLocked()) {
            // Consider this "sync completed".
            return Observable.just(SyncState.SYNC_COMPLETE);
          } else {
            return joinOrRunSync(syncInfo);
          }
        });
  }

  /**
   * Locks Serum to prevent sync.
   */
  Single<SerumSyncLock> preventSync() {
    // The lock is created and recorded on the file scheduler, then results are delivered on the
    // main scheduler.
    return serumSyncLocal()
        .map(syncLocal -> {
          SerumSyncLock lock = new SerumSyncLock();
          SharedLogger.Logger.debug("Locking serum with lock %h", lock);
          return syncLocal.lock(lock);
        })
        .observeOn(mainScheduler);
  }

  /**
   * Remove lock that prevents Serum from performing sync operations.
   */
  Completable releaseSyncLock(final SerumSyncLock lock) {
    // Marking the lock dead first means a second release throws here, before reaching unlock.
    lock.die();
    return serumSyncLocal()
        .map(syncLocal -> syncLocal.unlock(lock))
        .doOnSuccess(currentLock -> SharedLogger.Logger.debug("Released serum lock %h", currentLock))
        .observeOn(mainScheduler)
        .toCompletable();
  }

  private Observable<SyncState> joinOrRunSync(final SyncInfo syncInfo) {
    threadsEnforcer.enforceMainThread();
    // if there is a sync in progress that started with the same SyncInfo, join it; otherwise start a new one
    SyncSession syncSession = findSessionToJoin(syncInfo);
    // Sessions are matched by SyncInfo equality, so two callers with equal info share one sync
    // run.
    return syncSession == null ? createNewSyncSession(syncInfo) : syncSession.getSyncState();
  }

  private SyncSession findSessionToJoin(SyncInfo syncInfo) {
    for (SyncSession syncSession : syncInProgress) {
      if (syncSession.getSyncInfo().equals(syncInfo)) {
        SharedLogger.Logger.debug("Serum: SyncInfo already in progress joining existing subject.");
        return syncSession;
      }
    }

    return null;
  }

  private Observable<SyncState> createNewSyncSession(SyncInfo syncInfo) {
    SyncSession syncSession = SyncSession.create(syncInfo);
    // Added before subscription so a concurrent call with equal info joins instead of starting a
    // duplicate.
    syncInProgress.add(syncSession);

    Observable<SyncState> syncStateObservable = internalSync(syncSession);
    // The sync only starts when someone subscribes to the session's state.
    return syncSession.getSyncState()
        .doOnSubscribe(disposable -> syncSession.start(syncStateObservable));
  }

  /**
   * Syncs each endpoint in turn. Syncs again with fresh sync info if any endpoint returns SYNC_CONTINUE.
   *
   * @return Observable that emits only SYNC_COMPLETE, once syncing has finished or an error has occurred.
   */
  private Observable<SyncState> internalSync(final SyncSession syncSession) {
    threadsEnforcer.enforceMainThread();
    List<Observable<SyncState>> endpointSync = new ArrayList<>();

    for (SerumEndpoint endpoint : endpoints) {
      endpointSync.add(prepareSyncForEndpoint(endpoint, syncSession));
    }

    // Endpoints run one after another in set order; a single SYNC_CONTINUE from any endpoint
    // triggers another full pass with freshly read sync info.
    Observable<SyncState> syncStateObservable = Observable.concat(endpointSync)
        // any SYNC_CONTINUE state means we need to attempt to sync again
        .any(syncState -> syncState == SyncState.SYNC_CONTINUE)
        .doOnSuccess(needsRecursion -> {
              if (needsRecursion) {
                syncSession.continueSyncing();
              } else {
                syncSession.finishedSyncing();
              }
            }
        )
        .flatMapObservable(needsRecursion -> {
          if (needsRecursion) {
            return syncInfoRepository.readSyncInfo()
                .observeOn(mainScheduler)
                .flatMapObservable(syncInfo -> {
                  syncSession.updateSyncInfo(syncInfo);
                  return internalSync(syncSession);
                });
          } else {
            return Observable.just(SyncState.SYNC_COMPLETE);
          }
        })
        .filter(syncState -> syncState == SyncState.SYNC_COMPLETE)
        .take(1);

    // Errors go to the session's subscribers, then are swallowed so recursion ends with
    // SYNC_COMPLETE; the session is always removed from the in-progress set.
    return syncStateObservable
        .doOnError(syncSession::propagateError)
        .doOnTerminate(() -> syncInProgress.remove(syncSession))
        .onErrorReturnItem(SyncState.SYNC_COMPLETE);  // the error is squashed here because it has already been sent to the sync session
  }

  /**
   * Builds the requests for one endpoint and merges them into a single Observable.
   * <p>
   * For a writable endpoint that has a session ID, adds a put request for each pending write, deleting the pending
   * write once the put succeeds. Otherwise, if the endpoint should create a session, adds a request that creates one
   * and stores its session ID.
   * <p>
   * A get request for the endpoint is always added last.
   */
  private Observable<SyncState> prepareSyncForEndpoint(SerumEndpoint endpoint, final SyncSession syncSession) {
    threadsEnforcer.enforceMainThread();
    List<Observable<SyncState>> requests = new ArrayList<>();
    SyncInfo syncInfo = syncSession.getSyncInfo();
    // Throws NullPointerException if the metadata has no entry for this service.
    boolean hasSessionId = syncInfo.allServiceMetadata().get(endpoint.serviceName()).sessionId() != null;

    if (!endpoint.readOnly() && hasSessionId) {
      for (SerumEndpoint.PutRequest putRequest : syncInfo.getPutRequests()) {
        final WritableSessionState sessionState = putRequest.getWritableSessionState();

        Observable<SyncState> putThenDelete = endpoint.put(putRequest)
            .andThen(serumSyncLocal().doOnSuccess(syncLocal -> syncLocal.deletePendingWriteRequest(sessionState)))
            .flatMapObservable(localSync -> Observable.just(SyncState.SYNC_COMPLETE));

        requests.add(putThenDelete);
      }
    } else if (endpoint.shouldCreateSession()) {
      Observable<SyncState> writeSession = endpoint.createSession()
          .flatMap(sessionResponse -> serumSyncLocal()
              .doOnSuccess(syncLocal -> syncLocal.writeSessionId(endpoint.serviceName(), sessionResponse.getSessionId())))
          .flatMapObservable(syncLocal -> Observable.just(SyncState.SYNC_COMPLETE));

      requests.add(writeSession);
    }

    requests.add(sendGetRequest(endpoint, syncInfo, null, true, 0));
    // Put/session requests and the get request are merged and run concurrently; cache() keeps them
    // from rerunning on resubscription.
    return Observable.merge(requests).cache();
  }

  /**
   * Returns an observable that will send off GetRequests until all pagination requests have completed.
   *
   * @param serumEndpoint The active endpoint.
   * @param syncInfo The current sync info.
   * @param paginationCursor The pagination cursor. Null for the first request.
   * @param isFirstRequest True if this is the first request. This should only be true on the first request.
   * @param maxServerVersionOfReceivedResponses The maximum server version of all responses.
   */
  private Observable<SyncState> sendGetRequest(SerumEndpoint serumEndpoint, SyncInfo syncInfo, String paginationCursor,
      boolean isFirstRequest, long maxServerVersionOfReceivedResponses) {
    return Single.just(serumEndpoint)
        .observeOn(mainScheduler)
        .map(endpoint -> new Pair<>(serumEndpoint, syncInfo.allServiceMetadata().get(serumEndpoint.serviceName())))
        .flatMap(endpointAndMetadata -> endpointAndMetadata.first
            .get(SerumEndpoint.GetRequest.create(
                endpointAndMetadata.second.appliedServerVersion(),
                endpointAndMetadata.second.syncToken(),
                paginationCursor)))
        .observeOn(fileScheduler)
        .flatMapObservable(response -> {
          threadsEnforcer.enforceFileThread("Writes a sync batch into DB on the file thread.");

          ObjectChangeSet objectChangeSet = response.getObjectChangeSet();
          List<ModelObject<?>> objectsToUpdateOrInsert =
              objectChangeSet.getUpdateObjects();
          List<ModelObjectKey<?>> objectsToDelete = objectChangeSet.getDeletedObjects();

          // Keeps the highest server version seen across pages, e.g. pages reporting 7 then 5 give
          // 7.
          long receivedVersion = Math.max(maxServerVersionOfReceivedResponses, response.getCurrentServerVersion());
          String syncToken = response.getSyncToken();
          // Only the first page opens the version sync; if Serum is locked or the database
          // declines, the remaining pages are not requested.
          if (isFirstRequest && !serumSyncLocal.beginVersionSync(serumEndpoint.serviceName(),
              receivedVersion, syncToken)) {
            return Observable.just(SyncState.SYNC_COMPLETE);
          }

          serumSyncLocal.applyVersionBatch(objectsToDelete, objectsToUpdateOrInsert);

          if (response.hasCursor()) {
            // Pages are fetched recursively, one after another, passing the running maximum
            // version.
            return sendGetRequest(serumEndpoint, syncInfo, response.getCursor(), false, receivedVersion);
          } else {
            // The version sync is closed only after the last page has been applied.
            serumSyncLocal.endVersionSync(serumEndpoint.serviceName(),
                receivedVersion, syncToken, true);
            boolean shouldSyncAgainImmediately = response.getShouldSyncAgainImmediately();
            return shouldSyncAgainImmediately ? Observable.just(SyncState.SYNC_CONTINUE) : Observable.just(
                SyncState.SYNC_COMPLETE);
          }
        })
        .doOnError(t -> {
          // Only end the version sync if one was actually begun; beginVersionSync does nothing while Serum is locked.
          if (serumSyncLocal.isVersionSyncInProgress()) {
            String currentToken = syncInfo.allServiceMetadata().get(serumEndpoint.serviceName()).syncToken();
            // Closes a failed sync with the highest version seen before the failure and the token
            // it started with, marked as not applied.
            serumSyncLocal.endVersionSync(serumEndpoint.serviceName(),
                maxServerVersionOfReceivedResponses, currentToken, false);
          }
        });
  }


  private Single<SerumSyncLocal> serumSyncLocal() {
    return Single.just(serumSyncLocal)
        .subscribeOn(fileScheduler);
  }
}

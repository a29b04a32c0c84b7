package com.squareup.shared.catalog.sync;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsResponse;
import com.squareup.shared.catalog.CatalogStore;
import com.squareup.shared.catalog.CatalogThreadsEnforcer;
import com.squareup.shared.catalog.CatalogUpdateDispatcher;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.CatalogModelObjectRegistry;
import com.squareup.shared.catalog.connectv2.sync.ConnectV2SyncHandler;
import com.squareup.shared.catalog.logging.CatalogAnalytics;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.logging.CatalogSyncMetrics;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.rpc.Response;
import shadow.com.squareup.api.sync.GetRequest;
import shadow.com.squareup.api.sync.GetResponse;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Handles one Cogs GetRequest, which may arrive as several GetResponse batches, then pulls Connect
 * V2 objects once the last Cogs batch is in and writes everything through sync tasks.
 */
public final class GetMessage extends CatalogMessage {

  /**
   * Request status enum.
   */
  enum MessageStatus {
    /**
     * Moves READY to MESSAGE_SENT in startRequest, then to IN_PROGRESS, COMPLETE or SKIP inside
     * the first sync task; IN_PROGRESS only occurs with multiple batch updates.
     */
    READY, MESSAGE_SENT, IN_PROGRESS, SKIP, COMPLETE
  }

  private final CatalogSync catalogSync;
  private final ConnectV2SyncHandler connectV2SyncHandler;
  private final long lastConnectV2ServerVersion;
  private final List<CatalogObjectType> syncedConnectV2ObjectTypes;
  private final CatalogAnalytics analytics;
  private final Clock clock;
  private final CatalogStore.ProgressNotifier progressNotifier;
  private final CatalogThreadsEnforcer threadsEnforcer;
  private final boolean useMultipleBatchUpdate;
  private final boolean initialSync;
  private final CatalogUpdateDispatcher updateDispatcher;

  private long version;
  private MessageStatus status = MessageStatus.READY;
  private RequestStats requestStats;

  private int receivedCogsObjectsCount;
  // Total object count sent back from cogs.
  private int totalCogsObjectCount;

  GetMessage(Request request, CatalogSync catalogSync, long lastConnectV2ServerVersion,
      List<CatalogObjectType> syncedConnectV2ObjectTypes,
      ConnectV2SyncHandler connectV2SyncHandler, CatalogAnalytics analytics, Clock clock,
      CatalogStore.ProgressNotifier progressNotifier, CatalogThreadsEnforcer threadsEnforcer,
      CatalogUpdateDispatcher updateDispatcher) {
    super(request);
    this.catalogSync = catalogSync;
    this.lastConnectV2ServerVersion = lastConnectV2ServerVersion;
    this.syncedConnectV2ObjectTypes = syncedConnectV2ObjectTypes;
    this.connectV2SyncHandler = connectV2SyncHandler;
    this.analytics = analytics;
    this.clock = clock;
    this.progressNotifier = progressNotifier;
    this.threadsEnforcer = threadsEnforcer;
    this.updateDispatcher = updateDispatcher;
    // A max batch size of zero, or an unset one, means a single batch, so begin, apply and end all
    // happen in one sync task.
    this.useMultipleBatchUpdate = Wire.get(request.get_request.max_batch_size,
        GetRequest.DEFAULT_MAX_BATCH_SIZE) != 0;

    // An applied server version of zero, or an unset one, marks an initial sync, which changes
    // which analytics events are sent.
    this.initialSync = Wire.get(request.get_request.applied_server_version,
        GetRequest.DEFAULT_APPLIED_SERVER_VERSION) == 0;
  }

  /**
   * Marks the message as sent, resets the progress and starts collecting request stats.
   */
  @Override public Request startRequest() {
    // The MESSAGE_SENT status tells onResponse that the next response is the first batch, which
    // fixes the version and total count for the rest.
    this.status = MessageStatus.MESSAGE_SENT;
    this.progressNotifier.onNext(0);
    // Stats are created here, so logEventsIfSuccessful throws if it runs before the request is
    // sent; the total duration is measured from this moment.
    this.requestStats = new RequestStats(this.clock.getUptimeMillis(), this.threadsEnforcer);
    return super.startRequest();
  }

  /**
   * {@inheritDoc}.
   */
  @Override public void onResponse(Response response, final SyncCallback<Void> callback) {
    if (response.error != null) {
      callback.call(SyncTasks.<Void>handleRpcError(this.catalogSync, response.error));
      return;
    }

    GetResponse getResponse = response.get_response;

    long currentServerVersion =
        Wire.get(getResponse.current_server_version, GetResponse.DEFAULT_CURRENT_SERVER_VERSION);

    // Zero is both the proto default and the initial sync marker, so it cannot be a real server
    // version.
    if (currentServerVersion == 0) {
      throw new IllegalStateException("Catalog server version should not be 0.");
    }

    // The status stays MESSAGE_SENT until the first sync task runs, so any response that arrives
    // before then also takes this branch.
    if (this.status == MessageStatus.MESSAGE_SENT) {
      this.version = currentServerVersion;
      this.totalCogsObjectCount = Wire.get(getResponse.total_object_count, 0).intValue();
    } else {
      if (this.version != currentServerVersion) {

        throw new IllegalArgumentException("All GetResponses must have the same version.");
      }

      // This unboxes total_object_count with no default, so a later batch without the field throws
      // NullPointerException.
      if (this.totalCogsObjectCount != getResponse.total_object_count.intValue()) {
        throw new IllegalStateException(
            "All GetResponses should have the same total object count");
      }
    }

    List<ObjectWrapper> cogsObjectList = Wire.get(getResponse.objects, Collections.<ObjectWrapper>emptyList());

    ModifiedObjects<CatalogObject<?>> cogsObjects = modifiedObjectsFromCogsObjectWrappers(
        cogsObjectList);

    // Connect V2 objects are synced once the last Cogs batch has arrived.
    boolean isLastCogsBatch = (this.receivedCogsObjectsCount + cogsObjectList.size() ==
        this.totalCogsObjectCount);
    // The count for this last batch is added only in ConnectV2ResponseHandler.complete, so
    // progress never reaches 100% before Connect V2 objects are saved.
    if (isLastCogsBatch) {
      this.connectV2SyncHandler.sync(lastConnectV2ServerVersion, currentServerVersion,
          syncedConnectV2ObjectTypes, new ConnectV2ResponseHandler(cogsObjects, callback));
    } else {
      // Note, increase the total Cogs objects *before* persisting them to the DB.
      // This avoids a corner case where we might be at 100% progress with one or more still
      // left to do.
      this.incrementReceivedCogsObjectCount(cogsObjectList.size());
      handleModifiedObjectSets(cogsObjects, new ModifiedObjects<>(null, null), callback);
    }
  }

  /**
   * {@inheritDoc}.
   */
  @Override public void onComplete(final boolean success, final SyncCallback<Void> callback) {
    // A failed sync resets the progress bar to zero.
    if (!success) {
      this.progressNotifier.onNext(0);
    }

    // If not using Multiple Batches, then endVersionSync call was added to the same SyncTask
    // as the last applyVersionBatch, so no need to execute another SyncTask to end version.
    // otherwise we need to execute a SyncTask that ends the version sync and updates LKSV.
    if (!useMultipleBatchUpdate) {
      callback.call(SyncResults.<Void>empty());
      return;
    }

    final long startCallTime = this.clock.getUptimeMillis();
    this.catalogSync.executeSyncTask(new SyncTask<Void>() {
      @Override public SyncResult<Void> perform(CatalogSyncLocal local) {
        // This reads status when the task runs, after every batch task queued earlier has set it.
        switch (status) {
          case MESSAGE_SENT:
          case SKIP:
            break;
          case IN_PROGRESS:
            // The version is ended even on failure; the success flag lets the store decide what to
            // keep.
            local.endVersionSync(version, success);

            status = MessageStatus.COMPLETE;
            break;
          default:
            throw new IllegalStateException(
                "onComplete() must not be called when status is " + status);
        }
        return SyncResults.empty();
      }

      @Override public boolean shouldUpdateLastKnownServerVersion() {
        return true;
      }
    }, new SyncCallback<Void>() {
      @Override public void call(SyncResult<Void> result) {
        requestStats.increaseDatabaseDuration(clock.getUptimeMillis() - startCallTime);
        // With multiple batches, stats are logged only here and only if the version actually
        // completed.
        logEventsIfSuccessful(success && status == MessageStatus.COMPLETE);
        callback.call(result);
      }
    });
  }

  /**
   * Takes in a list of {@link ObjectWrapper} and separates them into two lists based on whether
   * they are deleted or not.
   * @param cogsObjectList The list of {@link ObjectWrapper} representing Cogs objects to read data
   * off of.
   * @return A ModifiedObjects instance giving access to the updated and deleted Cogs objects calculated
   * from the input object wrapper list.
   */
  private ModifiedObjects<CatalogObject<?>> modifiedObjectsFromCogsObjectWrappers(
      List<ObjectWrapper> cogsObjectList) {
    List<CatalogObject<?>> deleted = new ArrayList<>();
    List<CatalogObject<?>> updated = new ArrayList<>();

    Set<String> unhandledTypes = new HashSet<>();
    long unhandledCount = 0;

    for (ObjectWrapper wrapper : cogsObjectList) {
      // Unknown objects are skipped and counted, not failed; the tag names the type, or marks a
      // null ID or a null type.
      if (!com.squareup.shared.catalog.models.CatalogObjectType.Adapter.isKnown(wrapper)) {
        String typeTag = "<null ID>";
        if (wrapper.object_id != null) {
          typeTag = wrapper.object_id.type == null ? "<null type>"
              : String.valueOf(wrapper.object_id.type);
        }
        unhandledTypes.add(typeTag);
        ++unhandledCount;
        continue;
      }

      com.squareup.shared.catalog.models.CatalogObjectType type =
          com.squareup.shared.catalog.models.CatalogObjectType.Adapter.typeFromWrapper(wrapper);
      CatalogObject<?> catalogObject = type.newObjectFromWrapper(wrapper);

      if (Wire.get(wrapper.deleted, ObjectWrapper.DEFAULT_DELETED)) {
        deleted.add(catalogObject);
      } else {
        updated.add(catalogObject);
      }
    }

    if (unhandledCount > 0) {
      String[] valuesToPort = unhandledTypes.toArray(new String[unhandledTypes.size()]);
      CatalogLogger.Logger.debug("Catalog: Skipped %d objects, variously typed %s", unhandledCount,
          StringUtils.join(valuesToPort, ", ", 0, unhandledTypes.size()));
    }

    return new ModifiedObjects<>(updated, deleted);
  }

  /**
   * Saves the list of modified ObjectWrapper objects to the DB.
   * If the message is using multiple batch updates, then this method just takes consecutive calls
   * and saves updated and delete objects directly to the DB.
   * Otherwise, it takes the merged result of all callbacks and saves it to the DB.
   * 
   * When all objects have been received, ends the version sync and updates LKSV.
   */
  private void handleModifiedObjectSets(final ModifiedObjects<CatalogObject<?>> cogsObjects,
      final ModifiedObjects<CatalogConnectV2Object> connectV2Objects,
      final SyncCallback<Void> callback) {
    final List<CatalogObject<?>> cogsUpdated = cogsObjects.updated;
    final List<CatalogObject<?>> cogsDeleted = cogsObjects.deleted;
    final List<CatalogConnectV2Object> connectV2Updated = connectV2Objects.updated;
    final List<CatalogConnectV2Object> connectV2Deleted = connectV2Objects.deleted;
    // Listeners are told of changes up front only in single-batch mode and only when the server
    // reported objects.
    if (!useMultipleBatchUpdate && this.totalCogsObjectCount > 0) {
      this.updateDispatcher.dispatchObjectsToBeChanged(cogsUpdated, cogsDeleted, connectV2Updated, connectV2Deleted);
    }

    final long startCallTime = this.clock.getUptimeMillis();

    // Example: 3 Cogs updates plus 2 Connect V2 updates add 5 to the updated count.
    final int totalUpdated = cogsUpdated.size() + connectV2Updated.size();
    final int totalDeleted = cogsDeleted.size() + connectV2Deleted.size();
    this.requestStats.increaseObjectsCounts(totalUpdated, totalDeleted);

    // Use executeSyncTask to leverage shared synchronization and transaction handling.
    this.catalogSync.executeSyncTask(new SyncTask<Void>() {
      @Override public SyncResult<Void> perform(CatalogSyncLocal local) {
        switch (status) {
          case MESSAGE_SENT:
            // Types that are now supported but not yet synced are added, and synced types that are
            // no longer supported are removed.
            List<CatalogObjectType> typesToAdd = new ArrayList<>(
                connectV2SyncHandler.supportedObjectTypes);
            typesToAdd.removeAll(syncedConnectV2ObjectTypes);

            List<CatalogObjectType> typesToRemove = new ArrayList<>(syncedConnectV2ObjectTypes);
            typesToRemove.removeAll(connectV2SyncHandler.supportedObjectTypes);

            // If using multiple batch update, endVersionSync is called from a separate SyncTask.
            if (local.beginVersionSync(version, typesToAdd, typesToRemove)) {
              // The final true marks this as the first batch of the version; later batches pass
              // false.
              local.applyVersionBatch(cogsDeleted, cogsUpdated, connectV2Deleted, connectV2Updated,
                  true);
              if (!useMultipleBatchUpdate) {
                local.endVersionSync(version, true);
              }
              status = useMultipleBatchUpdate ? MessageStatus.IN_PROGRESS : MessageStatus.COMPLETE;
            } else {
              status = MessageStatus.SKIP;
            }
            break;
          case SKIP:
            break;
          case IN_PROGRESS:
            local.applyVersionBatch(cogsDeleted, cogsUpdated, connectV2Deleted, connectV2Updated,
                false);
            break;
          case COMPLETE:
            throw new IllegalStateException("onResponse() must not be called after complete.");
          default:
            throw new IllegalStateException("There is no default state.");
        }
        return SyncResults.empty();
      }

      @Override public boolean shouldUpdateLastKnownServerVersion() {
        // With multiple batches, LKSV is updated by the task run in onComplete instead.
        return !useMultipleBatchUpdate;
      }
    }, new SyncCallback<Void>() {
      @Override public void call(SyncResult<Void> result) {
        // Progress is updated after the write, from the count already raised before the task was
        // queued.
        updateCatalogSyncProgress();
        requestStats.increaseDatabaseDuration(clock.getUptimeMillis() - startCallTime);
        // If using multiple updates, success metrics can't log after each update,
        // so only log if message was completed
        if (!useMultipleBatchUpdate) {
          logEventsIfSuccessful(status == MessageStatus.COMPLETE);
        }
        callback.call(result);
      }
    });
  }

  /**
   * If |success| logs timing and count statistics for the sync request, otherwise no-op.
   */
  private void logEventsIfSuccessful(boolean success) {
    // Requests stats are not synchronized, so they are only touched on the main thread.
    this.threadsEnforcer.enforceMainThread();

    if (this.requestStats == null) {
      throw new IllegalStateException("Attempt to log timing event before request sent");
    }

    if (!success) {
      // Stats are cleared either way, so a second log for the same request throws.
      this.requestStats = null;
      return;
    }

    int totalObjectsCount = this.requestStats.getTotalObjectsCount();
    long currentTime = this.clock.getUptimeMillis();
    long totalSyncDuration = this.requestStats.getTotalDurationMs(currentTime);

    CatalogSyncMetrics metrics = new CatalogSyncMetrics(initialSync,
        this.requestStats.updatedObjectsCount, this.requestStats.deletedObjectsCount,
        totalSyncDuration, this.requestStats.databaseDurationMs);
    // Incremental syncs are reported only from 1000 objects up; any sync of 5000 or more also
    // counts as large, so both events can fire.
    if (!this.initialSync && totalObjectsCount >= 1000) {
      this.analytics.onIncrementalSync(metrics);
    }

    if (totalObjectsCount >= 5000) {
      this.analytics.onLargeSync(metrics);
    }

    this.requestStats = null;
  }

  /**
   * Increases the number of cogs objects received in this sync.
   * Will be one of the factors of the notification progress to the user.
   * @param objectCount The count of new objects received from the most recent request.
   */
  private void incrementReceivedCogsObjectCount(int objectCount) {
    this.receivedCogsObjectsCount += objectCount;
  }

  /**
   * When the object count is received and the objects are parsed, we can compute a best guess
   * as to progress towards downloading all relevant objects.
   * Currently only the ratio of objects received over the total number is factored in.
   */
  private void updateCatalogSyncProgress() {
    if (this.totalCogsObjectCount == 0) {
      return;
    }

    // Example: 150 of 600 gives 25. The product overflows int once the received count passes about
    // 21 million.
    int percent = (this.receivedCogsObjectsCount * 100) / this.totalCogsObjectCount;
    this.progressNotifier.onNext(percent);
  }

  private static class ModifiedObjects<T> {
    private final List<T> updated;
    private final List<T> deleted;

    private ModifiedObjects(List<T> updated, List<T> deleted) {
      // Null lists become immutable empty lists, so merge works only on instances built with
      // mutable lists.
      this.updated = updated == null ? Collections.<T>emptyList() : updated;
      this.deleted = deleted == null ? Collections.<T>emptyList() : deleted;
    }

    private void merge(ModifiedObjects<T> otherObjects) {
      this.updated.addAll(otherObjects.updated);
      this.deleted.addAll(otherObjects.deleted);
    }

    private boolean isEmpty() {
      return this.size() == 0;
    }

    private int size() {
      return this.updated.size() + this.deleted.size();
    }
  }

  /**
   * Responsible for handling the SearchCatalogObjects responses and then calling
   * {@link GetMessage#handleModifiedObjectSets} using the callback for sync completion
   * when it's done.
   */
  private class ConnectV2ResponseHandler implements ConnectV2SyncHandler.SearchCatalogObjectResponseHandler {
    /**
     * Only the latest error is kept; complete reports it in place of saving any objects.
     */
    private SyncError error = null;
    private final ModifiedObjects<CatalogObject<?>> lastBatchCogsObjects;
    private final ModifiedObjects<CatalogConnectV2Object> connectV2Objects;
    private final SyncCallback<Void> callback;

    private ConnectV2ResponseHandler(
        ModifiedObjects<CatalogObject<?>> lastBatchCogsObjects,
        SyncCallback<Void> callback) {
      this.lastBatchCogsObjects = lastBatchCogsObjects;
      this.callback = callback;

      // Mutable lists, so that the responses of a single batch update can be merged into them.
      this.connectV2Objects = new ModifiedObjects<>(new LinkedList<CatalogConnectV2Object>(),
          new LinkedList<CatalogConnectV2Object>());
    }

    @Override
    public void handle(SyncResult<SearchCatalogObjectsResponse> result) {
      threadsEnforcer.enforceMainThread();
      if (result.error != null) {
        error = result.error;
        return;
      }

      SearchCatalogObjectsResponse response = result.get();

      if (!response.errors.isEmpty()) {
        StringBuilder userFriendlyError = new StringBuilder();
        for (com.squareup.protos.connect.v2.resources.Error error : response.errors) {
          userFriendlyError.append(error.toString());
        }
        error = new SyncError(SyncError.ErrorType.CATALOG_SERVER, userFriendlyError.toString());
        return;
      }
      ModifiedObjects<CatalogConnectV2Object> connectV2Objects = connectV2ObjectsFromSearchResponse(
          response);

      if (useMultipleBatchUpdate) {
        // In multiple-batch mode each Connect V2 page is written straight away; empty pages queue
        // no task.
        if (connectV2Objects.isEmpty()) {
          return;
        }

        final SyncCallback<Void> originalCallback = callback;
        handleModifiedObjectSets(new ModifiedObjects<CatalogObject<?>>(null, null),
            connectV2Objects, new SyncCallback<Void>() {
          // This wrapper passes on only failures; the success result is dropped because the final
          // callback comes from complete.
          @Override public void call(SyncResult<Void> result) {
            if (result.error != null) {
              originalCallback.call(result);
              return;
            }

            try {
              result.get();
            } catch (Exception e) {
              originalCallback.call(result);
              return;
            }
          }
        });
      } else {
        // In single-batch mode pages build up here and are written once, together with the last
        // Cogs batch.
        this.connectV2Objects.merge(connectV2Objects);
      }
    }

    @Override
    public void complete(boolean success) {
      threadsEnforcer.enforceMainThread();
      if (this.error != null) {
        this.callback.call(SyncResults.<Void>error(this.error));
        return;
      }

      if (!success) {
        SyncError apiClientSyncError = new SyncError(SyncError.ErrorType.CATALOG_SERVER,
            "Connect v2 sync aborted.");
        this.callback.call(SyncResults.<Void>error(apiClientSyncError));
        return;
      }

      // Counted here, just before the write, so the progress shown after the final task reaches
      // 100%.
      incrementReceivedCogsObjectCount(this.lastBatchCogsObjects.size());
      handleModifiedObjectSets(this.lastBatchCogsObjects, this.connectV2Objects, this.callback);
    }

    private ModifiedObjects<CatalogConnectV2Object> connectV2ObjectsFromSearchResponse(
        SearchCatalogObjectsResponse response) {
      List<CatalogConnectV2Object> updated = new LinkedList<>();
      List<CatalogConnectV2Object> deleted = new LinkedList<>();

      for (com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject co : Wire.get(
          response.objects,
          Collections.<com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject>emptyList())) {
        CatalogConnectV2Object object = CatalogModelObjectRegistry.INSTANCE.objectFromProtoObject(co);
        if (Wire.get(co.is_deleted,
            com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject.DEFAULT_IS_DELETED)) {
          deleted.add(object);
        } else {
          updated.add(object);
        }
      }

      return new ModifiedObjects<>(updated, deleted);
    }
  }

  /**
   * A class for storing data about a particular sync request.
   */
  private static class RequestStats {
    private final long requestStartTime;

    private int updatedObjectsCount;
    private int deletedObjectsCount;
    private long databaseDurationMs;

    private final CatalogThreadsEnforcer threadsEnforcer;

    RequestStats(long requestStartTime, CatalogThreadsEnforcer threadsEnforcer) {
      this.requestStartTime = requestStartTime;
      this.threadsEnforcer = threadsEnforcer;
    }

    void increaseObjectsCounts(int additionalUpdatedObjectsCount, int additionalDeleteObjectCount) {
      this.threadsEnforcer.enforceMainThread();
      this.updatedObjectsCount += additionalUpdatedObjectsCount;
      this.deletedObjectsCount += additionalDeleteObjectCount;
    }

    void increaseDatabaseDuration(long additionalDatabaseDurationMs) {
      this.threadsEnforcer.enforceMainThread();
      this.databaseDurationMs += additionalDatabaseDurationMs;
    }

    int getTotalObjectsCount() {
      return this.updatedObjectsCount + this.deletedObjectsCount;
    }

    long getTotalDurationMs(long currentTime) {
      return currentTime - this.requestStartTime;
    }
  }
}

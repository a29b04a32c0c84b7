package com.squareup.shared.catalog.connectv2.sync;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsResponse;
import com.squareup.shared.catalog.CatalogException;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ConnectV2SyncHandler {

  /**
   * A begin version of 0 means a full sync: no begin time and no deleted objects.
   */
  private static final long BEGIN_VERSION_INITIAL_SYNC = 0L;

  private final CatalogConnectV2Endpoint endpoint;
  private final Executor mainThread;
  private final Executor httpThread;

  public final List<CatalogObjectType> supportedObjectTypes;

  public ConnectV2SyncHandler(CatalogConnectV2Endpoint endpoint, Executor mainThread,
      Executor httpThread,
      List<CatalogObjectType> supportedObjectTypes) {
    this.endpoint = endpoint;
    this.mainThread = mainThread;
    this.httpThread = httpThread;

    // A null list becomes empty, which makes sync finish at once with success.
    this.supportedObjectTypes =
        supportedObjectTypes != null ? Collections.unmodifiableList(supportedObjectTypes) : Collections.emptyList();
  }

  /**
   * If beginVersion is 0 then fetches all the objects available in server irrespective of data
   * syncedobjectTypes is ignored in this case. Otherwise, fetch deltas which queries server for
   * deleted objects along with registered supportedObjects and compares against the supportedObject
   * types for new object types that have been added in client but not in server (only a change in
   * client setup) if such objects are found then syncs those objects with server.
   *
   * @param beginVersion    current version in client.
   * @param endVersion      version of the catalog to sync with.
   * @param syncedObjectTypes objects that are already in cache, used only for non-zero beginVersion
   */
  public void sync(long beginVersion, long endVersion, List<CatalogObjectType> syncedObjectTypes,
      SearchCatalogObjectResponseHandler syncCallback) {
    if (supportedObjectTypes.isEmpty()) {
      // Nothing is fetched and complete runs on the calling thread, not on mainThread.
      syncCallback.complete(true);
      return;
    }

    httpThread.execute(() -> {
      boolean success = true;
      if (beginVersion == BEGIN_VERSION_INITIAL_SYNC) {
        success = doSync(beginVersion, endVersion, supportedObjectTypes, syncCallback);
      } else {
        List<CatalogObjectType> newObjectsInClient =
            new ArrayList<>(supportedObjectTypes);
        // Types the client supports but has never synced need a full sync from version 0, whatever
        // beginVersion is.
        newObjectsInClient.removeAll(syncedObjectTypes);
        if (!newObjectsInClient.isEmpty()) {
          success = doSync(BEGIN_VERSION_INITIAL_SYNC, endVersion, newObjectsInClient,
              syncCallback);
        }

        // already synced types are only synced if the new object types synced successfully
        List<CatalogObjectType> syncedObjectsInClient =
            new ArrayList<>(supportedObjectTypes);
        // Only types already synced get the delta from beginVersion; these two lists never
        // overlap.
        syncedObjectsInClient.removeAll(newObjectsInClient);
        if (success && !syncedObjectsInClient.isEmpty()) {
          success = doSync(beginVersion, endVersion, syncedObjectsInClient, syncCallback);
        }
      }

      // need final to be used in lambda
      boolean finalSuccess = success;
      // complete is always posted after every handle call from doSync, since both go through
      // mainThread in order.
      mainThread.execute(() -> syncCallback.complete(finalSuccess));
    });
  }

  /**
   * Pages through the search until there is no cursor, and passes every page, including failed
   * ones, to the handler. Returns false on the first error.
   */
  private boolean doSync(long beginVersion, long endVersion,
      List<CatalogObjectType> objectTypes, SearchCatalogObjectResponseHandler syncCallback) {

    // initial sync or full sync contains only upserted objects, in delta sync get deleted objects too
    boolean includeDeleted = !(beginVersion == BEGIN_VERSION_INITIAL_SYNC);
    // Versions are turned into RFC 3339 times because the search filters by time, not by version.
    String beginTime =
        beginVersion == BEGIN_VERSION_INITIAL_SYNC ? null : TimeUtils.asRfc3339(beginVersion);
    String endTime = TimeUtils.asRfc3339(endVersion);

    SearchCatalogObjectsRequest request =
        new SearchCatalogObjectsRequest.Builder()
            .begin_time(beginTime)
            .end_time(endTime)
            .include_deleted_objects(includeDeleted)
            .object_types(objectTypes)
            .build();

    // always pass responses to the handler irrespective of errors; success and failure flow is
    // managed by the syncCallback
    while (true) {
      SyncResult<SearchCatalogObjectsResponse> syncResult =
          endpoint.searchCatalogObjects(request);
      // The result is posted before it is checked, so the handler also sees the failing page.
      mainThread.execute(() -> syncCallback.handle(syncResult));

      // response error exit out irrespective
      if (syncResult.error != null) {
        return false;
      }

      String cursor = null;
      try {
        SearchCatalogObjectsResponse response = syncResult.get();
        cursor = response.cursor;
      } catch (CatalogException ce) {
        return false;
      }

      if (cursor == null) {
        break;
      }

      // Each follow-up page repeats every filter along with the cursor, so later pages keep the
      // same time range and types.
      request = new SearchCatalogObjectsRequest.Builder()
          .cursor(cursor)
          .begin_time(beginTime)
          .end_time(endTime)
          .include_deleted_objects(includeDeleted)
          .object_types(objectTypes)
          .build();
    }

    return true;
  }

  public interface SearchCatalogObjectResponseHandler {
    void handle(SyncResult<SearchCatalogObjectsResponse> response);
    void complete(boolean success);
  }
}

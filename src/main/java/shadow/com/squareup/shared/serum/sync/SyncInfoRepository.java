package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.storage.SyncServiceMetaData;

/**
 * Encapsulates the state of the local store relevant to synchronization. The state is read all at
 * once to avoid multiple queries against the local store.
 */
public class SyncInfoRepository {
  private final Scheduler fileScheduler;
  private final SerumSyncLocal serumSyncLocal;
  private final ThreadsEnforcer threadsEnforcer;
  /**
   * Insertion-ordered set of endpoint names, compared against the stored metadata keys on every
   * read.
   */
  private final Set<String> serviceNames;
  // The name of a single api through which we'll be PUT-ing new data.
  private final String writableServiceName;

  @Inject
  public SyncInfoRepository(
      Scheduler fileScheduler,
      Set<SerumEndpoint> endpoints,
      SerumSyncLocal serumSyncLocal,
      ThreadsEnforcer threadsEnforcer,
      @WritableServiceName String writableServiceName) {
    this.fileScheduler = fileScheduler;
    this.serumSyncLocal = serumSyncLocal;
    this.threadsEnforcer = threadsEnforcer;
    this.writableServiceName = writableServiceName;

    // Extract the endpoint names from the endpoints for easy access later.
    serviceNames = new LinkedHashSet<>();
    for (SerumEndpoint endpoint : endpoints) {
      serviceNames.add(endpoint.serviceName());
    }
  }

  /**
   * Reads a snapshot of the local store's synchronization state.
   *
   * @return a SyncInfo object for this repository
   */
  Single<SyncInfo> readSyncInfo() {
    // The map runs on fileScheduler, which createSyncInfo requires through threadsEnforcer.
    return Single.just(serumSyncLocal).map(this::createSyncInfo).subscribeOn(fileScheduler);
  }

  private SyncInfo createSyncInfo(SerumSyncLocal serumSyncLocal) {
    // Fails when called off the file thread; the local store is read and may be written below.
    threadsEnforcer.enforceFileThread("Cannot read sync info from outside of file I/O thread.");

    boolean isSyncLocked = serumSyncLocal.locked();
    boolean requiresSyntheticTableRebuild = serumSyncLocal.requiresSyntheticTableRebuild();

    Map<String, SyncServiceMetaData> allMetadata = serumSyncLocal.readAllServiceMetaData();
    // An empty metadata table is treated as first use: rows are seeded for every configured
    // service and then reread.
    if (allMetadata.isEmpty()) {
      // If there are no rows, initialize all the API's metadata.
      serumSyncLocal.initializeServiceMetadata(serviceNames);

      // And read from the store again, this time to get the data.
      allMetadata = serumSyncLocal.readAllServiceMetaData();
    }

    Set<String> dbServiceNames = allMetadata.keySet();
    // Stored services must match the configured endpoints exactly, with no extras and none
    // missing; otherwise this fails hard rather than syncing with partial metadata.
    if (!allMetadata.keySet().equals(serviceNames)) {
      throw new AssertionError(
          dbServiceNames + " in the metadata table doesn't match " + serviceNames);
    }

    List<SerumEndpoint.PutRequest> putRequests = Collections.emptyList();

    SyncServiceMetaData data = allMetadata.get(writableServiceName);
    // Pending writes are loaded only when there is a writable service with a session; with no
    // writable service, the name is null and the lookup finds nothing, so the list stays empty.
    if (data != null && data.sessionId() != null) { // If the data has a non-null sessionId
      putRequests = serumSyncLocal.readPendingWriteRequests();
    }

    SyncInfo syncInfo =
        SyncInfo.create(isSyncLocked, requiresSyntheticTableRebuild, allMetadata, putRequests);
    return syncInfo;
  }
}

/*
 * Keeps sync model objects in SQLite through sqlbrite as serialized blobs keyed by id and type
 * identifier, alongside per-service metadata, a queue of pending write requests, and derived
 * tables owned by database triggers. Local writes and server version batches both go through
 * applyObjectChangesToDb, which runs deletes before updates and reads the affected objects first
 * so each trigger receives full objects. beginVersionSync and endVersionSync share one transaction
 * held in a field across the two calls, so they must be called in pairs. Reads come back either as
 * lists and maps built from cursors or as reactive streams that re-query when their tables change.
 * requiresSyntheticTableRebuild decides which derived tables to drop and which triggers to
 * rebuild, and rebuildSyntheticTables depends on that decision having been made first.
 */
package shadow.com.squareup.shared.serum.storage.sqlbrite;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.shared.serum.logging.Clock;
import shadow.com.squareup.shared.serum.logging.SharedLogger;
import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.model.ModelObjectRegistry;
import shadow.com.squareup.shared.serum.model.ModelObjectType;
import shadow.com.squareup.shared.serum.network.ObjectChangeSet;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.network.WritableSessionState;
import shadow.com.squareup.sqlbrite3.BriteDatabase;
import shadow.com.squareup.sqlbrite3.QueryObservable;
import shadow.com.squareup.shared.serum.shaded.sqldelight.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.shared.serum.storage.DatabaseTrigger;
import shadow.com.squareup.shared.serum.storage.SyncDatabase;
import shadow.com.squareup.shared.serum.storage.SyncServiceMetaData;
import shadow.com.squareup.shared.serum.storage.tables.DatabaseTriggerTableVersion;
import shadow.com.squareup.shared.serum.storage.tables.DatabaseTriggerTableVersionModel;
import shadow.com.squareup.shared.serum.storage.tables.MetaData;
import shadow.com.squareup.shared.serum.storage.tables.MetaDataModel;
import shadow.com.squareup.shared.serum.storage.tables.PendingWriteRequestObject;
import shadow.com.squareup.shared.serum.storage.tables.PendingWriteRequestObjectModel;
import shadow.com.squareup.shared.serum.storage.tables.SerumObject;
import shadow.com.squareup.shared.serum.storage.tables.SerumObjectModel;
import shadow.com.squareup.shared.serum.storage.tables.SyncServiceMetaDataWrapper;
import shadow.com.squareup.shared.serum.util.Optional;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import shadow.com.squareup.shared.utils.StringUtils;

/**
 * Stateful store: besides the database handle it keeps the open version-sync transaction and the
 * rebuild plan between calls, so one instance should be shared by those call sequences.
 */
public class SqlBriteSyncDatabase implements SyncDatabase {

  /**
   * SQLite cannot bind a table name as a parameter, so rebuildSyntheticTables replaces the
   * question mark with the table name as plain text.
   */
  private static final String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS ?";
  /**
   * Maximum number of ids bound to a single prepared statement.
   */
  private static final int MAX_PARAMETER_BATCH_SIZE = 500;

  /**
   * Number of parsed objects collected during a synthetic table rebuild before they are handed to
   * the triggers and the list is cleared.
   */
  private static final int DEFAULT_BATCH_SIZE = 10_000;

  private final BriteDatabase database;

  private final ModelObjectRegistry modelObjectRegistry;
  private final Set<DatabaseTrigger> databaseTriggers;
  private final Clock clock;
  /**
   * Null until requiresSyntheticTableRebuild computes it; after that the cached answer is
   * returned, and a successful rebuild sets it to false.
   */
  private Boolean requiresSyntheticTableRebuild;

  /**
   * Filled by requiresSyntheticTableRebuild and read by rebuildSyntheticTables; insertion-ordered
   * sets keep each trigger and table once, in discovery order.
   */
  private Set<DatabaseTrigger> storeFiltersToRebuild = new LinkedHashSet<>();
  private Set<String> tablesToDrop = new LinkedHashSet<>();

  /**
   * Both fields live from a successful beginVersionSync until endVersionSync or close; the
   * transaction stays open across those calls.
   */
  private boolean isVersionSyncInProgress;
  private BriteDatabase.Transaction currentTransaction;

  /**
   * Rejects objects whose key id is blank, so nothing is queued or stored without an id.
   */
  private static <T extends ModelObject> void requireId(T obj) {
    if(StringUtils.isBlank(obj.getKey().getId())) {
      throw new IllegalArgumentException("Object has no ID");
    }
  }

  @Inject
  public SqlBriteSyncDatabase(
      ModelObjectRegistry modelObjectRegistry,
      Set<DatabaseTrigger> databaseTriggers,
      Clock clock,
      BriteDatabase database) {

    this.modelObjectRegistry = modelObjectRegistry;
    this.databaseTriggers = databaseTriggers;
    this.clock = clock;
    this.database = database;
  }

  /**
   * Updates the session id on the metadata row of the named service; a service with no row is not
   * inserted here, so initializeServiceMetadata must have run first.
   */
  @Override public void writeSessionId(String serviceName, long sessionId) {
    MetaDataModel.UpdateSessionId updateSessionId = new MetaDataModel.UpdateSessionId(
        database.getWritableDatabase());
    updateSessionId.bind(sessionId, serviceName);
    database.executeUpdateDelete(updateSessionId.getTable(), updateSessionId);
  }

  @Override public void writeClientStateSeq(String serviceName, long nextSeq) {
    MetaDataModel.UpdateSeq updateSeq = new MetaDataModel.UpdateSeq(
        database.getWritableDatabase());
    updateSeq.bind(nextSeq, serviceName);
    database.executeUpdateDelete(updateSeq.getTable(), updateSeq);
  }

  /**
   * Reads the seq of the named service's metadata row; it relies on that row existing, because
   * invokeSingletonQuery maps the first row without checking that one was found.
   */
  @Override public long readClientStateSeq(String serviceName) {
    return invokeSingletonQuery(MetaData.FACTORY.readSeq(serviceName),
            MetaData.FACTORY.readSeqMapper());
  }

  /**
   * Flag stored outside the version-sync transaction: beginVersionSync sets it before opening the
   * transaction and endVersionSync clears it after ending it.
   */
  private void writeVersionSyncIncomplete(String serviceName, boolean versionSyncIncomplete) {
    MetaDataModel.UpdateVersionSyncIncomplete updateVersionSyncIncomplete
        = new MetaDataModel.UpdateVersionSyncIncomplete(database.getWritableDatabase());
    updateVersionSyncIncomplete.bind(versionSyncIncomplete, serviceName);
    database.executeUpdateDelete(updateVersionSyncIncomplete.getTable(),
        updateVersionSyncIncomplete);
  }

  /**
   * Removes every queued row for one (session id, seq) pair, which is one put request as
   * readPendingWriteRequests groups them.
   */
  @Override public void deletePendingWriteRequest(WritableSessionState writableSessionState) {
    PendingWriteRequestObjectModel.DeleteRequest deleteRequest =
        new PendingWriteRequestObjectModel.DeleteRequest(database.getWritableDatabase());
    deleteRequest.bind(writableSessionState.getSessionId(), writableSessionState.getSeq());
    database.executeUpdateDelete(deleteRequest.getTable(), deleteRequest);
  }

  /**
   * Rebuilds put requests from the queue table by grouping rows on their (session id, seq) pair.
   * Grouping only compares each row with the one before it, so rows of one pair must arrive
   * consecutively. For example, rows (s1,1) (s1,1) (s1,2) give two requests, the first holding two
   * objects. An empty table leaves updateObjects null, so the result is an empty list.
   */
  @Override public List<SerumEndpoint.PutRequest> readPendingWriteRequests() {
    List<PendingWriteRequestObjectModel.ReadAllModel> readAll =
        invokeListQuery(PendingWriteRequestObject.FACTORY.readAll(),
            PendingWriteRequestObject.FACTORY.readAllMapper(PendingWriteRequestObject.ReadAll.CREATOR),
            false);

    List<SerumEndpoint.PutRequest> putRequests = new ArrayList<>();
    ObjectChangeSet objectChangeSet;
    WritableSessionState curSessionState = null;
    List<ModelObject<?>> updateObjects = null;
    List<ModelObjectKey<?>> deletedObjectKeys = null;
    for (PendingWriteRequestObjectModel.ReadAllModel row : readAll) {
      long seq = row.seq();
      WritableSessionState sessionState = WritableSessionState.create(row.session_id(), seq);
      // A new pair closes the group collected so far; updateObjects is null only before the first
      // row, so nothing is emitted then.
      if (!sessionState.equals(curSessionState)) {

        if (updateObjects != null) {
          objectChangeSet = ObjectChangeSet.create(updateObjects, deletedObjectKeys);
          putRequests.add(SerumEndpoint.PutRequest.create(curSessionState, objectChangeSet));
        }

        updateObjects = new ArrayList<>();
        deletedObjectKeys = new ArrayList<>();
        curSessionState = sessionState;
      }

      // Deleted rows carry only type and id, so they become keys; other rows have their blob
      // parsed back into the model object.
      if (row.is_deleted()) {
        ModelObjectKey<?> objectKey
            = modelObjectRegistry.keyFromRaw(row.object_type(), row.object_id());
        deletedObjectKeys.add(objectKey);
      } else {
        try {
          ModelObjectType modelObjectType
              = modelObjectRegistry.typeFromRaw(row.object_type());
          updateObjects.add(modelObjectRegistry.parse(modelObjectType, row.object_blob()));
        } catch (IOException exception) {
          // Parse failures are rethrown unchecked, so one unreadable row fails the whole read.
          throw new RuntimeException(exception);
        }
      }
    }

    // Emits the last group, which the loop never closes because no later row follows it.
    if (updateObjects != null) {
      objectChangeSet = ObjectChangeSet.create(updateObjects, deletedObjectKeys);
      putRequests.add(SerumEndpoint.PutRequest.create(curSessionState, objectChangeSet));
    }

    return putRequests;
  }

  private <T> T invokeSingletonQuery(SqlDelightQuery query, RowMapper<T> mapper) {
    return invokeSingletonQuery(query, mapper, false);
  }

  /**
   * Maps only the first row. The result of moveToNext is ignored, so the query must return at
   * least one row; single-value queries such as counts and seq reads do. The cursor is closed even
   * if mapping throws.
   */
  private <T> T invokeSingletonQuery(SqlDelightQuery query, RowMapper<T> mapper,
      boolean isWriteQuery) {
    SupportSQLiteDatabase db =
        isWriteQuery ? database.getWritableDatabase() : database.getReadableDatabase();

    Cursor cursor =  db.query(query);
    cursor.moveToNext();
    try {
      return mapper.map(cursor);
    } finally {
      cursor.close();
    }
  }

  /**
   * Maps every row in cursor order into a new list; an empty result gives an empty list and the
   * cursor is always closed.
   */
  private <T> List<T> invokeListQuery(SqlDelightQuery query, RowMapper<T> mapper,
      boolean isWriteQuery) {
    SupportSQLiteDatabase db =
        isWriteQuery ? database.getWritableDatabase() : database.getReadableDatabase();

    List<T> result = new ArrayList<>();
    Cursor cursor =  db.query(query);
    try {
      while (cursor.moveToNext()) {
        result.add(mapper.map(cursor));
      }
    } finally {
      cursor.close();
    }
    return result;
  }

  /**
   * Stores the changes and queues the put request in one transaction, so local objects and the
   * queue commit together or not at all. Ids are checked before any write, so a blank id throws
   * with nothing changed. If anything throws, markSuccessful is skipped and closing the
   * transaction rolls it back.
   */
  @Override public void writeAndEnqueue(SerumEndpoint.PutRequest putRequest) {
    BriteDatabase.Transaction transaction = database.newTransaction();
    try {
      ObjectChangeSet objectChangeSet = putRequest.getObjectChangeSet();
      List<ModelObject<?>> updateObjects = objectChangeSet.getUpdateObjects();
      List<ModelObjectKey<?>> deleteObjectKeys = objectChangeSet.getDeletedObjects();
      for (ModelObject obj : updateObjects) {
        requireId(obj);
      }
      applyObjectChangesToDb(database, updateObjects, deleteObjectKeys);
      enqueue(putRequest);
      transaction.markSuccessful();
      SharedLogger.Logger.debug("SyncDatabase: Successfully updated items");
    } finally {
      if (transaction != null) {
        transaction.close();
      }
    }
  }

  /**
   * Writes one queue row per updated object and one per deleted key, all with the request's
   * session id and seq. The single prepared statement is rebound for each row. Deleted rows have
   * the deleted flag set and no blob.
   */
  private void enqueue(SerumEndpoint.PutRequest putRequest) {
    PendingWriteRequestObjectModel.Enqueue enqueue =
        new PendingWriteRequestObjectModel.Enqueue(database.getWritableDatabase());
    WritableSessionState writableSessionState = putRequest.getWritableSessionState();
    ObjectChangeSet objectChangeSet = putRequest.getObjectChangeSet();

    for (ModelObject objToWrite : objectChangeSet.getUpdateObjects()) {
      enqueue.bind(writableSessionState.getSessionId(),
          writableSessionState.getSeq(),
          objToWrite.getType().getStableIdentifier(),
          objToWrite.getKey().getId(),
          false,
          objToWrite.toByteArray());

      database.executeInsert(enqueue.getTable(), enqueue);
    }

    for (ModelObjectKey<?> modelObjectKey : objectChangeSet.getDeletedObjects()) {
      enqueue.bind(writableSessionState.getSessionId(),
          writableSessionState.getSeq(),
          modelObjectKey.getType().getStableIdentifier(),
          modelObjectKey.getId(),
          true,
          null);

      database.executeInsert(enqueue.getTable(), enqueue);
    }
  }

  /**
   * Returns false without side effects when the store has nothing to gain or pending writes exist.
   * Otherwise it marks the service as mid-sync and opens the transaction that endVersionSync will
   * finish, and it fails if a sync transaction is already open. The metadata row for serviceName
   * must exist, or nonNull throws.
   */
  @Override
  public boolean beginVersionSync(
      String serviceName,
      long serverVersion,
      String syncToken) {

    SyncServiceMetaData metaData = PreconditionUtils.nonNull(
            readAllServiceMetadata().get(serviceName),
            "ServiceMetadata");
    Long storageVersionL = metaData.appliedServerVersion();

    Date lastSyncTime = metaData.lastSyncTimestamp();
    // Skip case, for example: stored version 7, server 7, no token and a previous completed sync
    // gives false; server version 8, a sync token, or no previous sync timestamp lets the sync
    // proceed.
    if (storageVersionL != null // if we have a version
        && syncToken == null // no sync token
        && serverVersion <= storageVersionL // server is not ahead
        && lastSyncTime != null) { // and we've previously completed a sync.
      SharedLogger.Logger.debug(
          "SyncDatabase: Cannot begin a sync. The server version <= storage version. %d <= %d",
          serverVersion, storageVersionL);
      return false;
    }

    // Queued local writes block a version sync, so the server batches cannot be applied while
    // local changes are still waiting to be sent.
    if (hasPendingPutRequests()) {
      SharedLogger.Logger.debug(
          "SyncDatabase: Cannot begin a sync. There are pending put requests enqueued.");
      return false;
    }

    // Written before the transaction opens, so the incomplete flag is committed on its own and
    // remains set if the sync transaction is later rolled back.
    writeVersionSyncIncomplete(serviceName, true);

    PreconditionUtils.checkState(currentTransaction == null);
    currentTransaction = database.newTransaction();
    isVersionSyncInProgress = true;
    return true;
  }

  /**
   * Commits the sync only when fullSyncComplete is true: the version, timestamp and token are
   * written and the transaction is marked successful. Otherwise ending the transaction rolls back
   * every batch applied since beginVersionSync. Must follow a successful beginVersionSync, because
   * currentTransaction is used without a null check.
   */
  @Override public void endVersionSync(String serviceName,
      long serverVersion,
      String syncToken,
      boolean fullSyncComplete,
      Date serverSyncDate) {

    try {
      if (fullSyncComplete) {
        MetaDataModel.UpdateSyncTimestampSyncTokenAndServerVersion update =
            new MetaDataModel.UpdateSyncTimestampSyncTokenAndServerVersion(
                database.getWritableDatabase(), MetaData.FACTORY);
        update.bind(serverVersion, serverSyncDate, syncToken, serviceName);
        database.executeUpdateDelete(update.getTable(), update);
        currentTransaction.markSuccessful();
      }
    } finally {
      // Runs even if the metadata update throws, so the in-progress state is always cleared and
      // the transaction always ended.
      isVersionSyncInProgress = false;
      currentTransaction.end();
      currentTransaction = null;
    }
    // Runs only after the transaction has ended and only if nothing above threw; if the update
    // fails, the incomplete flag stays true.
    writeVersionSyncIncomplete(serviceName, false);
  }

  /**
   * Applies one server batch in its own transaction; during a version sync that transaction is
   * opened inside the one held in currentTransaction. The logged time includes opening and
   * committing the transaction.
   */
  @Override
  public void applyVersionBatch(List<ModelObjectKey<?>> deleteBatch,
      List<? extends ModelObject<?>> writeBatch) {
    long startTime = clock.getElapsedRealtime();
    BriteDatabase.Transaction transaction = database.newTransaction();

    try {
      applyObjectChangesToDb(database, writeBatch, deleteBatch);
      transaction.markSuccessful();
    } finally {
      if (transaction != null) {
        transaction.close();
      }
    }

    long totalTransactionTime = clock.getElapsedRealtime();
    SharedLogger.Logger.debug("Total applyCogsVersionBatch() time including transaction: %d ms",
        totalTransactionTime - startTime);
  }

  /**
   * Deletes run before updates, so a key present in both lists ends up stored with the updated
   * object.
   */
  private void applyObjectChangesToDb(
      BriteDatabase database,
      Collection<? extends ModelObject<?>> updateObjects,
      Collection<ModelObjectKey<?>> deleteModelObjectKeys) {

    applyDeletes(database, deleteModelObjectKeys);
    applyUpdates(database, updateObjects);
  }

  /**
   * Loads the objects before deleting them so triggers receive full objects rather than keys. A
   * key with no stored object is still deleted but never reaches a trigger. Each trigger sees
   * every deleted object before the next trigger runs.
   */
  private void applyDeletes(BriteDatabase database, Collection<ModelObjectKey<?>> deleteBatch) {
    if (deleteBatch.isEmpty()) {
      return;
    }

    // Query for the objects specified in the delete batch.
    Map<ModelObjectKey<?>, ModelObject<?>> itemToDeleteMap = readByKeys(deleteBatch);
    long startTime = clock.getElapsedRealtime();

    for (ModelObjectKey<?> key : deleteBatch) {
      deleteObjectAndRelations(database, key);
    }

    long endTime = clock.getElapsedRealtime();
    SharedLogger.Logger.debug("Deleted %s objects from core tables in %s ms",
        deleteBatch.size(), endTime - startTime);

    for (DatabaseTrigger databaseTrigger : databaseTriggers) {
      for (ModelObject deleteObj : itemToDeleteMap.values()) {
        databaseTrigger.applyDelete(deleteObj);
      }
    }
    long totalEndTime = clock.getElapsedRealtime();
    SharedLogger.Logger.debug("Overall deleted %s items in %s ms",
        deleteBatch.size(), totalEndTime - startTime);
  }

  /**
   * Reads the current stored versions before overwriting, then passes each trigger the new object
   * and its previous version. For example, updating an existing id gives the trigger both
   * versions, while a new id gives it null as the previous version.
   */
  private void applyUpdates(BriteDatabase database,
      Collection<? extends ModelObject<?>> updateBatch) {
    if (updateBatch.isEmpty()) {
      return;
    }

    List<ModelObjectKey<?>> itemsToWriteKeys = new ArrayList<>();
    for (ModelObject item : updateBatch) {
      itemsToWriteKeys.add(item.getKey());
    }
    // Query for all the objects specified in the update batch.
    Map<ModelObjectKey<?>, ModelObject<?>> previousVersions = readByKeys(itemsToWriteKeys);
    long startTime = clock.getElapsedRealtime();

    // All core-table writes finish before any trigger runs, so triggers querying the object table
    // already see the new versions.
    for (ModelObject<?> item : updateBatch) writeObject(database, item);

    long endTime = clock.getElapsedRealtime();
    SharedLogger.Logger.debug("Updated %s objects in core tables in %s ms",
        updateBatch.size(), endTime - startTime);

    for (DatabaseTrigger databaseTrigger : databaseTriggers) {
      for (ModelObject<?> item : updateBatch) {

        // The previous version may be missing if this is an addition rather than an update.
        ModelObject<?> prevVersion = previousVersions.get(item.getKey());

        databaseTrigger.applyUpdate(item, prevVersion);
      }
    }

    long totalEndTime = clock.getElapsedRealtime();
    SharedLogger.Logger.debug("Overall updated %s items in %s ms",
        updateBatch.size(), totalEndTime - startTime);
  }

  /**
   * True when the query returns at least one row, meaning some put request is still queued.
   */
  boolean hasPendingPutRequests() {
    SqlDelightQuery sql = PendingWriteRequestObject.FACTORY.hasPutRequests();
    try (Cursor cursor = database.getWritableDatabase().query(sql)) {
      return cursor.moveToNext();
    }
  }

  /**
   * Maps service name to its metadata in query row order; if two rows had the same name, the later
   * row would replace the earlier.
   */
  @Override public Map<String, SyncServiceMetaData> readAllServiceMetadata() {
    List<MetaData.ServiceMetaData> metaDataModels =
            invokeListQuery(MetaData.FACTORY.readMetadata(),
                    MetaData.FACTORY.readMetadataMapper(MetaData.ServiceMetaData.CREATOR),
                    false);

    Map<String, SyncServiceMetaData> serviceMetaDataMap = new LinkedHashMap<>();
    for(MetaData.ServiceMetaData metaDataModel : metaDataModels) {
      serviceMetaDataMap.put(metaDataModel.service_name(),
              new SyncServiceMetaDataWrapper(metaDataModel));
    }

    return serviceMetaDataMap;
  }

  /**
   * Inserts one initial metadata row per service name in one transaction, so a failing insert
   * rolls back all of them.
   */
  @Override
  public void initializeServiceMetadata(Set<String> serviceNames) {
    // The local variable hides the database field here; the field is reached through
    // this.database.
    SupportSQLiteDatabase database = this.database.getWritableDatabase();
    BriteDatabase.Transaction transaction = this.database.newTransaction();

    try {
      for(String serviceName : serviceNames) {
            MetaDataModel.InsertInitialRow insertInitialRow
                    = new MetaDataModel.InsertInitialRow(database);
            insertInitialRow.bind(serviceName);
        this.database.executeInsert(insertInitialRow.getTable(), insertInitialRow);
      }

      transaction.markSuccessful();
    } finally {
      if(transaction != null) {
        transaction.close();
      }
    }
  }


  /**
   * Narrows the count to int with intValue, so a count above the int range would not come back
   * unchanged.
   */
  @Override public int count(ModelObjectType objectType) {
    return invokeSingletonQuery(SerumObject.FACTORY.countObjectsByType(objectType.getStableIdentifier()),
            SerumObject.FACTORY.countObjectsByTypeMapper()).intValue();
  }

  // --- Read

 @Override
  public <T extends ModelObject<?>> T readById(Class<T> objClazz, String id) {
    return readById(database.getReadableDatabase(), objClazz, id, true);
  }

  @Override public <T extends ModelObject<?>> T readByIdOrNull(Class<T> objClazz, String id) {
    return readById(database.getReadableDatabase(), objClazz, id, false);
  }

  /**
   * Lets callers read through a database handle they choose, such as the one used inside their own
   * transaction.
   */
  public <T extends ModelObject<?>> T readByIdOrNull(
      SupportSQLiteDatabase db, Class<T> objClazz, String id) {
    return readById(db, objClazz, id, false);
  }

  /**
   * Requires exactly one matching row. Zero or several rows either throw, when requireKeyIsPresent
   * is true, or return null; parse failures are rethrown unchecked.
   */
  private <T extends ModelObject<?>> T readById(
      SupportSQLiteDatabase db, Class<T> objClazz, String id, boolean requireKeyIsPresent) {
    ModelObjectType objectType = modelObjectRegistry.typeFromModelClass(objClazz);

    SqlDelightQuery sql = SerumObject.FACTORY.selectObjectById(objectType.getStableIdentifier(), id);
    RowMapper<byte[]> rowMapper = SerumObject.FACTORY.selectObjectByIdMapper();
    try (Cursor cursor = db.query(sql)) {
      if (cursor.getCount() != 1) {
        if (requireKeyIsPresent) {
          throw new IllegalArgumentException(
              "Found " + cursor.getCount() + " " + objectType.getClass().getSimpleName()
                  + " for id " + id);
        }
        return null;
      }
      cursor.moveToFirst();
      byte[] data = rowMapper.map(cursor);
      return (T) parseObject(objectType, data);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads objects of mixed types with one batched read per type. Keys with no stored object are
   * simply absent from the result, and duplicate keys collapse to one entry.
   */
  @Override
  public Map<ModelObjectKey<?>, ModelObject<?>> readByKeys(
      Collection<? extends ModelObjectKey<?>> keys) {

    // Split keys into batches based on kind.
    Map<ModelObjectType, List<String>> batchByType = groupKeysByType(keys);

    // Entries are keyed by each parsed object's own key, not by the requested key.
    Map<ModelObjectKey<?>, ModelObject<?>> itemMap = new HashMap<>();
    // Loop over each kind to read all items of that kind
    for (Map.Entry<ModelObjectType, List<String>> typeEntry : batchByType.entrySet()) {
      List<String> ids = typeEntry.getValue();
      Map<String, ? extends ModelObject<?>> readItems = innerReadByIds(typeEntry.getKey(), ids);

      for (ModelObject<?> item : readItems.values()) {
        itemMap.put(item.getKey(), item);
      }
    }
    return itemMap;
  }

  /**
   * Groups ids by key type, preserving request order within each type; duplicate ids are kept and
   * sent to the query again.
   */
  private Map<ModelObjectType, List<String>> groupKeysByType(
      Collection<? extends ModelObjectKey<?>> keys) {
    Map<ModelObjectType, List<String>> batchByType = new HashMap<>();

    for (ModelObjectKey<?> key : keys) {
      List<String> ids;
      if (batchByType.containsKey(key.getType())) {
        ids = batchByType.get(key.getType());
      } else {
        ids = new ArrayList<>();
        batchByType.put(key.getType(), ids);
      }
      ids.add(key.getId());
    }
    return batchByType;
  }

  // Load each of the items with the provided ids from the db.
  @Override
  public <T extends ModelObject<?>> Map<String, T> readByIds(Class<T> modelObjectClazz,
      Collection<String> ids) {
    ModelObjectType objectType = modelObjectRegistry.typeFromModelClass(modelObjectClazz);
    return innerReadByIds(objectType, ids);
  }

  /**
   * Runs one query per batch of at most 500 ids and merges the results keyed by object id in
   * cursor order. Ids with no row are absent; an empty id collection runs no query and returns an
   * empty map.
   */
  private <T extends ModelObject<?>> Map<String, T> innerReadByIds(ModelObjectType modelObjectType,
                                                                   Collection<String> ids) {
    SerumObjectModel.SelectIdsAndObjectsByIdsMapper<
            SerumObjectModel.SelectIdsAndObjectsByIdsModel> mapper =
            SerumObject.FACTORY.selectIdsAndObjectsByIdsMapper(
                    SerumObject.SelectIdsAndObjectsByIds.CREATOR);

    SupportSQLiteDatabase db = database.getReadableDatabase();
    List<String[]> params = getParameterBatchesForPreparedStatement(ids);
    Map<String, T> itemMap = new LinkedHashMap<>();

    for (String[] paramsBatch : params) {
      SqlDelightQuery sql = SerumObject.FACTORY.selectIdsAndObjectsByIds(
                      modelObjectType.getStableIdentifier(), paramsBatch);
      try (Cursor cursor = db.query(sql)) {
        while (cursor.moveToNext()) {
          SerumObjectModel.SelectIdsAndObjectsByIdsModel modelObject = mapper.map(cursor);
          T parsed = (T) parseObject(modelObjectType, modelObject.object_blob());
          itemMap.put(modelObject.object_id(), parsed);
        }
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    return itemMap;
  }

 // Split ids into batches of at most MAX_PARAMETER_BATCH_SIZE.
 private List<String[]> getParameterBatchesForPreparedStatement(Collection<String> ids) {
   String[] parameters = ids.toArray(new String[ids.size()]);

   List<String[]> paramBatches = new ArrayList<>();
   for (int i = 0; i < parameters.length; ) {
     // Takes a full batch or whatever remains, so the last batch is the only one that can be
     // shorter.
     int batchLength = Math.min(MAX_PARAMETER_BATCH_SIZE, parameters.length - i);
     String[] batch = new String[batchLength];
     System.arraycopy(parameters, i, batch, 0, batch.length);
     paramBatches.add(batch);
     i += batchLength;
   }

   return paramBatches;
 }

  // --- Query

  @Override public Observable<Set<ModelObject<?>>> queryByKeys(
      Collection<? extends ModelObjectKey<?>> keys) {
    // Split keys into batches based on kind.
    Map<ModelObjectType, List<String>> batchByType = groupKeysByType(keys);

    List<Observable<List<ModelObject<?>>>> observables = new ArrayList<>();
    // Loop over each kind to query all items of that kind
    for (Map.Entry<ModelObjectType, List<String>> typeEntry : batchByType.entrySet()) {
      observables.add(queryByIds(typeEntry.getKey(), typeEntry.getValue()));
    }
    return Observable.combineLatest(observables, objs -> {
      int size = 0;
      for (Object obj : objs) {
        size += ((List) obj).size();
      }
      // Sized to the total number of objects in all the lists so the set does not need to grow
      // while filling.
      Set<ModelObject<?>> result = new HashSet<>(size);
      for (Object obj : objs) {
        List<ModelObject<?>> o = (List<ModelObject<?>>) obj;
        result.addAll(o);
      }
      return result;
    });
  }

  /**
   * Live query for one object: it re-emits when the object table changes, and emits an empty
   * Optional when no row matches.
   */
  @Override
  public Observable<Optional<ModelObject<?>>> queryByKey(ModelObjectKey<?> key) {
    SqlDelightQuery sql = SerumObject.FACTORY.selectObjectById(
            key.getType().getStableIdentifier(), key.getId());
    RowMapper<byte[]> rowMapper = SerumObject.FACTORY.selectObjectByIdMapper();
    return database.createQuery(sql.getTables(), sql)
            .mapToOneOrDefault(
                    cursor -> Optional.of(parseObject(key.getType(), rowMapper.map(cursor))),
                    Optional.empty());
  }

  /**
   * One live query per batch of at most 500 ids, combined so each emission holds the latest rows
   * of every batch in batch order.
   */
  private <T extends ModelObject<?>> Observable<List<T>> queryByIds(ModelObjectType modelObjectType,
                                                                    Collection<String> ids) {

    SerumObjectModel.SelectIdsAndObjectsByIdsMapper<
            SerumObjectModel.SelectIdsAndObjectsByIdsModel> mapper =
            SerumObject.FACTORY.selectIdsAndObjectsByIdsMapper(
                    SerumObject.SelectIdsAndObjectsByIds.CREATOR);

    // Ids for this type are split into batches of 500, one statement per batch.
    List<Observable<List<T>>> observables = new ArrayList<>();
    for (String[] paramsBatch : getParameterBatchesForPreparedStatement(ids)) {
      SqlDelightQuery sql = SerumObject.FACTORY.selectIdsAndObjectsByIds(
              modelObjectType.getStableIdentifier(), paramsBatch);
      QueryObservable queryObservable = database.createQuery(sql.getTables(), sql);
      observables.add(queryObservable.mapToList(cursor -> {
        SerumObjectModel.SelectIdsAndObjectsByIdsModel modelObject = mapper.map(cursor);
        byte[] blob = modelObject.object_blob();
        return (T) parseObject(modelObjectType, blob);
      }));
    }

    return Observable.combineLatest(observables, lists -> {
      List<T> result = new ArrayList<>();
      for (Object list : lists) {
        result.addAll((List<T>) list);
      }
      return result;
    });
  }

  /**
   * Returns an open cursor over every object of the type; the caller must close it.
   */
  private Cursor readAll(ModelObjectType objClazz) {
    return database.getReadableDatabase().query(
            SerumObject.FACTORY.selectObjectsByType(objClazz.getStableIdentifier()));
  }

  /**
   * Live list of every object of the type, parsed again each time the query re-runs after a table
   * change.
   */
  @Override
  public <T extends ModelObject<?>> Observable<List<T>> queryAll(
          ModelObjectType objectType) {
    SqlDelightQuery sql = SerumObject.FACTORY.selectObjectsByType(objectType.getStableIdentifier());
    QueryObservable queryObservable = database.createQuery(sql.getTables(), sql);
    RowMapper<byte[]> rowMapper = SerumObject.FACTORY.selectObjectsByTypeMapper();
    return queryObservable.mapToList(cursor -> {
      byte[] data = rowMapper.map(cursor);
      return (T) parseObject(objectType, data);
    });
  }

  /**
   * Parses every stored object of the type into a list; a parse failure is rethrown unchecked and
   * the cursor is still closed.
   */
  @Override
  public <T extends ModelObject<?>> List<T> readAndParseAll(ModelObjectType objectType) {
    try (Cursor cursor = readAll(objectType)) {
      RowMapper<byte[]> rowMapper = SerumObject.FACTORY.selectObjectsByTypeMapper();
      List<T> result = new ArrayList<>();
      while (cursor.moveToNext()) {
        result.add((T) parseObject(objectType, rowMapper.map(cursor)));
      }
      return result;
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override public <T extends ModelObject<?>> List<T> readAndParseAll(
          Class<T> objClazz) {
    ModelObjectType objectType = modelObjectRegistry.typeFromModelClass(objClazz);
    return readAndParseAll(objectType);
  }

  private ModelObject<?> parseObject(ModelObjectType objClazz, byte[] payload)
         throws IOException {
    return modelObjectRegistry.parse(objClazz, payload);
  }

  /**
   * Must follow requiresSyntheticTableRebuild, which fills the drop and rebuild sets and sets the
   * flag; the flag starts null, so calling this first fails on unboxing. In one transaction it
   * drops tables, recreates stale trigger tables, replays every stored object into the rebuilt
   * triggers, then rewrites the version rows. The flag is cleared only if all of that succeeds.
   */
  @Override
  public void rebuildSyntheticTables() {
    if(!this.requiresSyntheticTableRebuild) {
      throw new IllegalStateException(
              "Attempted to rebuild synthetic tables when " +
                      "requiresSyntheticTableRebuild is false.");
    }

    BriteDatabase.Transaction transaction = database.newTransaction();
    Cursor existingObjectCursor = null;
    long startTime = clock.getElapsedRealtime();

    try {
      // Drop all old tables.
      for(String tableName : tablesToDrop) {
        database.execute(DROP_TABLE_IF_EXISTS.replace("?", tableName));
      }

      // Create the tables of the triggers that are out of date.
      for(DatabaseTrigger databaseTrigger : storeFiltersToRebuild) {
        databaseTrigger.create(database.getWritableDatabase());
      }

      // Apply all objects to the new tables.
      List<ModelObject<?>> modelObjects = new ArrayList<>();
      SqlDelightQuery readAllObjectsQuery = SerumObject.FACTORY.selectAllObjects();
      SerumObjectModel.SelectAllObjectsMapper<SerumObject.SelectAllObjects>
              allObjectsMapper =
              SerumObject.FACTORY.selectAllObjectsMapper(
                      SerumObject.SelectAllObjects.CREATOR);
      // Reads through the writable database, the same handle the transaction runs on.
      existingObjectCursor =
              database.getWritableDatabase().query(readAllObjectsQuery);

      // The count is taken separately from the cursor and later decides whether a partial last
      // batch remains.
      int count = invokeSingletonQuery(SerumObject.FACTORY.countAllObjects(),
              SerumObject.FACTORY.countAllObjectsMapper(), true).intValue();
      if (count != 0) {
        int batchCount = 0;

        while (existingObjectCursor.moveToNext()) {
          SerumObject.SelectAllObjects selectAllObjects
                  = allObjectsMapper.map(existingObjectCursor);
          ModelObject<?> parsedObj =
                  parseObject(modelObjectRegistry.typeFromRaw(selectAllObjects.object_type()),
                  selectAllObjects.object_blob());

          modelObjects.add(parsedObj);
          batchCount++;
          // Flushes every 10,000 objects to limit how many parsed objects are held at once. Each
          // object is replayed with a null previous version, as if newly added.
          if (batchCount % DEFAULT_BATCH_SIZE == 0) {
            for (DatabaseTrigger trigger : storeFiltersToRebuild) {
              for (ModelObject object : modelObjects) {
                trigger.applyUpdate(object, null);
              }
            }
            modelObjects.clear();
          }
        }

        // Handles the leftover. For example, 25,000 objects flush at 10,000 and 20,000, leaving
        // 5,000 applied here; exactly 20,000 leaves an empty list, so this is skipped.
        if (count % DEFAULT_BATCH_SIZE != 0) {
          for (DatabaseTrigger trigger : storeFiltersToRebuild) {
            for (ModelObject object : modelObjects) {
              trigger.applyUpdate(object, null);
            }
          }
        }
      }

      // Write the versions for each database trigger
      DatabaseTriggerTableVersionModel.DeleteFromTable deleteOldTableVersions =
          new DatabaseTriggerTableVersionModel.DeleteFromTable(database.getWritableDatabase());
      // Clears every version row, then writes one row per table for every trigger, including
      // triggers that were not rebuilt, so the table matches the current trigger set.
      database.executeUpdateDelete(deleteOldTableVersions.getTable(), deleteOldTableVersions);
      DatabaseTriggerTableVersionModel.WriteVersions writeVersions =
          new DatabaseTriggerTableVersionModel.WriteVersions(database.getWritableDatabase());
      for(DatabaseTrigger databaseTrigger : databaseTriggers) {
        for(String table : databaseTrigger.tableNames()) {
          writeVersions.bind(table, databaseTrigger.version());
          database.executeInsert(writeVersions.getTable(), writeVersions);
        }
      }
      transaction.markSuccessful();
    } catch(IOException e) {
      throw new RuntimeException(e);
    } finally {
      if(existingObjectCursor != null) {
        existingObjectCursor.close();
      }
      transaction.end();
    }
    this.requiresSyntheticTableRebuild = false;
    SharedLogger.Logger.debug("Rebuilt SyntheticTables in %d ms.",
            clock.getElapsedRealtime() - startTime);
  }

  /**
   * Computed once and cached. Comparing stored table versions with the current triggers gives
   * three cases. A trigger table with no stored version is rebuilt without a drop. A stored table
   * that no trigger owns is only dropped. A version mismatch drops all of that trigger's tables
   * and rebuilds it.
   */
  @Override
  public boolean requiresSyntheticTableRebuild() {
    if (requiresSyntheticTableRebuild != null) {
      return requiresSyntheticTableRebuild;
    }

    SupportSQLiteDatabase db = database.getReadableDatabase();
    SqlDelightQuery sql = DatabaseTriggerTableVersion.FACTORY.readVersions();
    Map<String, Long> databaseTriggerVersions = new HashMap<>();
    Map<String, DatabaseTrigger> storeFiltersByName = new LinkedHashMap<>();
    try (Cursor cursor = db.query(sql)) {
      DatabaseTriggerTableVersionModel.Mapper<DatabaseTriggerTableVersion> mapper =
              DatabaseTriggerTableVersion.FACTORY.readVersionsMapper();
      while (cursor.moveToNext()) {
        DatabaseTriggerTableVersion versionRow = mapper.map(cursor);
        // Collects every stored table name with its version before the comparison below.
        databaseTriggerVersions.put(versionRow.table_name_(), versionRow.version());
      }
    }

    for (DatabaseTrigger databaseTrigger : databaseTriggers) {
      for (String tableName : databaseTrigger.tableNames()) {
        // If two triggers name the same table, the later trigger owns it in this map.
        storeFiltersByName.put(tableName, databaseTrigger);

        // If it's not there, mark as needed to be rebuilt but don't drop it.
        if (!databaseTriggerVersions.containsKey(tableName)) {
          storeFiltersToRebuild.add(databaseTrigger);
        }
      }
    }

    for (Map.Entry<String, Long> versionEntry : databaseTriggerVersions.entrySet()) {
      DatabaseTrigger databaseTrigger = storeFiltersByName.get(versionEntry.getKey());
      // No trigger owns this table anymore, so drop it.
      if (databaseTrigger == null) {
        String tableToDrop = versionEntry.getKey();
        tablesToDrop.add(tableToDrop);
      } else if (!versionEntry.getValue().equals(databaseTrigger.version())) {
        tablesToDrop.addAll(databaseTrigger.tableNames());
        storeFiltersToRebuild.add(databaseTrigger);
      }
    }

    requiresSyntheticTableRebuild = !storeFiltersToRebuild.isEmpty() || !tablesToDrop.isEmpty();
    return requiresSyntheticTableRebuild;
  }

  /**
   * An open version-sync transaction is closed without being marked successful, so its changes
   * roll back before the database is closed.
   */
  @Override
  public void close() {
    if (isVersionSyncInProgress) {
      isVersionSyncInProgress = false;
      currentTransaction.close();
      currentTransaction = null;
    }
    database.close();
  }

  /**
   * Serializes the object and writes it under its id and type identifier with the InsertOrReplace
   * statement; the write goes through BriteDatabase, so live queries on the table are notified.
   */
  private static <T extends ModelObject> void writeObject(BriteDatabase database, T update) {
    byte[] serializedObjectBlob = update.toByteArray();
    ModelObjectType objectType = update.getType();
    SerumObjectModel.InsertOrReplace serumObjIR =
        new SerumObjectModel.InsertOrReplace(database.getWritableDatabase());
    serumObjIR.bind(update.getKey().getId(),
        objectType.getStableIdentifier(),
        serializedObjectBlob);
    database.executeInsert(serumObjIR.getTable(), serumObjIR);

    SharedLogger.Logger.debug("Updated %s of type %s from table %s",
        update.getKey().getId(),
        update.getKey().getType(),
        serumObjIR.getTable());
  }

  /**
   * Deletes the row matching both the id and the type identifier of the key, so an object of
   * another type with the same id is not touched.
   */
  private static void deleteObjectAndRelations(BriteDatabase db, ModelObjectKey<?> modelObjectKey) {
    SerumObjectModel.DeleteObject deleteObj =
        new SerumObjectModel.DeleteObject(db.getWritableDatabase());

    deleteObj.bind(modelObjectKey.getId(),
        modelObjectKey.getType().getStableIdentifier());
    db.executeUpdateDelete(deleteObj.getTable(), deleteObj);

    SharedLogger.Logger.debug("Deleted %s of type %s from table %s",
        modelObjectKey.getId(),
        modelObjectKey.getType(),
        deleteObj.getTable());
  }
}

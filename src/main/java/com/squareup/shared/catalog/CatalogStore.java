package com.squareup.shared.catalog;

import com.squareup.api.items.Item;
import com.squareup.api.items.Type;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2ObjectType;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.sql.SQLCursor;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.sync.ObjectId;

/**
 * Persistent catalog storage. Methods that take a Class or an object type return only objects of
 * that type.
 */
public interface CatalogStore {
  /** Creates and opens {@link CatalogStore database} if none exists. */
  interface Factory {
    /**
     * Opens the store at the given file, creating the database first if none exists.
     */
    CatalogStore open(File catalogFile);
  }

  /**
   * Rebuilds the synthetic tables, reporting progress to {@code progressNotifier}. See
   * {@link CatalogStore#requiresSyntheticTableRebuild()}.
   */
  void rebuildSyntheticTables(ProgressNotifier progressNotifier);

  /** Returns true if the synthetic tables need to be rebuilt from the raw data. */
  boolean requiresSyntheticTableRebuild();

  /**
   * Releases the underlying database. The store must not be used afterwards.
   */
  void close();

  /** Returns a {@link SQLCursor} over all objects of type {@code objectType}. */
  SQLCursor readAll(com.squareup.shared.catalog.models.CatalogObjectType objectType);

  /**
   * Returns a {@link SQLCursor} over all {@link CatalogConnectV2Object}s of type
   * {@code objectType}.
   */
  SQLCursor readAllConnectV2Objects(CatalogConnectV2ObjectType objectType);

  /**
   * Returns a list of all Connect V2 object types that have been synced from the server.
   */
  List<CatalogObjectType> readAllSyncedConnectV2ObjectTypes();

  /** Returns all objects of type {@code objectType} as List. */
  <T extends CatalogObject<?>> List<T> readAndParseAll(
      com.squareup.shared.catalog.models.CatalogObjectType objectType);

  /**
   * Returns all objects of type {@code objectType} as List. The list is empty if no such objects
   * are found.
   */
  <T extends CatalogConnectV2Object> List<T> readAndParseAllConnectV2Objects(
      CatalogConnectV2ObjectType objectType);

  /**
   * Returns an object by id, of a given type.
   * <p>
   * Returns null when an object of the given id doesn't exist (for example it may have been
   * deleted) or when that id is mapped to an object of a different type than the one specified.
   */
  <T extends CatalogObject<?>> T readByIdOrNull(Class<T> objectClass, String id);

  /** Returns an object by id, of a given type. */
  <T extends CatalogObject<?>> T readById(Class<T> objectClass, String id);

  /** Returns an object or null, by token, of a given type. */
  <T extends CatalogObject<?>> T readByTokenOrNull(Class<T> objectClass, String token);

  /** Returns objects by id, of a given type. */
  <T extends CatalogObject<?>> Map<String, T> readByIds(Class<T> objectClass, Collection<String> ids);

  /** Returns objects by tokens, of a given type. */
  <T extends CatalogObject<?>> Map<String, T> readByTokens(Class<T> objectClass, Collection<String> tokens);

  /** Returns a {@link CatalogConnectV2Object} by object id. */
  <T extends CatalogConnectV2Object> T readConnectV2ObjectById(Class<T> objectClass,
      String id);

  /**
   * Returns a list of {@link CatalogConnectV2Object}s by object ids.
   */
  <T extends CatalogConnectV2Object> List<T> readConnectV2ObjectsByIds(Class<T> objectClass,
      Collection<String> ids);

  /**
   * Returns a list of object ids for all objects of type {@code objectType}, restricted by
   * {@code itemTypes}.
   */
  List<String> readIdsForAllObjectsOfType(
      com.squareup.shared.catalog.models.CatalogObjectType objectType,
      List<Item.Type> itemTypes);

  /** Returns the number of items with the given types. */
  int countItemsWithTypes(List<Item.Type> itemTypes);

  /** Returns a count of all items related to a given sparse join. */
  int countRelatedItems(ManyToMany.Lookup<CatalogItem, ?> lookup,
      List<Item.Type> itemTypes);

  /** Returns the number of objects with the given type. */
  int count(com.squareup.shared.catalog.models.CatalogObjectType objectType);

  /** Returns the ids of the objects related through the given lookup. */
  <T extends CatalogObject<?>> List<String> resolveIdsForRelationship(ManyToMany.Lookup<T, ?> lookup);

  /** Selects related objects for given query. */
  <T extends CatalogObject<?>> List<T> resolve(ManyToMany.Lookup<T, ?> lookup);
  <T extends CatalogObject<?>> List<T> resolve(ManyToMany.Lookup<T, ?> lookup, List<Item.Type> typeConstraint);
  <T extends CatalogObject<?>, J extends CatalogObject<?>> TypedCursor<Related<T, J>> resolveOuter(
      ManyToMany.Lookup<T, J> lookup);
  <T extends CatalogObject<?>> List<String> resolveRelatedObjectIds(ManyToMany.Lookup<T, ?> lookup, List<String> referentIds);
  <T extends CatalogObject<?>> List<T> resolveMemberships(ManyToMany.Lookup<T, ?> lookup, List<String> referentIds);
  <T extends CatalogObject<?>> List<T> findReferrers(CatalogRelation relation, List<String> memberType);
  /**
   * Returns ids of objects of the listed entity types that reference the given local object.
   */
  List<ObjectId> findReferences(Type entityType, String localId, List<Type> entityTypes);

  /** Pending write request APIs. */
  void deletePendingWriteRequest(long pendingWriteRequestId);
  /**
   * Returns requests queued by writeAndEnqueue that have not yet been deleted with
   * deletePendingWriteRequest.
   */
  List<PendingWriteRequest> readPendingWriteRequests();
  /**
   * Writes the upserts and deletes locally and queues the request for sending, so local edits are
   * visible before the server replies.
   */
  void writeAndEnqueue(Collection<? extends CatalogObject<?>> upserts,
      Collection<? extends CatalogObject<?>> deletes, Request request);

  /**
   * Writes Connect V2 objects locally, replacing stored objects of the same ids, and deletes
   * others; nothing is queued for the server.
   */
  void writeConnectV2Objects(Collection<CatalogConnectV2Object> toUpdate,
      Collection<CatalogConnectV2Object> toDelete);

  /**
   * Closes a sync that beginVersionSync opened. Passing false for success leaves the sync marked
   * incomplete, which readVersionSyncIncomplete reports.
   */
  void endVersionSync(long newCogsVersion, boolean success, Date lastUpdated);
  /**
   * @param cogsObjectsToUpsert Cogs objects sent from the server in a Cogs sync.
   * @param cogsObjectIdsToDelete Cogs objects that need to be removed from the local database.
   * @param forceApplyClientObjects whether client objects should be applied as well.
   */
  void applyCogsVersionBatch(List<? extends CatalogObject<?>> cogsObjectsToUpsert,
      List<? extends CatalogObject<?>> cogsObjectIdsToDelete,
      boolean forceApplyClientObjects);

  /**
   * @param connectV2ObjectsToUpsert Connect V2 objects sent from the server in a Connect V2 sync.
   * @param connectV2ObjectIdsToDelete Connect V2 objects that need to be removed from the local
   *        database.
   */
  void applyConnectV2Batch(List<CatalogConnectV2Object> connectV2ObjectsToUpsert,
      List<CatalogConnectV2Object> connectV2ObjectIdsToDelete);

  /**
   * Prepares the store before a sync update begins.
   *
   * @param syncObjectTypes object types to sync.
   * @param supportedObjectTypes all object types supported.
   *
   * @return whether the sync this method is preparing for should be performed.
   */
  boolean beginVersionSync(long timeStamp, List<CatalogObjectType> syncObjectTypes,
      List<CatalogObjectType> supportedObjectTypes);

  /** Returns true if last cogs sync/version is incomplete. */
  boolean readVersionSyncIncomplete();

  /**
   * The server version last applied locally, used as the starting point for the next Cogs sync.
   */
  long readCogsAppliedServerVersion();

  /**
   * Boxed Long, so it can be null when no session id has been written yet.
   */
  Long readSessionId();

  /**
   * Stored value that readSessionId returns later.
   */
  void writeSessionId(long sessionId);

  /**
   * Time of the last sync, as recorded by endVersionSync.
   */
  Date readLastSyncTimestamp();

  /** Returns the client state sequence. */
  long readClientStateSeq();

  /** Writes the new client state sequence. */
  void writeClientStateSeq(long newSeqValue);

  /**
   * Receives progress while rebuildSyntheticTables runs.
   */
  interface ProgressNotifier {
    /**
     * Called with the number of objects rebuilt so far.
     */
    void onNext(int numberRebuilt);
  }
}

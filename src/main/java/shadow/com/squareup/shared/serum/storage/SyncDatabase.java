package shadow.com.squareup.shared.serum.storage;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.model.ModelObjectType;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;
import shadow.com.squareup.shared.serum.network.WritableSessionState;
import shadow.com.squareup.shared.serum.util.Optional;

/**
 * Details operations that must be performed on a Serum sync database.
 */
public interface SyncDatabase extends AutoCloseable {
  /**
   * A simple callback indicating that a certain amount of sync progress has completed.
   */
  interface ProgressNotifier {
    /**
     * Called when the next {@code total} items have occurred during the operation.
     *
     * @param total the total number of items digested so far
     */
    void onNext(int total);
  }

  /**
   * Reads all request write requests that have yet to be accepted by the server.
   *
   * @return a list containing any PutRequest not acknowledged
   */
  List<SerumEndpoint.PutRequest> readPendingWriteRequests();

  /**
   * Remove a pending write request from the write queue
   *
   * @param entry the entry to be removed
   */
  void deletePendingWriteRequest(WritableSessionState entry);

  /**
   * Write a batch of objects and corresponding keys to the database.
   *
   * @param keys a list of model object versions to possibly delete
   * @param values a list of items to store or null markers for items to delete
   */
  void applyVersionBatch(List<ModelObjectKey<?>> keys, List<? extends ModelObject<?>> values);

  /**
   * Adds a {@link SerumEndpoint.PutRequest} to the queue of writes to perform.
   *
   * @param request the put request containing all objects to write/delete
   */
  void writeAndEnqueue(SerumEndpoint.PutRequest request);

  /**
   * Reads all items of the passed in type.
   *
   * @return a list containing all contained items
   */
  <T extends ModelObject<?>> List<T> readAndParseAll(ModelObjectType type);

  /**
   * Reads all items of the passed in type.
   *
   * @return a list containing all contained items
   */
  <T extends ModelObject<?>> List<T> readAndParseAll(Class<T> clazz);

  /**
   * Returns an observable of all items of the specified type.
   *
   * @return an observable of a list containing all contained items
   */
  <T extends ModelObject<?>> Observable<List<T>> queryAll(ModelObjectType type);

  /**
   * Reads the items from the database, providing them as a map from their item id to the optional
   * model object found in the database. The result map is guaranteed to contain a key for each of
   * the given search ids.
   *
   * @param itemIds a list of model object IDs to check for
   * @return a map from the models object ID's to the database store model object
   */
  <T extends ModelObject<?>> Map<String, T> readByIds(Class<T> model, Collection<String> itemIds);

  /**
   * Reads the item from the database, providing it as a map from the model ID or null if no item
   * exists for the id. The resulting item is guaranteed if present to have the ID and class given.
   *
   * @param modelId the id of the model object
   * @param model the class of the object to lookup
   * @return the found model object matching the parameters or null if none is found
   */
  <T extends ModelObject<?>> T readByIdOrNull(Class<T> model, String modelId);

  /**
   * Reads the item from the database, providing it as a map from the model ID. The resulting item
   * is guaranteed if present to have the ID given.
   *
   * @param modelId the id of the model object
   * @param model the class of the object to lookup
   * @return the found model object matching the parameters or throws an exception if not found
   */
  <T extends ModelObject<?>> T readById(Class<T> model, String modelId);

  /**
   * Reads the items from the database, providing them as a map from the keys to the optional current
   * version of these items. The result map is guaranteed to contain a key for each of the given search
   * keys.
   *
   * @param keys a list of model object keys to check for
   * @return a map from the object based model object to the database store
   */
  Map<ModelObjectKey<?>, ModelObject<?>> readByKeys(
      Collection<? extends ModelObjectKey<?>> keys);

  /**
   * Reads the items from the database, providing them as an observable containing all items which match the keys.
   *
   * @param keys a list of model object keys to check for
   * @return an observable of the set of model objects matching the keys
   */
  Observable<Set<ModelObject<?>>> queryByKeys(Collection<? extends ModelObjectKey<?>> keys);

  /**
   * Returns an observable of an item of the specified type with the specified key.
   *
   * @param key the key of the object to emit
   * @return the object if found
   */
  Observable<Optional<ModelObject<?>>> queryByKey(ModelObjectKey<?> key);

  /**
   * @return the number of items stored of the given type
   */
  int count(ModelObjectType type);

  /**
   * Reads the current client state sequence number for the given serviceName. This will be the last sequence number
   * successfully acknowledged by the server.
   *
   * @param serviceName the serviceName we are querying for
   * @return the last client state sequence or 0 if no request has succeeded
   */
  long readClientStateSeq(String serviceName);

  /**
   * Writes the current client state sequence.
   *
   * @param serviceName the serviceName to write a sequence to
   * @param sequence the desired client state sequence
   */
  void writeClientStateSeq(String serviceName, long sequence);

  /**
   * Writes the session ID for the given serviceName.
   */
  void writeSessionId(String serviceName, long sessionId);

  /**
   * Marks the beginning of a sync.
   *
   * @param serviceName the service for which to begin a sync
   * @param sessionId The session ID from session/set.
   * @param syncToken An opaque marker identifying the sync, returned by version/list.
   * @return true if a new sync is beginning, or false if we're resuming a sync that was
   *     already in progress.
   */
  boolean beginVersionSync(String serviceName, long sessionId, String syncToken);

  /**
   * Marks the end of a sync.
   *
   * @param serviceName the service for which to end a sync
   * @param sessionId The session ID from session/set.
   * @param syncToken The opaque marker used to identify this sync, returned by version/list.
   * @param successful If true, indicates the sync has finished successfully. Otherwise, leaves the
   *     sync incomplete.
   * @param serverTimestamp The timestamp from the backend at which the sync was started
   */
  void endVersionSync(
      String serviceName,
      long sessionId,
      String syncToken,
      boolean successful,
      Date serverTimestamp);

  /**
   * Fetches the stored sequence numbers / session IDs / marker tokens, one for each serviceName.
   */
  Map<String, SyncServiceMetaData> readAllServiceMetadata();

  /**
   * Sets up the database for the passed in serviceNames. This will ensure that all table and synthetic tables
   * are correctly set up.
   *
   * @param serviceNames the set of available services as stored in the database
   */
  void initializeServiceMetadata(Set<String> serviceNames);

  /**
   * Checks whether the synthetic tables need to be rebuilt.
   *
   * @return true if the synthetic tables need to be rebuilt
   */
  boolean requiresSyntheticTableRebuild();

  /**
   * Drops and recreates all synthetic tables and copies in objects.
   *
   * @see SyncDatabase.ProgressNotifier
   */
  void rebuildSyntheticTables();

  /**
   * Closes any underlying database.
   */
  @Override void close();
}

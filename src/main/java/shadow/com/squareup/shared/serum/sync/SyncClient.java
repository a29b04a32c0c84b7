package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.List;

import javax.annotation.CheckReturnValue;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.model.ModelObjectType;
import shadow.com.squareup.shared.serum.util.Function;
import shadow.com.squareup.shared.utils.ElapsedTime;

/**
 * A sync client -- a client that accesses the local data store and syncs remote data with the
 * server.
 */
public interface SyncClient {

  /** Represents a connection to the backing data store. */
  interface Local {

    /**
     * Indicates whether this instance can write to the local data store.
     *
     * @return {@code true} if this client is configured to support writes.
     */
    boolean canWrite();

    /**
     * Writes all Model Objects provided to the local data store and removes the entries for the
     * given keys.
     *
     * @param writes {@code Collection} of {@code ModelObject<?>} to persist locally
     * @param deletions keys of the entries to be removed from the local data store
     */
    @SuppressWarnings("unchecked")
    void write(
        Collection<? extends ModelObject<?>> writes,
        Collection<ModelObjectKey<?>> deletions);

    /**
     * Finds and returns the instance matching the specified ID.
     *
     * @param modelObjectClass Model Object Class to query
     * @param id ID of the instance to return
     * @param <T> Model Object type to return
     * @return The instance matching the specified ID
     */
    <T extends ModelObject<?>> T findById(Class<T> modelObjectClass, String id);

    /**
     * Finds and returns the instance matching the specified ID, or null if none is found.
     *
     * @param modelObjectClass Model Object Class to query
     * @param id ID of the instance to return
     * @param <T> Model Object type to return
     * @return The instance matching the specified ID or null if not found
     */
    <T extends ModelObject<?>> T findByIdOrNull(Class<T> modelObjectClass, String id);

    /**
     * Finds and returns all instances in the data store of the given {@code ModelObjectType}.
     *
     * @param modelObjectType Type of Model Object to query
     * @param <T> Model Object type to return
     * @return Any instances found of the given type or an empty list.
     */
    <T extends ModelObject<?>> List<T> findAllByType(ModelObjectType<?> modelObjectType);

    /**
     * Finds and returns all instances in the data store bound to the provided Model Object
     * Class.
     *
     * @param modelObjectClass Model Object type to query
     * @return Any instances found of the given type or an empty list
     */
    <T extends ModelObject<?>> List<T> findAllByType(Class<T> modelObjectClass);

    /**
     * Checks whether the local data store has applied the given server version.
     *
     * @param serverVersion The version to check against in local storage
     * @return True if the Local instance has seen and applied the version
     */
    boolean hasAppliedServerVersion(String serverVersion);
  }

  /**
   * Executes the given {@code function} with the local data store.
   *
   * @param function {@code Function} to apply to the local data store
   * @param <T> The type of the return value from the function
   * @return A single that emits the result of the function
   */
  @CheckReturnValue <T> Single<T> execute(Function<Local, T> function);

  /**
   * Synchronizes the local data store with the data server.
   *
   * @return Resulting {@code Completable} from the sync
   */
  @CheckReturnValue Completable sync();

  /**
   * Synchronizes the local data store with the data server in the foreground.
   *
   * @param lastSyncAge Max age of the last sync before a new sync is needed
   * @return Resulting {@code Observable<SyncState>} from the sync
   */
  @CheckReturnValue Observable<SyncState> foregroundSync(ElapsedTime lastSyncAge);

  /**
   * Prevents synchronization between the local data store and the data server until the returned
   * lock is released.
   *
   * @return Resulting {@link SerumSyncLock} from the prevent sync request
   */
  @CheckReturnValue Single<SerumSyncLock> preventSync();

  /**
   * Releases a lock obtained from {@link #preventSync()}, allowing synchronization between the
   * local data store and the data server again.
   *
   * @return Completable to confirm the lock has been released
   */
  @CheckReturnValue Completable releaseSyncLock(SerumSyncLock lock);
}

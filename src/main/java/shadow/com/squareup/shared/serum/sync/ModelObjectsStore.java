package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.inject.Inject;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.storage.SyncDatabase;
import shadow.com.squareup.shared.serum.store.Store;
import shadow.com.squareup.shared.serum.util.Optional;

/**
 * Serves a single list of objects by ID, as well as allowing objects to be saved.
 */
public class ModelObjectsStore
        implements Store<Collection<ModelObjectKey<?>>, Set<ModelObject<?>>> {
    private final SyncDatabase syncDatabase;
    private final Scheduler fileScheduler;
    private final SyncClient serumSerumClient;

    @Inject
    public ModelObjectsStore(SyncDatabase syncDatabase, Scheduler fileScheduler, SyncClient syncClient) {
        this.syncDatabase = syncDatabase;
        this.fileScheduler = fileScheduler;
        this.serumSerumClient = syncClient;
    }

    @Override
    public Observable<Set<ModelObject<?>>> get(Collection<ModelObjectKey<?>> ids) {
        // An empty key set returns an empty set at once and never touches the database or
        // scheduler.
        if (ids.isEmpty()) {
            return Observable.just(Collections.emptySet());
        }
        else {
            // Drops repeated equal sets and runs the query on the file scheduler.
            return syncDatabase.queryByKeys(ids)
                    .distinctUntilChanged()
                    .subscribeOn(fileScheduler);
        }
    }

    /**
     * Save the given objects and sync the storage, intended for use when no writes in a batch are expected to be
     * pending.
     */
    @CheckReturnValue
    public Completable put(Set<? extends ModelObject<?>> modelObjects) {
        // The sync starts only after the write succeeds; a write error ends the completable
        // without syncing.
        return serumSerumClient.execute(local -> {
            local.write(modelObjects, Collections.emptyList());
            return Optional.empty();
        })
                .flatMapCompletable(ignored -> serumSerumClient.sync());
    }

    /**
     * Delete the objects with the given keys and sync storage, intended for use when no writes in a batch are
     * expected to be pending.
     */
    @CheckReturnValue
    public Completable delete(Set<ModelObjectKey<?>> keys) {
        return serumSerumClient.execute(local -> {
            local.write(Collections.emptyList(), keys);
            return Optional.empty();
        })
                .flatMapCompletable(ignored -> serumSerumClient.sync());
    }

    /**
     * Delete the objects with the given keys, save the given objects in the same write and sync storage.
     */
    @CheckReturnValue
    public Completable deleteAndPut(Set<ModelObjectKey<?>> objectsToDelete,
                                    Set<? extends ModelObject<?>> objectsToAdd) {
        return serumSerumClient.execute(local -> {
            // Deletes and updates go into one write, so they are queued together as one change set
            // before a single sync.
            local.write(objectsToAdd, objectsToDelete);
            return Optional.empty();
        })
                .flatMapCompletable(ignored -> serumSerumClient.sync());
    }
}

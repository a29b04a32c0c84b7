package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Collections;

import javax.annotation.CheckReturnValue;
import javax.inject.Inject;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.storage.SyncDatabase;
import shadow.com.squareup.shared.serum.store.Store;
import shadow.com.squareup.shared.serum.util.Optional;

/**
 * Serves a single object by ID, as well as allowing objects to be saved.
 */
public class ModelObjectStore implements Store<ModelObjectKey<?>, Optional<ModelObject<?>>> {
    private final SyncDatabase syncDatabase;
    private final Scheduler fileScheduler;
    private final SyncClient syncClient;

    @Inject
    public ModelObjectStore(SyncDatabase syncDatabase, Scheduler fileScheduler, SyncClient storage) {
        this.syncDatabase = syncDatabase;
        this.fileScheduler = fileScheduler;
        this.syncClient = storage;
    }

    @Override
    public Observable<Optional<ModelObject<?>>> get(ModelObjectKey<?> modelKey) {
        // Repeated identical results from the database are dropped, and the query runs on the file
        // scheduler.
        return syncDatabase.queryByKey(modelKey)
                .distinctUntilChanged()
                .subscribeOn(fileScheduler);
    }

    /**
     * Save the given object and sync the storage, intended for use when no writes in a batch are expected to be
     * pending.
     */
    @CheckReturnValue
    public Completable put(ModelObject<?> obj) {
        // The write runs first through the client, and a sync starts only after it succeeds; a
        // failed write skips the sync.
        return syncClient.execute(local -> {
            local.write(
                    Collections.singleton(obj),
                    Collections.emptyList()
            );

            // The write has no result, so an empty Optional is returned only to complete the
            // single.
            return Optional.empty();
        })
                .flatMapCompletable(ignored -> syncClient.sync());
    }

    /**
     * Delete the object with the given key and sync storage, intended for use when no writes in a batch are expected
     * to be pending.
     */
    @CheckReturnValue
    public Completable delete(ModelObjectKey<?> key) {
        // Deletes go through the same write call with no updates, so the same rules apply: a
        // write, then a sync.
        return syncClient.execute(local -> {
            local.write(
                    Collections.emptyList(),
                    Collections.singleton(key)
            );

            return Optional.empty();
        })
                .flatMapCompletable(ignored -> syncClient.sync());
    }
}

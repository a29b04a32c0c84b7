/*
 * Serves every object of one model type as a stream. The get method asks the sync database for all
 * rows of that type and moves the subscription onto the file scheduler, so the query runs off the
 * subscribing thread.
 */
package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectType;
import shadow.com.squareup.shared.serum.storage.SyncDatabase;
import shadow.com.squareup.shared.serum.store.Store;

/**
 * A store that serves a single list of all objects of a single type.
 */
public class ModelObjectsByTypeStore implements Store<ModelObjectType, List<ModelObject<?>>> {
    private final SyncDatabase syncDatabase;
    private final Scheduler fileScheduler;

    @Inject
    public ModelObjectsByTypeStore(SyncDatabase syncDatabase, Scheduler fileScheduler) {
        this.syncDatabase = syncDatabase;
        this.fileScheduler = fileScheduler;
    }

    @Override
    public Observable<List<ModelObject<?>>> get(ModelObjectType modelType) {
        // No distinctUntilChanged is applied here, unlike the by-key stores, so a list equal to
        // the previous one is still passed on to subscribers.
        return syncDatabase.queryAll(modelType)
                .subscribeOn(fileScheduler);
    }
}

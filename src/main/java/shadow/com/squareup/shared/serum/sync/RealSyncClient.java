/*
 * Sync client that checks every operation against a pending close. Once close or purge has marked
 * the database provider, initialize, sync, foreground sync and ordinary execute calls all fail
 * with StorageClosedException. Local storage work runs through the private execute, which
 * subscribes on the file scheduler and delivers on the main scheduler. Close and purge set the
 * close flag first and then run their own task through that path with the close exemption. Sync
 * lock requests are passed straight to the sync engine without the close check.
 */
package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import javax.inject.Inject;

import shadow.com.squareup.shared.serum.concurrency.ThreadsEnforcer;
import shadow.com.squareup.shared.serum.io.StorageClosedException;
import shadow.com.squareup.shared.serum.storage.SyncDatabaseProvider;
import shadow.com.squareup.shared.serum.util.Function;
import shadow.com.squareup.shared.serum.util.Optional;
import shadow.com.squareup.shared.utils.ElapsedTime;

public class RealSyncClient implements SyncClient, SyncConnection {
    private final Scheduler mainScheduler;
    private final Scheduler fileScheduler;
    private final ThreadsEnforcer threadsEnforcer;
    private final SyncDatabaseProvider syncDatabaseProvider;

    private final SerumSync serumSync;
    private final Local syncLocal;

    @Inject
    protected RealSyncClient(Scheduler mainScheduler,
                             Scheduler fileScheduler,
                             ThreadsEnforcer threadsEnforcer,
                             SyncDatabaseProvider syncDatabaseProvider,
                             SerumSync serumSync,
                             Local serumLocal) {
        this.mainScheduler = mainScheduler;
        this.fileScheduler = fileScheduler;
        this.threadsEnforcer = threadsEnforcer;
        this.syncDatabaseProvider = syncDatabaseProvider;
        this.serumSync = serumSync;
        this.syncLocal = serumLocal;
    }

    @Override
    public Completable initialize() {
        if (isCloseEnqueued()) {
            return Completable.error(new StorageClosedException(
                    "Must not conduct foreground sync after SyncClient is slated for closing."));
        }

        return serumSync.init();
    }

    @Override
    public Completable purge() {
        if (isCloseEnqueued()) {
            return Completable.error(new StorageClosedException(
                    "Must not close after SyncClient is slated for closing."));
        }

        // The flag is set as soon as purge is called, before the returned Completable is
        // subscribed. Later calls are rejected even if this Completable is never run.
        syncDatabaseProvider.setCloseEnqueued();

        return execute(true, ignoredSerumSyncClientLocal -> {
            syncDatabaseProvider.purgeIfExists("App intentionally purged the serum store.");
            return Optional.empty();
        })
                .toCompletable();
    }

    @Override
    public Completable close() {
        if (isCloseEnqueued()) {
            return Completable.error(new StorageClosedException(
                    "Must not close after SyncClient is slated for closing."));
        }

        syncDatabaseProvider.setCloseEnqueued();

        // Passing true lets this task through the check in execute. Without it the task would be
        // rejected, because the close flag was set on the line above.
        return execute(true, ignoredSerumSyncClientLocal -> {
            syncDatabaseProvider.close();
            return Optional.empty();
        })
                .toCompletable();
    }

    @Override
    public Single<SerumSyncLock> preventSync() {
        return serumSync.preventSync();
    }

    @Override
    public Completable releaseSyncLock(final SerumSyncLock lock) {
        return serumSync.releaseSyncLock(lock);
    }

    @Override
    public Observable<SyncState> foregroundSync(ElapsedTime maxSyncAge) {
        if (isCloseEnqueued()) {
            return Observable.error(new StorageClosedException(
                    "Must not conduct foreground sync after SyncClient is slated for closing."));
        }

        return serumSync.foregroundSync(maxSyncAge);
    }

    @Override
    public Completable sync() {
        if (isCloseEnqueued()) {
            return Completable.error(new StorageClosedException(
                    "Must not conduct sync after SyncClient is slated for closing."));
        }
        // Before the database provider is initialized there is nothing to sync, so this completes
        // at once without calling the sync engine.
        if (!syncDatabaseProvider.isInitialized()) {
            return Completable.complete();
        }
        // Every state other than SYNC_COMPLETE is dropped, and the Completable finishes on the
        // first SYNC_COMPLETE. If the stream ends without one, firstOrError signals an error
        // instead.
        return serumSync.sync()
                .filter(state -> state == SyncState.SYNC_COMPLETE)
                .firstOrError()
                .toCompletable();
    }

    @Override
    public <T> Single<T> execute(Function<Local, T> luv) {
        return execute(false, luv);
    }

    private <T> Single<T> execute(boolean isClose, Function<Local, T> funk) {
        // The close check runs inside doOnSuccess, so it is evaluated at subscription time on the
        // file scheduler, not when execute is called. A close that is enqueued between those two
        // moments still stops an ordinary task.
        return Single.just(syncLocal)
                .doOnSuccess((local) -> {
                    // Once closing is enqueued, only the close or purge task itself may still run.
                    if (!isClose && isCloseEnqueued()) {
                        throw new StorageClosedException(
                                "Did not expect Storage to be slated for closing when trying to execute " + funk +
                                " with callback");
                    }
                })
                .map(funk::apply)
                .subscribeOn(fileScheduler)
                .observeOn(mainScheduler);
    }

    private boolean isCloseEnqueued() {
        return syncDatabaseProvider.isCloseEnqueued();
    }
}

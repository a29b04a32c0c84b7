/*
 * Implements Cogs by running local tasks against a NoLocal and online tasks against a NoOnline.
 * Sync-style calls answer with empty results or false, readiness is always true, and progress is
 * 100. Sync locks, foreground sync, close and purge throw UnsupportedOperationException. Every
 * callback runs synchronously on the calling thread before the method returns, so the Single
 * adapters inherited from CogsTasks complete or fail during subscription.
 */
package com.squareup.cogs;

import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalog.CatalogOnlineTask;
import com.squareup.shared.catalog.CatalogOnlineThenLocalTask;
import com.squareup.shared.catalog.CatalogResult;
import com.squareup.shared.catalog.CatalogResults;
import com.squareup.shared.catalog.CatalogTask;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.sync.CatalogSyncLock;
import com.squareup.shared.catalog.sync.SyncCallback;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.sync.SyncResults;
import com.squareup.shared.catalog.utils.ElapsedTime;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public final class NoCogs implements Cogs {

  @Inject public NoCogs() {
  }

  @Override public CatalogSyncLock preventSync() {
    throw new UnsupportedOperationException();
  }

  @Override public void resumeLock(CatalogSyncLock catalogObjectIdFetchLock) {
    throw new UnsupportedOperationException();
  }

  @Override public void releaseSyncLock(CatalogSyncLock catalogObjectIdFetchLock) {
    throw new UnsupportedOperationException();
  }

  @Override public <T> void execute(final CatalogTask<T> task, final CatalogCallback<T> callback) {
    // perform runs right here on the caller's thread. Its value is wrapped by CatalogResults.of,
    // and an exception from perform propagates out of execute rather than into the callback.
    callback.call(CatalogResults.of(task.perform(new NoLocal())));
  }

  @Override
  public <T> void executeOnline(final CatalogOnlineTask<T> task,
      final SyncCallback<T> callback) {
    // The task's own SyncResult is passed to the callback unchanged.
    callback.call(task.perform(new NoOnline()));
  }

  @Override public <T, S> void executeOnlineThenLocal(final CatalogOnlineThenLocalTask<T, S> task,
      final SyncCallback<S> callback) {
    // get() on the online result may throw. The local step runs only once a value is returned, and
    // that value becomes the second argument of the local perform.
    T onlineResponse = task.perform(new NoOnline()).get();
    S localResponse = task.perform(new NoLocal(), onlineResponse);
    callback.call(SyncResults.of(localResponse));
  }

  @Override
  public void foregroundSync(ElapsedTime creationTime, long timeoutInMillis,
      SyncCallback<Void> callback) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void shouldForegroundSync(ElapsedTime creationTime, CatalogCallback<Boolean> callback) {
    // The lambda is a CatalogResult whose get() returns false, so no foreground sync is ever
    // requested.
    callback.call(() -> false);
  }

  @Override public void sync(SyncCallback<Void> callback, boolean isForeground) {
    // Reports an empty result without syncing anything; isForeground is ignored.
    callback.call(SyncResults.<Void>empty());
  }

  @Override
  public void upsertCatalogConnectV2Object(String catalogObjectId,
      CatalogConnectV2Object object, boolean forceCatalogUpsert,
      SyncCallback<CatalogConnectV2Object> callback) {
    // Ignores the object, its id and the force flag, and hands the callback an empty result.
    callback.call(SyncResults.<CatalogConnectV2Object>empty());
  }

  /**
   * Matches the callback version above by answering false synchronously.
   */
  @Override public boolean shouldForegroundSync(ElapsedTime latestForegroundSyncTime)
      throws Throwable {
    return false;
  }

  /**
   * Reports ready at once, so callers waiting on readiness go on.
   */
  @Override public boolean isReady() {
    return true;
  }

  @Override public void close() {
    throw new UnsupportedOperationException();
  }

  @Override public void purge() {
    throw new UnsupportedOperationException();
  }

  /**
   * The callbacks in this class fire synchronously, so these Singles emit their value inside
   * subscribe.
   */
  @Override public <T> Single<T> asSingle(CatalogTask<T> task) {
    return CogsTasks.asSingle(this, task);
  }

  @Override public <T> Single<SyncResult<T>> asSingleOnline(CatalogOnlineTask<T> task) {
    return CogsTasks.asSingleOnline(this, task);
  }

  @Override public <T, S> Single<SyncResult<S>> asSingleOnlineThenLocal(
      CatalogOnlineThenLocalTask<T, S> task) {
    return CogsTasks.asSingleOnlineThenLocal(this, task);
  }

  @Override public Single<SyncResult<Void>> syncAsSingle() {
    return CogsTasks.syncAsSingle(this);
  }

  /**
   * foregroundSync throws inside the Observable.create subscribe action, which RxJava delivers to
   * the subscriber as onError.
   */
  @Override public Single<SyncResult<Void>> foregroundSyncAsSingle(
      ElapsedTime creationTime,
      long timeoutInMillis) {
    return CogsTasks.foregroundSyncAsSingle(this, creationTime, timeoutInMillis);
  }

  @Override public Single<CatalogResult<Boolean>> shouldForegroundSyncAsSingle(
      ElapsedTime creationTime) {
    return CogsTasks.shouldForegroundSyncAsSingle(this, creationTime);
  }

  @Override public Observable<Integer> cogsSyncProgress() {
    // Emits the single value 100 and then completes.
    return Observable.just(100);
  }

  @Override public boolean isCloseEnqueued() {
    return false;
  }
}

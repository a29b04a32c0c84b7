package com.squareup.cogs;

import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalog.CatalogOnlineTask;
import com.squareup.shared.catalog.CatalogOnlineThenLocalTask;
import com.squareup.shared.catalog.CatalogResult;
import com.squareup.shared.catalog.CatalogTask;
import com.squareup.shared.catalog.sync.SyncCallback;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.utils.ElapsedTime;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A public API for Cogs. Use {@link CogsBuilder} to construct an instance of Cogs.
 */
public interface Cogs extends Catalog {

  /**
   * @param task the task to be executed.
   * @param callback the callback to be executed with the task result.
   */
  @Override
  @Deprecated
  <T> void execute(CatalogTask<T> task, CatalogCallback<T> callback);

  /**
   * Deprecated like execute. asSingleOnline accepts the same task type and returns a Single
   * instead.
   */
  @Override
  @Deprecated
  <T> void executeOnline(CatalogOnlineTask<T> task, SyncCallback<T> callback);

  /**
   * Deprecated. asSingleOnlineThenLocal accepts the same task type and returns a Single.
   */
  @Override
  @Deprecated
  <T, S> void executeOnlineThenLocal(CatalogOnlineThenLocalTask<T, S> task,
      SyncCallback<S> callback);

  /**
   * Syncs the local store against the server.
   */
  Single<SyncResult<Void>> syncAsSingle();

  /** Attempts a foreground sync if the last sync is older than {@code maxStaleInterval}. */
  Single<SyncResult<Void>> foregroundSyncAsSingle(ElapsedTime maxStaleInterval,
      long foregroundSyncTimeoutMs);

  /**
   * The boolean comes wrapped in a CatalogResult, which the caller must unwrap.
   */
  Single<CatalogResult<Boolean>> shouldForegroundSyncAsSingle(ElapsedTime maxStaleDuration);

  <T> Single<T> asSingle(CatalogTask<T> task);
  <T> Single<SyncResult<T>> asSingleOnline(CatalogOnlineTask<T> task);
  <T, S> Single<SyncResult<S>> asSingleOnlineThenLocal(CatalogOnlineThenLocalTask<T, S> task);

  Observable<Integer> cogsSyncProgress();

}

/*
 * Adapts the callback-based Cogs methods to RxJava Singles and builds simple tasks. Each adapter
 * creates a source whose subscribe action calls one Cogs method. The emitter is kept in an
 * AtomicReference that is cleared on cancel, so a callback arriving after disposal is dropped. The
 * online and sync adapters emit the whole result wrapper with onNext and then onComplete, and
 * singleOrError turns that single item into a Single.
 */
package com.squareup.cogs;

import com.squareup.shared.catalog.CatalogOnlineTask;
import com.squareup.shared.catalog.CatalogOnlineThenLocalTask;
import com.squareup.shared.catalog.CatalogResult;
import com.squareup.shared.catalog.CatalogTask;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.utils.ElapsedTime;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicReference;

/** Builds {@link CatalogTask}s intended to be executed by {@link Cogs}. */
public final class CogsTasks {
  private CogsTasks() {
  }

  /**
   * The returned task is a lambda over the local catalog, so no lookup happens until Cogs executes
   * it.
   */
  public static <T extends CatalogObject<?>> CatalogTask<T> findById(Class<T> type, String id) {
    return local -> local.findById(type, id);
  }

  public static WriteBuilder write() {
    return new WriteBuilder();
  }

  /**
   * Wraps a cogs.execute call in a `Single` stream type.
   */
  public static <T> Single<T> asSingle(Cogs cogs, CatalogTask<T> task) {
    // Nothing runs until subscription, and each subscriber triggers its own cogs.execute call.
    return Single.create(subscriber -> {
      AtomicReference<SingleEmitter<T>> reference = new AtomicReference<>(subscriber);
      subscriber.setCancellable(() -> reference.set(null));
      cogs.execute(task, tResult -> {
        SingleEmitter<T> emitter = reference.get();
        // null emitter means disposed or already triggered.
        if (emitter != null) {
          try {
            // tResult.get() may throw. The exception goes to tryOnError, which drops it if the
            // Single has already finished instead of passing it to the global error handler.
            emitter.onSuccess(tResult.get());
          } catch (Exception err) {
            emitter.tryOnError(err);
          }
        }
      });
    });
  }

  public static <T> Single<SyncResult<T>> asSingleOnline(
      Cogs cogs, CatalogOnlineTask<T> task) {
    // Errors inside the SyncResult are not unwrapped; the subscriber reads them from the emitted
    // value. If Cogs never calls back, the Single never finishes.
    return Flowable.<SyncResult<T>>create(subscriber -> {
      AtomicReference<FlowableEmitter<SyncResult<T>>> reference =
          new AtomicReference<>(subscriber);
      subscriber.setCancellable(() -> reference.set(null));
      cogs.executeOnline(task, syncResult -> {
        FlowableEmitter<SyncResult<T>> emitter = reference.get();
        // null emitter means disposed or already triggered.
        if (emitter != null) {
          emitter.onNext(syncResult);
          emitter.onComplete();
        }
      });
    }, BackpressureStrategy.LATEST)
        .singleOrError();
  }

  /**
   * Follows the same pattern as asSingleOnline, but runs the online step and then the local step
   * through executeOnlineThenLocal and emits the final SyncResult of S.
   */
  public static <T, S> Single<SyncResult<S>> asSingleOnlineThenLocal(
      Cogs cogs, CatalogOnlineThenLocalTask<T, S> task) {
    return Flowable.<SyncResult<S>>create(subscriber -> {
      AtomicReference<FlowableEmitter<SyncResult<S>>> reference =
          new AtomicReference<>(subscriber);
      subscriber.setCancellable(() -> reference.set(null));
      cogs.executeOnlineThenLocal(task, syncResult -> {
        FlowableEmitter<SyncResult<S>> emitter = reference.get();
        // null emitter means disposed or already triggered.
        if (emitter != null) {
          emitter.onNext(syncResult);
          emitter.onComplete();
        }
      });
    }, BackpressureStrategy.LATEST)
        .singleOrError();
  }

  /**
   * Passes false as the sync method's second argument, which NoCogs names isForeground.
   */
  public static Single<SyncResult<Void>> syncAsSingle(Cogs cogs) {
    return Observable.create((ObservableEmitter<SyncResult<Void>> singleSubscriber) -> {
      AtomicReference<ObservableEmitter<SyncResult<Void>>> reference =
          new AtomicReference<>(singleSubscriber);
      singleSubscriber.setCancellable(() -> reference.set(null));
      cogs.sync(syncResult -> {
        ObservableEmitter<SyncResult<Void>> emitter = reference.get();
        // null reference means disposed or already triggered.
        if (emitter != null) {
          emitter.onNext(syncResult);
          emitter.onComplete();
        }
      }, false);
    })
        .singleOrError();
  }

  /**
   * creationTime and timeoutInMillis are forwarded unchanged. The Single adds no timeout of its
   * own, so any time limit comes from Cogs.foregroundSync.
   */
  public static Single<SyncResult<Void>> foregroundSyncAsSingle(Cogs cogs,
      ElapsedTime creationTime, long timeoutInMillis) {
    return Observable.create((ObservableEmitter<SyncResult<Void>> singleSubscriber) -> {
      AtomicReference<ObservableEmitter<SyncResult<Void>>> reference =
          new AtomicReference<>(singleSubscriber);
      singleSubscriber.setCancellable(() -> reference.set(null));
      cogs.foregroundSync(creationTime, timeoutInMillis, syncResult -> {
        ObservableEmitter<SyncResult<Void>> emitter = reference.get();
        // null reference means disposed or already triggered.
        if (emitter != null) {
          emitter.onNext(syncResult);
          emitter.onComplete();
        }
      });
    })
        .singleOrError();
  }

  /**
   * The CatalogResult wrapper is emitted as is, so the subscriber calls get() to read the Boolean,
   * and a failure shows up there rather than as onError.
   */
  public static Single<CatalogResult<Boolean>> shouldForegroundSyncAsSingle(
      Cogs cogs, ElapsedTime creationTime) {
    return Observable.create((ObservableEmitter<CatalogResult<Boolean>> singleSubscriber) -> {
      AtomicReference<ObservableEmitter<CatalogResult<Boolean>>> reference =
          new AtomicReference<>(singleSubscriber);
      singleSubscriber.setCancellable(() -> reference.set(null));
      cogs.shouldForegroundSync(creationTime, syncResult -> {
        ObservableEmitter<CatalogResult<Boolean>> emitter = reference.get();
        // null reference means disposed or already triggered.
        if (emitter != null) {
          emitter.onNext(syncResult);
          emitter.onComplete();
        }
      });
    })
        .singleOrError();
  }
}

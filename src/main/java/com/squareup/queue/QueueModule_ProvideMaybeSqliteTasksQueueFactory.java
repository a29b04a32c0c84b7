/*
 * Supplies the RetrofitQueue for tasks. It resolves a tape-backed queue, a SQLite-backed queue and
 * the Features settings, then lets the static QueueModule.provideMaybeSqliteTasksQueue decide
 * which queue is returned. Nothing is cached, so each get() repeats the whole lookup.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueModule_ProvideMaybeSqliteTasksQueueFactory
    implements Factory<RetrofitQueue> {
  private final Provider<RetrofitQueue> tapeQueueProvider;

  private final Provider<RetrofitQueue> sqliteQueueProvider;

  private final Provider<Features> featuresProvider;

  public QueueModule_ProvideMaybeSqliteTasksQueueFactory(
      Provider<RetrofitQueue> tapeQueueProvider,
      Provider<RetrofitQueue> sqliteQueueProvider,
      Provider<Features> featuresProvider) {
    this.tapeQueueProvider = tapeQueueProvider;
    this.sqliteQueueProvider = sqliteQueueProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RetrofitQueue get() {
    // Both queue providers are resolved on every call, whichever queue the module returns. If
    // building either queue throws, get() fails, even when only the other queue would have been
    // used.
    return provideMaybeSqliteTasksQueue(
        tapeQueueProvider.get(), sqliteQueueProvider.get(), featuresProvider.get());
  }

  public static QueueModule_ProvideMaybeSqliteTasksQueueFactory create(
      Provider<RetrofitQueue> tapeQueueProvider,
      Provider<RetrofitQueue> sqliteQueueProvider,
      Provider<Features> featuresProvider) {
    return new QueueModule_ProvideMaybeSqliteTasksQueueFactory(
        tapeQueueProvider, sqliteQueueProvider, featuresProvider);
  }

  public static RetrofitQueue provideMaybeSqliteTasksQueue(
      RetrofitQueue tapeQueue, RetrofitQueue sqliteQueue, Features features) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // queue.
    return Preconditions.checkNotNull(
        QueueModule.provideMaybeSqliteTasksQueue(tapeQueue, sqliteQueue, features),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

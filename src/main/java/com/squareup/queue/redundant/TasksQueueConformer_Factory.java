/*
 * Dagger factory that builds TasksQueueConformer from five providers, which match its
 * constructor's parameters in order. create() stores the providers. Every get() reads each
 * provider once and passes the values to newInstance, which calls the package-private constructor,
 * so each get() yields a new conformer.
 */
package com.squareup.queue.redundant;

import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksQueueConformer_Factory implements Factory<TasksQueueConformer> {
  private final Provider<Features> featuresProvider;

  /**
   * The conformer's constructor only unpacks the redundant queue: it keeps the tape queue and
   * passes both halves on.
   */
  private final Provider<RedundantRetrofitQueue> redundantQueueProvider;

  private final Provider<QueueConformer.TapeQueueListener<RetrofitTask>> tapeQueueListenerProvider;

  /**
   * Unlike the stored-payments conformer, this one receives the main thread instead of a
   * file-thread executor.
   */
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  public TasksQueueConformer_Factory(Provider<Features> featuresProvider,
      Provider<RedundantRetrofitQueue> redundantQueueProvider,
      Provider<QueueConformer.TapeQueueListener<RetrofitTask>> tapeQueueListenerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    this.featuresProvider = featuresProvider;
    this.redundantQueueProvider = redundantQueueProvider;
    this.tapeQueueListenerProvider = tapeQueueListenerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.corruptQueueRecorderProvider = corruptQueueRecorderProvider;
  }

  @Override
  public TasksQueueConformer get() {
    // Features is read here but is only consulted later, when the conformer enters a scope.
    return newInstance(featuresProvider.get(), redundantQueueProvider.get(),
        tapeQueueListenerProvider.get(), mainThreadProvider.get(),
        corruptQueueRecorderProvider.get());
  }

  public static TasksQueueConformer_Factory create(Provider<Features> featuresProvider,
      Provider<RedundantRetrofitQueue> redundantQueueProvider,
      Provider<QueueConformer.TapeQueueListener<RetrofitTask>> tapeQueueListenerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    return new TasksQueueConformer_Factory(featuresProvider, redundantQueueProvider,
        tapeQueueListenerProvider, mainThreadProvider, corruptQueueRecorderProvider);
  }

  /**
   * Builds from ready values and bypasses the providers, and being in the same package lets it
   * call the constructor.
   */
  public static TasksQueueConformer newInstance(Features features,
      RedundantRetrofitQueue redundantQueue,
      QueueConformer.TapeQueueListener<RetrofitTask> tapeQueueListener, MainThread mainThread,
      CorruptQueueRecorder corruptQueueRecorder) {
    return new TasksQueueConformer(features, redundantQueue, tapeQueueListener, mainThread,
        corruptQueueRecorder);
  }
}

/*
 * Builds PendingCapturesQueueConformer instances from four providers. get() pulls a fresh value
 * from every provider on each call and passes them to newInstance, which calls the package-visible
 * constructor. create() only wraps the providers. Nothing is cached here, so each get() call
 * constructs a new conformer, and the providers alone decide whether its dependencies are shared.
 */
package com.squareup.queue.redundant;

import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingCapturesQueueConformer_Factory implements Factory<PendingCapturesQueueConformer> {
  /**
   * Providers are held instead of values, so dependencies are resolved at each get() call rather
   * than at factory construction.
   */
  private final Provider<RedundantRetrofitQueue> redundantQueueProvider;

  private final Provider<QueueConformer.TapeQueueListener<RetrofitTask>> tapeQueueListenerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  public PendingCapturesQueueConformer_Factory(
      Provider<RedundantRetrofitQueue> redundantQueueProvider,
      Provider<QueueConformer.TapeQueueListener<RetrofitTask>> tapeQueueListenerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    this.redundantQueueProvider = redundantQueueProvider;
    this.tapeQueueListenerProvider = tapeQueueListenerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.corruptQueueRecorderProvider = corruptQueueRecorderProvider;
  }

  @Override
  public PendingCapturesQueueConformer get() {
    // Arguments are passed in the constructor's parameter order: redundant queue, tape listener,
    // main thread, corrupt queue recorder.
    return newInstance(redundantQueueProvider.get(), tapeQueueListenerProvider.get(), mainThreadProvider.get(), corruptQueueRecorderProvider.get());
  }

  public static PendingCapturesQueueConformer_Factory create(
      Provider<RedundantRetrofitQueue> redundantQueueProvider,
      Provider<QueueConformer.TapeQueueListener<RetrofitTask>> tapeQueueListenerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    return new PendingCapturesQueueConformer_Factory(redundantQueueProvider, tapeQueueListenerProvider, mainThreadProvider, corruptQueueRecorderProvider);
  }

  /**
   * Static path that builds a conformer from ready values without any provider.
   */
  public static PendingCapturesQueueConformer newInstance(RedundantRetrofitQueue redundantQueue,
      QueueConformer.TapeQueueListener<RetrofitTask> tapeQueueListener, MainThread mainThread,
      CorruptQueueRecorder corruptQueueRecorder) {
    return new PendingCapturesQueueConformer(redundantQueue, tapeQueueListener, mainThread, corruptQueueRecorder);
  }
}

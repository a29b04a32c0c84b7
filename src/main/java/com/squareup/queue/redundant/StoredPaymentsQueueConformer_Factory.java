/*
 * Dagger factory that builds StoredPaymentsQueueConformer from four providers. create() stores the
 * providers. Each get() reads every provider once and hands the values to newInstance, which calls
 * the package-private constructor, so a new conformer is built on every get().
 */
package com.squareup.queue.redundant;

import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.thread.executor.SerialExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoredPaymentsQueueConformer_Factory
    implements Factory<StoredPaymentsQueueConformer> {
  private final Provider<RedundantStoredPaymentsQueue> redundantQueueProvider;

  /**
   * The listener type is named through QueueConformer because this class does not inherit the
   * nested type, unlike the conformer itself.
   */
  private final Provider<QueueConformer.TapeQueueListener<StoredPayment>> tapeQueueListenerProvider;

  private final Provider<SerialExecutor> fileThreadExecutorProvider;

  private final Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  public StoredPaymentsQueueConformer_Factory(
      Provider<RedundantStoredPaymentsQueue> redundantQueueProvider,
      Provider<QueueConformer.TapeQueueListener<StoredPayment>> tapeQueueListenerProvider,
      Provider<SerialExecutor> fileThreadExecutorProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    this.redundantQueueProvider = redundantQueueProvider;
    this.tapeQueueListenerProvider = tapeQueueListenerProvider;
    this.fileThreadExecutorProvider = fileThreadExecutorProvider;
    this.corruptQueueRecorderProvider = corruptQueueRecorderProvider;
  }

  @Override
  public StoredPaymentsQueueConformer get() {
    // The redundant queue provider is read first. The conformer only takes the tape and sqlite
    // queues out of it and does not keep the redundant queue itself.
    return newInstance(redundantQueueProvider.get(), tapeQueueListenerProvider.get(),
        fileThreadExecutorProvider.get(), corruptQueueRecorderProvider.get());
  }

  public static StoredPaymentsQueueConformer_Factory create(
      Provider<RedundantStoredPaymentsQueue> redundantQueueProvider,
      Provider<QueueConformer.TapeQueueListener<StoredPayment>> tapeQueueListenerProvider,
      Provider<SerialExecutor> fileThreadExecutorProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    return new StoredPaymentsQueueConformer_Factory(redundantQueueProvider,
        tapeQueueListenerProvider, fileThreadExecutorProvider, corruptQueueRecorderProvider);
  }

  /**
   * Builds from ready values without providers, and it can reach the constructor because it is in
   * the same package.
   */
  public static StoredPaymentsQueueConformer newInstance(
      RedundantStoredPaymentsQueue redundantQueue,
      QueueConformer.TapeQueueListener<StoredPayment> tapeQueueListener,
      SerialExecutor fileThreadExecutor, CorruptQueueRecorder corruptQueueRecorder) {
    return new StoredPaymentsQueueConformer(redundantQueue, tapeQueueListener, fileThreadExecutor,
        corruptQueueRecorder);
  }
}

/*
 * Supplies a StoreAndForwardPaymentTaskConverter by resolving five dependencies and passing them
 * in fixed order to QueueRootModule.provideStoreAndForwardPaymentTaskConverter. Two of the inputs
 * are themselves converters: a FileObjectQueue.Converter for RetrofitTask and a
 * SerializedConverter for EnqueuedPaymentBytes. These are the types supplied by the
 * queue-converter and serialized-converter factories in this package. The other three are a Long
 * preference and the corrupt-queue helper and recorder. Each get call resolves every provider
 * again and keeps no result, and the static method accepts already-resolved values for callers
 * that skip the provider step.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.queue.retrofit.RetrofitTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.SerializedConverter;

public final class QueueRootModule_ProvideStoreAndForwardPaymentTaskConverterFactory implements Factory<StoreAndForwardPaymentTaskConverter> {
  private final Provider<FileObjectQueue.Converter<RetrofitTask>> queueConverterProvider;

  private final Provider<SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes>> serializedConverterProvider;

  /**
   * This supplies a stored Long preference whose reads and writes happen inside the module method;
   * this factory only passes it on.
   */
  private final Provider<Preference<Long>> lastEmptyStoredPaymentLoggedAtProvider;

  private final Provider<CorruptQueueHelper> corruptQueueHelperProvider;

  private final Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  public QueueRootModule_ProvideStoreAndForwardPaymentTaskConverterFactory(
      Provider<FileObjectQueue.Converter<RetrofitTask>> queueConverterProvider,
      Provider<SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes>> serializedConverterProvider,
      Provider<Preference<Long>> lastEmptyStoredPaymentLoggedAtProvider,
      Provider<CorruptQueueHelper> corruptQueueHelperProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    this.queueConverterProvider = queueConverterProvider;
    this.serializedConverterProvider = serializedConverterProvider;
    this.lastEmptyStoredPaymentLoggedAtProvider = lastEmptyStoredPaymentLoggedAtProvider;
    this.corruptQueueHelperProvider = corruptQueueHelperProvider;
    this.corruptQueueRecorderProvider = corruptQueueRecorderProvider;
  }

  @Override
  public StoreAndForwardPaymentTaskConverter get() {
    // Each get call invokes all five providers in field order, so a provider that creates new
    // objects gives new ones to every converter built here.
    return provideStoreAndForwardPaymentTaskConverter(queueConverterProvider.get(), serializedConverterProvider.get(), lastEmptyStoredPaymentLoggedAtProvider.get(), corruptQueueHelperProvider.get(), corruptQueueRecorderProvider.get());
  }

  public static QueueRootModule_ProvideStoreAndForwardPaymentTaskConverterFactory create(
      Provider<FileObjectQueue.Converter<RetrofitTask>> queueConverterProvider,
      Provider<SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes>> serializedConverterProvider,
      Provider<Preference<Long>> lastEmptyStoredPaymentLoggedAtProvider,
      Provider<CorruptQueueHelper> corruptQueueHelperProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    return new QueueRootModule_ProvideStoreAndForwardPaymentTaskConverterFactory(queueConverterProvider, serializedConverterProvider, lastEmptyStoredPaymentLoggedAtProvider, corruptQueueHelperProvider, corruptQueueRecorderProvider);
  }

  public static StoreAndForwardPaymentTaskConverter provideStoreAndForwardPaymentTaskConverter(
      FileObjectQueue.Converter<RetrofitTask> queueConverter,
      SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes> serializedConverter,
      Preference<Long> lastEmptyStoredPaymentLoggedAt, CorruptQueueHelper corruptQueueHelper,
      CorruptQueueRecorder corruptQueueRecorder) {
    // A null from the module method is reported here as a NullPointerException with this message
    // instead of being passed on.
    return Preconditions.checkNotNull(QueueRootModule.provideStoreAndForwardPaymentTaskConverter(queueConverter, serializedConverter, lastEmptyStoredPaymentLoggedAt, corruptQueueHelper, corruptQueueRecorder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the FileObjectQueue.Converter for RetrofitTask entries by taking Gson,
 * CorruptQueueHelper and CorruptQueueRecorder from providers and passing them to
 * QueueRootModule.provideQueueConverter. Each get call resolves all three providers and keeps
 * nothing. The static provideQueueConverter can also be called on its own with resolved values.
 * The converter type it produces is the one the store-and-forward payment converter factory takes
 * as its queueConverter input.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.tape.FileObjectQueue;

public final class QueueRootModule_ProvideQueueConverterFactory implements Factory<FileObjectQueue.Converter<RetrofitTask>> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CorruptQueueHelper> corruptQueueHelperProvider;

  private final Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  public QueueRootModule_ProvideQueueConverterFactory(Provider<Gson> gsonProvider,
      Provider<CorruptQueueHelper> corruptQueueHelperProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    this.gsonProvider = gsonProvider;
    this.corruptQueueHelperProvider = corruptQueueHelperProvider;
    this.corruptQueueRecorderProvider = corruptQueueRecorderProvider;
  }

  @Override
  public FileObjectQueue.Converter<RetrofitTask> get() {
    return provideQueueConverter(gsonProvider.get(), corruptQueueHelperProvider.get(), corruptQueueRecorderProvider.get());
  }

  public static QueueRootModule_ProvideQueueConverterFactory create(
      Provider<Gson> gsonProvider, Provider<CorruptQueueHelper> corruptQueueHelperProvider,
      Provider<CorruptQueueRecorder> corruptQueueRecorderProvider) {
    return new QueueRootModule_ProvideQueueConverterFactory(gsonProvider, corruptQueueHelperProvider, corruptQueueRecorderProvider);
  }

  public static FileObjectQueue.Converter<RetrofitTask> provideQueueConverter(Gson gson,
      CorruptQueueHelper corruptQueueHelper, CorruptQueueRecorder corruptQueueRecorder) {
    // Preconditions.checkNotNull turns a null from the module method into a NullPointerException
    // with this message, so callers of get never receive null.
    return Preconditions.checkNotNull(QueueRootModule.provideQueueConverter(gson, corruptQueueHelper, corruptQueueRecorder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

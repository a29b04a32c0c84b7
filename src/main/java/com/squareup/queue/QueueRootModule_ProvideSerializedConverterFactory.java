/*
 * Supplies the SerializedConverter for EnqueuedPaymentBytes by calling
 * QueueRootModule.provideSerializedConverter. That method takes no dependencies, so the factory
 * has no fields and one shared instance serves every caller.
 */
package com.squareup.queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.squareup.tape.SerializedConverter;

public final class QueueRootModule_ProvideSerializedConverterFactory implements Factory<SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes>> {
  @Override
  public SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes> get() {
    return provideSerializedConverter();
  }

  public static QueueRootModule_ProvideSerializedConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerializedConverter<StoreAndForwardQueueFactory.EnqueuedPaymentBytes> provideSerializedConverter() {
    return Preconditions.checkNotNull(QueueRootModule.provideSerializedConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested holder delays creating INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final QueueRootModule_ProvideSerializedConverterFactory INSTANCE = new QueueRootModule_ProvideSerializedConverterFactory();
  }
}

/*
 * Dagger Factory for the SquareMessageQueue hook; it takes no dependencies, and create returns one
 * shared factory instance.
 */
package com.squareup.util;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class AndroidModule_ProvideMessageQueueFactory implements Factory<SquareMessageQueue> {
  @Override
  public SquareMessageQueue get() {
    // Each call yields a new hook from the module, and which thread's queue it uses is decided
    // only when the hook runs.
    return provideMessageQueue();
  }

  public static AndroidModule_ProvideMessageQueueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SquareMessageQueue provideMessageQueue() {
    return checkNotNull(
        AndroidModule.provideMessageQueue(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AndroidModule_ProvideMessageQueueFactory INSTANCE =
        new AndroidModule_ProvideMessageQueueFactory();
  }
}

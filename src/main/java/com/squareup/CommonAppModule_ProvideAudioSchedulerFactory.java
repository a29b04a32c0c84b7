/*
 * Supplies an RxJava Scheduler from CommonAppModule.provideAudioScheduler, which takes no inputs,
 * and throws NullPointerException if the module returns null.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class CommonAppModule_ProvideAudioSchedulerFactory implements Factory<Scheduler> {
  /**
   * get() caches nothing, so each call asks the module for a Scheduler again.
   */
  @Override
  public Scheduler get() {
    return provideAudioScheduler();
  }

  /**
   * Always returns the same InstanceHolder instance, which the JVM creates the first time the
   * holder class is touched.
   */
  public static CommonAppModule_ProvideAudioSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideAudioScheduler() {
    return Preconditions.checkNotNull(CommonAppModule.provideAudioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideAudioSchedulerFactory INSTANCE = new CommonAppModule_ProvideAudioSchedulerFactory();
  }
}

/*
 * Dagger factory for the scheduler of the squid interface runner. With no dependencies, create
 * returns one lazily held factory, but each get calls the module method and builds a new
 * single-thread Scheduler.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class GlobalCardReaderModule_ProvideSquidInterfaceSchedulerFactory
    implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideSquidInterfaceScheduler();
  }

  public static GlobalCardReaderModule_ProvideSquidInterfaceSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideSquidInterfaceScheduler() {
    return Preconditions.checkNotNull(GlobalCardReaderModule.provideSquidInterfaceScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final GlobalCardReaderModule_ProvideSquidInterfaceSchedulerFactory INSTANCE = new GlobalCardReaderModule_ProvideSquidInterfaceSchedulerFactory();
  }
}

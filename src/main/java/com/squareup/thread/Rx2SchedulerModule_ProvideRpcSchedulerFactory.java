/*
 * Exposes the RxJava 2 RPC Scheduler from the singleton Rx2SchedulerModule.INSTANCE. create()
 * returns one shared factory, and checkNotNull turns a null scheduler into a NullPointerException.
 */
package com.squareup.thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class Rx2SchedulerModule_ProvideRpcSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideRpcScheduler();
  }

  public static Rx2SchedulerModule_ProvideRpcSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideRpcScheduler() {
    return Preconditions.checkNotNull(Rx2SchedulerModule.INSTANCE.provideRpcScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final Rx2SchedulerModule_ProvideRpcSchedulerFactory INSTANCE = new Rx2SchedulerModule_ProvideRpcSchedulerFactory();
  }
}

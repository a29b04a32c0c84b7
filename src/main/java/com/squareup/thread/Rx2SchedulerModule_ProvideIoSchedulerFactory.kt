package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler

/**
 * Stateless, so a single object serves as the factory and create() returns it.
 */
object Rx2SchedulerModule_ProvideIoSchedulerFactory : Factory<Scheduler> {
  override fun get(): Scheduler = provideIoScheduler()

  @JvmStatic
  fun create(): Rx2SchedulerModule_ProvideIoSchedulerFactory = this

  @JvmStatic
  fun provideIoScheduler(): Scheduler = Preconditions.checkNotNull(
      Rx2SchedulerModule.provideIoScheduler(),
      "Cannot return null from a non-@Nullable @Provides method"
  )
}

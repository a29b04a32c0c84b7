package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler

/**
 * Stateless, so a single object serves as the factory and create() returns it.
 */
object Rx2SchedulerModule_ProvideMainSchedulerFactory : Factory<Scheduler> {
  override fun get(): Scheduler = provideMainScheduler()

  @JvmStatic
  fun create(): Rx2SchedulerModule_ProvideMainSchedulerFactory = this

  @JvmStatic
  fun provideMainScheduler(): Scheduler = Preconditions.checkNotNull(
      Rx2SchedulerModule.provideMainScheduler(),
      "Cannot return null from a non-@Nullable @Provides method"
  )
}

package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler

/**
 * Stateless, so a single object serves as the factory and create() returns it.
 */
object Rx2SchedulerModule_ProvideComputationSchedulerFactory : Factory<Scheduler> {
  override fun get(): Scheduler = provideComputationScheduler()

  @JvmStatic
  fun create(): Rx2SchedulerModule_ProvideComputationSchedulerFactory = this

  @JvmStatic
  fun provideComputationScheduler(): Scheduler = Preconditions.checkNotNull(
      Rx2SchedulerModule.provideComputationScheduler(),
      "Cannot return null from a non-@Nullable @Provides method"
  )
}

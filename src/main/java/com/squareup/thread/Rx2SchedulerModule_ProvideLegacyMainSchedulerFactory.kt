/*
 * Stateless Dagger factory for the @LegacyMainScheduler Scheduler: each get() calls
 * Rx2SchedulerModule.provideLegacyMainScheduler(), which builds a new scheduler over a new
 * main-looper executor, and rejects a null result.
 */
package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler

object Rx2SchedulerModule_ProvideLegacyMainSchedulerFactory : Factory<Scheduler> {
  override fun get(): Scheduler = provideLegacyMainScheduler()

  @JvmStatic
  fun create(): Rx2SchedulerModule_ProvideLegacyMainSchedulerFactory = this

  @JvmStatic
  fun provideLegacyMainScheduler(): Scheduler = Preconditions.checkNotNull(
      Rx2SchedulerModule.provideLegacyMainScheduler(),
      "Cannot return null from a non-@Nullable @Provides method"
  )
}

/*
 * Dagger factory for the @FileThread Scheduler: get() takes an Rx2FileScheduler from its provider
 * and passes it to Rx2SchedulerModule.provideFileThreadScheduler, which returns that object's
 * scheduler.
 */
package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.Scheduler
import javax.inject.Provider

public class Rx2SchedulerModule_ProvideFileThreadSchedulerFactory(
  private val rx2FileScheduler: Provider<Rx2FileScheduler>
) : Factory<Scheduler> {
  override public fun `get`(): Scheduler = provideFileThreadScheduler(rx2FileScheduler.get())

  public companion object {
    @JvmStatic
    public fun create(rx2FileScheduler: Provider<Rx2FileScheduler>):
        Rx2SchedulerModule_ProvideFileThreadSchedulerFactory =
        Rx2SchedulerModule_ProvideFileThreadSchedulerFactory(rx2FileScheduler)

    // Throws NullPointerException with the message below if the module returns null, as the
    // binding is not @Nullable.
    @JvmStatic
    public fun provideFileThreadScheduler(rx2FileScheduler: Rx2FileScheduler): Scheduler =
        Preconditions.checkNotNull(
          Rx2SchedulerModule.provideFileThreadScheduler(rx2FileScheduler),
          "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}

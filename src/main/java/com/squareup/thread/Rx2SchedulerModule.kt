package com.squareup.thread

import android.os.Handler
import android.os.Looper
import com.squareup.thread.executor.StoppableHandlerExecutor
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Provides the RxJava 2 schedulers of the app's threads. */
@Module
object Rx2SchedulerModule {
  @Provides
  @Main
  fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

  @Provides
  @Computation
  fun provideComputationScheduler(): Scheduler = Schedulers.computation()

  @Provides
  @IO
  fun provideIoScheduler(): Scheduler = Schedulers.io()

  /** Server calls block on the network, so they share the I/O threads. */
  @Provides
  @Rpc
  fun provideRpcScheduler(): Scheduler = Schedulers.io()

  @Provides
  @FileThread
  fun provideFileThreadScheduler(rx2FileScheduler: Rx2FileScheduler): Scheduler =
    rx2FileScheduler.scheduler

  /**
   * The main thread scheduler that the queues take; the same main looper as [Main], but work scheduled from the
   * main thread runs at once (the queue conformers read their stores' counts as soon as they subscribe).
   */
  @Provides
  @LegacyMainScheduler
  fun provideLegacyMainScheduler(): Scheduler =
    Schedulers.from(StoppableHandlerExecutor(Handler(Looper.getMainLooper()), false))
}

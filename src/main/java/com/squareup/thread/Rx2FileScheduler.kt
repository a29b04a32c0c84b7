package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * The RxJava 2 [Scheduler] of the file thread: work scheduled on it runs on the file thread
 * executor.
 */
@SingleIn(AppScope::class)
class Rx2FileScheduler @Inject constructor(
  @FileThread fileThreadExecutor: @JvmSuppressWildcards Executor
) {
  val scheduler: Scheduler = Schedulers.from(fileThreadExecutor)
}

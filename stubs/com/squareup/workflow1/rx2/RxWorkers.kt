// Stand-in for the unserved workflow-rx2 artifact: RxJava 2 sources run as workflow1 Workers. Each
// one hands on to kotlinx-coroutines-reactive / -rx2, which do the subscribing.
package com.squareup.workflow1.rx2

import com.squareup.workflow1.Worker
import com.squareup.workflow1.asWorker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

/** Emits each item; the worker ends when the observable completes. Items are buffered, not dropped. */
inline fun <reified T : Any> Observable<T>.asWorker(): Worker<T> =
  toFlowable(BackpressureStrategy.BUFFER).asWorker()

inline fun <reified T : Any> Flowable<T>.asWorker(): Worker<T> = asFlow().asWorker()

/** Emits the single's value once. */
inline fun <reified T : Any> Single<T>.asWorker(): Worker<T> = Worker.from { await() }

// Stand-in for the legacy workflow-rx2 Worker adapters (workflow-rx2 is not served): RxJava 2 sources
// run as legacy workflow Workers, handed on to kotlinx-coroutines' reactive and rx2 adapters.
package shadow.com.squareup.workflow.rx2

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.asWorker

/** Emits each item; the worker ends when the observable completes. Items are buffered, not dropped. */
inline fun <reified T : Any> Observable<out T>.asWorker(): Worker<T> =
  (this as Observable<T>).toFlowable(BackpressureStrategy.BUFFER).asWorker()

inline fun <reified T : Any> Flowable<out T>.asWorker(): Worker<T> = (this as Flowable<T>).asFlow().asWorker()

/** Emits the single's value once. */
inline fun <reified T : Any> Single<out T>.asWorker(): Worker<T> = Worker.from { (this as Single<T>).await() }

/** Runs the completable while the worker runs; emits nothing and ends when the completable completes. */
fun Completable.asWorker(): Worker<Nothing> = Worker.createSideEffect { await() }

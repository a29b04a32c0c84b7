package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.asWorker
import io.reactivex.Observable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart

/**
 * Runs [sideEffect] right after the returned observable has been subscribed to.
 */
fun <T> Observable<T>.doAfterSubscribe(sideEffect: () -> Unit): Observable<T> {
  // An empty observable completes as soon as it is subscribed to, so the side effect runs at
  // subscription time rather than when the source ends.
  val compled: Observable<T> = Observable.empty<T>()
    .doOnComplete { sideEffect() }
  // Merge subscribes to the source before this empty observable, so the side effect follows the
  // source subscription.
  return mergeWith(compled)
}

/**
 * Helper method for building workflow actions. Sends an input to the cardreader when the flow starts and returns a
 * [Worker] that emits only the cardreader responses of output type T.
 *
 * @param input The message to send to the cardreader
 *
 * @return A worker that will return the typed output.
 */
internal inline fun <reified T : ReaderMessage.ReaderOutput> SingleCardreaderMessenger.sendAndWaitForResponseWorker(
  input: ReaderMessage.ReaderInput
): Worker<T> = responses.asFlow()
  .onStart { send(input) }
  .filterIsInstance<T>()
  .asWorker()

package com.squareup.cardreader

import android.os.Handler
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import io.reactivex.Single

/**
 * A [MessageScheduler] that performs the work on a [Handler].
 *
 * This scheduler executes the [route]-specified work on [inputHandler]. The result from
 * executing the [ReaderPayload] will be emitted on the [outputHandler].
 */
class HandlerScheduler<Input : ReaderInput>(
  private val inputHandler: Handler,
  private val outputHandler: Handler,
  private val route: (payload: ReaderPayload<Input>) -> ReaderOutput
) : MessageScheduler<Input, ReaderOutput> {

  override fun schedule(message: ReaderPayload<Input>): Single<ReaderOutput> {
    // Both route and the emission run asynchronously, and nothing happens until the Single is
    // subscribed.
    return Single.create { emitter ->
      inputHandler.post {
        val result = route(message)
        // The result is computed on the input thread, but subscribers always receive it on the
        // output handler's thread.
        outputHandler.post { emitter.onSuccess(result) }
      }
    }
  }
}

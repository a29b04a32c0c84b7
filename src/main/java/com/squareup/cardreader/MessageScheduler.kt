package com.squareup.cardreader

import io.reactivex.Single

/**
 * Input is contravariant and Output covariant, so a scheduler for broad inputs and narrow outputs
 * can stand in for a narrower one.
 */
interface MessageScheduler<in Input : ReaderMessage.ReaderInput, out Output : ReaderMessage.ReaderOutput> {

  /**
   * Queues up a message to be written to the reader. [message]'s request callback will be wrapped to
   * handle timeouts and ensure that the next message doesn't get sent until the reader responds.
   *
   * Returned single will emit when the response is sent back from the Reader. May be resubscribed
   * to get the response again; this returns the same response.
   *
   * @throws IllegalStateException When the dispatcher is in the failed states
   * [CardReaderDispatcher.State.Failed], [CardReaderDispatcher.State.Uninitialized], or
   * [CardReaderDispatcher.State.Shutdown], and [message] is not
   * [AfterFatalErrorStrategy.AlwaysSend].
   */
  fun schedule(message: ReaderPayload<Input>): Single<@UnsafeVariance Output>
}

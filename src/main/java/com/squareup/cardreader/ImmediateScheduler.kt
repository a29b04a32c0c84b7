package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import io.reactivex.Single

/**
 * A [MessageScheduler] that executes all work on the current thread, immediately.
 */
class ImmediateScheduler<Input : ReaderInput>(
  private val route: (payload: ReaderPayload<Input>) -> ReaderOutput
) : MessageScheduler<Input, ReaderOutput> {

  /**
   * route runs synchronously on the subscribing thread each time the Single is subscribed.
   */
  override fun schedule(message: ReaderPayload<Input>): Single<ReaderOutput> =
    Single.create { emitter -> route(message).run(emitter::onSuccess) }
}

package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Dispatches reader inputs and exposes the stream of reader outputs, either for all readers or
 * narrowed to one reader.
 */
internal interface CardreaderMessenger {
  /**
   * Submits a message to be dispatched by this messenger.
   */
  fun submit(
    message: ReaderPayload<ReaderInput>
  ): Single<ReaderOutput>

  /**
   * Sends a new message to the reader.
   */
  fun send(message: ReaderPayload<ReaderInput>)

  /**
   * [Observable] that emits all responses that come from the reader.
   */
  val responses: Observable<ReaderPayload<ReaderOutput>>

  /**
   * @see [CardreaderMessenger.responses]
   */
  fun responses(cardreaderId: CardreaderConnectionId): Observable<ReaderOutput> {
    // Matches the full connection id, so output from an earlier connection of the same physical
    // reader is dropped.
    return responses.filter { it.readerId == cardreaderId }
        .map { it.message }
  }

  /**
   * @see [CardreaderMessenger.responses]
   */
  fun responses(cardreaderIdentifier: CardreaderIdentifier): Observable<ReaderOutput> {
    // Matches by reader identifier only, so output from every connection of that reader passes
    // through.
    return responses.filter { it.readerId.cardreaderIdentifier == cardreaderIdentifier }
        .map { it.message }
  }

  fun asSingleCardreaderMessenger(connectionId: CardreaderConnectionId): SingleCardreaderMessenger
}

package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId
import io.reactivex.Observable
import io.reactivex.Single

// Messenger bound to a single cardreader connection.
interface SingleCardreaderMessenger {
  // Send the message and expect no result.
  fun send(message: ReaderInput)

  // Submit a request and return a Single<ReaderOutput> that emits its response.
  fun submit(message: ReaderInput): Single<ReaderOutput>

  // Collect all responses we receive from connected readers
  val responses: Observable<ReaderOutput>

  /**
   * Identifies the one reader connection this messenger is bound to, so callers can tell which
   * reader its responses came from.
   */
  fun connectionId(): CardreaderConnectionId
}

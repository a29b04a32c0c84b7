/*
 * Binds one CardreaderConnectionId to a shared CardreaderMessenger. Outgoing messages are wrapped
 * with that id before they reach the shared messenger, and responses are the stream the shared
 * messenger returns for that id.
 */
package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Sends [ReaderMessage]s for a single connection, wrapped in [ReaderPayload]s.
 */
internal class RealSingleCardreaderMessenger(
  private val connectionId: CardreaderConnectionId,
  private val readerMessenger: CardreaderMessenger
) : SingleCardreaderMessenger {

  /**
   * Obtained once at construction, so every subscriber receives the same Observable.
   */
  override val responses: Observable<ReaderMessage.ReaderOutput> =
    readerMessenger.responses(connectionId)

  override fun send(message: ReaderMessage.ReaderInput) {
    readerMessenger.send(ReaderPayload(connectionId, message))
  }

  override fun connectionId(): CardreaderConnectionId = connectionId

  override fun submit(message: ReaderMessage.ReaderInput): Single<ReaderMessage.ReaderOutput> =
    readerMessenger.submit(ReaderPayload(connectionId, message))
}

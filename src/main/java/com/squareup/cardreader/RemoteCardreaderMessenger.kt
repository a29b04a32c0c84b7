package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import io.reactivex.Observable

/**
 * Sends and receives messages between the cardreader device stack and the reader.
 */
interface RemoteCardreaderMessenger {
  /**
   * Sends all messages sent out by the [CardreaderDevice]s to the reader.
   */
  val readerInputs: Observable<ReaderPayload<ReaderInput>>

  /**
   * Notifies [CardreaderDevice]s of connection state of this remote reader.
   */
  val connected: Observable<Boolean>

  /**
   * Sink for all messages sent from the reader to the [CardreaderDevice]s.
   */
  fun handleReaderOutput(readerOutput: ReaderPayload<ReaderOutput>)

  /**
   * The [SendsToPos] of the pos stack.
   */
  var posSender: SendsToPos<ReaderOutput>?

  /**
   * Sink for [CardreaderDevice]s to send input messages to the reader.
   */
  fun sendReaderInput(readerInput: ReaderPayload<ReaderInput>)

  /**
   * Signal that the reader has connected.
   */
  fun onConnected()

  /**
   * Signal that the reader has disconnected.
   */
  fun onDisconnected()
}

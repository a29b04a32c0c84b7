/*
 * Holds one app-wide link between remote reader traffic and the point of sale. Connection changes
 * and incoming inputs are exposed as observables, while outputs are pushed synchronously to
 * whatever posSender is set at that moment.
 */
package com.squareup.cardreader

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Tracks the remote connection state, publishes reader inputs to subscribers and
 * forwards reader outputs to the current [posSender], if any.
 */
@SingleIn(AppScope::class)
class RealRemoteCardreaderMessenger @Inject constructor(
  private val timings: TmnTimings
) : RemoteCardreaderMessenger {
  /**
   * Starts false and replays its latest value, so a late subscriber sees disconnected until
   * onConnected runs.
   */
  private val connectedRelay = BehaviorRelay.createDefault(false)
  /**
   * Inputs are not buffered, so a subscriber only receives inputs published after it subscribes.
   */
  private val readerInputRelay = PublishRelay.create<ReaderPayload<ReaderInput>>()

  /**
   * hide() exposes read-only observables, so callers cannot cast them back to relays and push
   * values themselves.
   */
  override val connected = connectedRelay.hide()
  override val readerInputs = readerInputRelay.hide()

  /**
   * While this is null, handleReaderOutput drops outputs without any error.
   */
  override var posSender: SendsToPos<ReaderOutput>? = null

  override fun onConnected() {
    connectedRelay.accept(true)
  }

  override fun onDisconnected() {
    connectedRelay.accept(false)
  }

  override fun sendReaderInput(readerInput: ReaderPayload<ReaderInput>) {
    // Timing is recorded before the input is published, and only for TmnInteraction payloads.
    if (readerInput.message is TmnInteraction) {
      timings.event(What.PAYMENT_MESSAGE_TO_BRAN)
    }
    readerInputRelay.accept(readerInput)
  }

  override fun handleReaderOutput(readerOutput: ReaderPayload<ReaderOutput>) {
    posSender?.sendResponseToPos(readerOutput.message)
  }
}

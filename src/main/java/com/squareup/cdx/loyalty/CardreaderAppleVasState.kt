/*
 * Lists the states of the Apple VAS reader flow, and each state carries the connected smart
 * reader. Only WaitingToStart lets that reader be null, so the other states need a connected
 * reader.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.analytics.DebugMessage

sealed class CardreaderAppleVasState : DebugMessage {

  abstract val reader: ConnectedSmart?

  data class WaitingToStart(
    override val reader: ConnectedSmart?
  ) : CardreaderAppleVasState()

  data class Started(
    override val reader: ConnectedSmart
  ) : CardreaderAppleVasState()

  data class Cancelling(
    override val reader: ConnectedSmart
  ) : CardreaderAppleVasState()
}

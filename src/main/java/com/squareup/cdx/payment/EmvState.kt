/*
 * Sealed set of EMV interaction states; every state after WaitingToStart carries the connected
 * smart reader, and Started and Cancelling also record whether a card is present.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader

internal sealed class EmvState {
    object WaitingToStart : EmvState()
    data class Started(
        val cardreader: Cardreader.Connected.ConnectedSmart,
        val cardPresent: Boolean
      ) : EmvState()
    data class Cancelling(
        val cardreader: Cardreader.Connected.ConnectedSmart,
        val cardPresent: Boolean
      ) : EmvState()
    data class WaitingForCardRemoval(
        val cardreader: Cardreader.Connected.ConnectedSmart
      ) : EmvState()
}

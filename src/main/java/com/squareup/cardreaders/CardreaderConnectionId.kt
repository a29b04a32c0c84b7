/*
 * Pairs a cardreader identifier with a serializable connection number handed out in sequence by
 * getNextId.
 */
package com.squareup.cardreaders

import kotlinx.serialization.Serializable

@Serializable
public data class CardreaderConnectionId(
  val id: Int,
  val cardreaderIdentifier: CardreaderIdentifier,
) {

  companion object {
    /**
     * The lock stops concurrent calls from reading the same number before it is incremented.
     */
    @Synchronized
    public fun getNextId(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnectionId {
      return CardreaderConnectionId(nextId++, cardreaderIdentifier)
    }

    private var nextId = 1
  }
}

package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * A unique, monotonically increasing id for distinguishing card readers. Handy if
 * you'd like to connect and disconnect from a card reader and still be able to compare object
 * equality.
 */
data class CardreaderConnectionId(
  val id: Int,
  val cardreaderIdentifier: CardreaderIdentifier
) {
  companion object {
    var nextId = 0
    /**
     * Synchronized so concurrent callers never share an id; the post-increment hands out the
     * current value first, so ids start at 0.
     */
    @Synchronized fun getNextId(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnectionId = nextId++.run { CardreaderConnectionId(this, cardreaderIdentifier) }
  }
}

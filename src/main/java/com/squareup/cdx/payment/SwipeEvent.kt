/*
 * Models the result of a card swipe: a successful swipe carrying card data, description and reader
 * type, or one of two outcomes that carry no data.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.util.Base64

sealed class SwipeEvent {
  data class SuccessfulSwipe(
    val cardSwipeData: CardSwipeData,
    val cardDescription: CardDescription,
    val cardreaderType: CardreaderType
  ) : SwipeEvent() {
    /**
     * The card's base64 encoded track data, decoded and in list form.
     */
    val cardData: List<Byte> by lazy {
      // Decoded only on first access and then cached.
      Base64.decode(cardSwipeData.card.trackData, 2).asList()
    }
  }

  object FailedSwipe : SwipeEvent()

  object ChipCardSwiped : SwipeEvent()
}

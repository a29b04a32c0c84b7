/*
 * Contract for swiped cards: whether to ignore a swipe for a card, and processing a swiped card
 * from a given reader.
 */
package com.squareup.ui.seller;

import com.squareup.cardreader.CardReaderId;

import shadow.com.squareup.Card;

public interface SwipedCardHandler {
  boolean ignoreSwipeFor(Card card);

  boolean processSwipedCard(CardReaderId cardReaderId, Card card);
}

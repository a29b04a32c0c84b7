/*
 * Wraps one Card, fixed at construction and returned by getCard.
 */
package com.squareup.x2;

import shadow.com.squareup.Card;

public class X2SwipedGiftCard {
  private final Card card;

  public X2SwipedGiftCard(Card card) {
    this.card = card;
  }

  public Card getCard() {
    return card;
  }
}

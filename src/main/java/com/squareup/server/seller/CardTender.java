/*
 * Card tender that carries either a keyed or a swiped card. Each constructor sets one field and
 * leaves the other null. Equality and hashing compare both fields with null-safe Objects helpers.
 */
package com.squareup.server.seller;

import com.squareup.util.Objects;

public class CardTender {
  public final KeyedCard keyed_card;
  public final SwipedCard swiped_card;

  public CardTender(KeyedCard keyed_card) {
    this.keyed_card = keyed_card;
    swiped_card = null;
  }

  public CardTender(SwipedCard swiped_card) {
    this.swiped_card = swiped_card;
    keyed_card = null;
  }

  @Override public boolean equals(Object o) {
    // The instanceof check also accepts subclasses, because this class is not final.
    if (o == null || !(o instanceof CardTender)) return false;
    CardTender them = (CardTender) o;
    return Objects.equal(keyed_card, them.keyed_card)
        && Objects.equal(swiped_card, them.swiped_card);
  }

  @Override public int hashCode() {
    return Objects.hashCode(keyed_card, swiped_card);
  }
}

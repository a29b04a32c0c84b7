package com.squareup.register.widgets.card;

import shadow.com.squareup.Card;

/**
 * Callbacks from card entry; onCardChanged also fires for incomplete input, so handlers must
 * accept partial data.
 */
public interface OnCardListener {
  /**
   * Fired when a valid card has been entered.
   */
  void onCardValid(Card card);

  /**
   * Fired when the entered card is invalid.
   */
  void onCardInvalid(Card.PanWarning warning);

  /**
   * Fired for any card change, including partially entered cards.
   */
  void onCardChanged(PartialCard partialCard);

  /**
   * Fired when a valid pan has been entered.
   * @return whether or not to accept the card change.
   */
  boolean onPanValid(Card card, boolean acceptChanges);

  /**
   * Fired when a charge is requested with a completed card.
   */
  void onChargeCard(Card card);
}

package com.squareup.register.widgets.card;

import com.squareup.Pan;

import shadow.com.squareup.Card;

/**
 * The card strategy a {@link PanEditor} starts with before its owner sets one: it validates like
 * {@link CardPanValidationStrategy} but never reports the number as invalid while it is typed.
 */
public class PermissiveCardPanValidationStrategy extends CardPanValidationStrategy {
  @Override
  public CardNumberState determineCardNumberState(Pan pan, Card.Brand brand,
      boolean checkForPanWarning) {
    CardNumberState state = super.determineCardNumberState(pan, brand, checkForPanWarning);
    return state == CardNumberState.INVALID ? CardNumberState.PARTIAL : state;
  }
}

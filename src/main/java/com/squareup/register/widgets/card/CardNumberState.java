package com.squareup.register.widgets.card;

/**
 * State of the card number field, as a {@link PanValidationStrategy} decides it.
 */
public enum CardNumberState {
  EMPTY,
  PARTIAL,
  INVALID,
  VALID
}

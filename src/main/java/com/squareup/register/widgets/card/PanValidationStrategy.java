package com.squareup.register.widgets.card;

import com.squareup.Pan;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.common.CurrencyCode;

import shadow.com.squareup.Card;

/**
 * Determines how the PAN field of a card editor is validated. Implementations act as
 * interchangeable strategies.
 */
public interface PanValidationStrategy {
  /**
   * Given the current PAN and brand, decide which state the card number field should be in.
   */
  CardNumberState determineCardNumberState(Pan pan, Card.Brand brand, boolean isPanCellFocused);

  /**
   * Determines whether a character may be entered into the PAN field.
   */
  boolean panCharacterValid(char character);

  /**
   * Whether the IME should be restarted after the PAN text is scrubbed.
   */
  boolean getRestartImeAfterScrubChange();

  /**
   * Builds a card from the PAN if it is valid, otherwise returns null.
   */
  Card validateAndBuildCard(Pan currentPan, GiftCards giftCards);

  /**
   * Brand guessed from the PAN alone; callers pass it back into getGlyph, isMaximumLength and
   * determineCardNumberState.
   */
  Card.Brand getBrand(Pan currentPan);
  GlyphTypeface.Glyph getDefaultGlyph(CurrencyCode cc);

  /**
   * Implementations may ignore the brand and return one fixed glyph for every card.
   */
  GlyphTypeface.Glyph getGlyph(Card.Brand brand, CurrencyCode cc);

  /**
   * Validates an existing {@link Card} and builds a complete one from it using the provided
   * parameters, or returns null if it is not valid.
   */
  Card validateAndContinueBuildingCard(Card existingCard, GiftCards giftCards,
      String verificationValue, String expirationMonth, String expirationYear,
      boolean needsPostalCode);

  /** Check if the pan has hit its maximum length given its brand. */
  boolean isMaximumLength(Card.Brand brand, int length);

  /**
   * Returns the input type used for the card number field.
   */
  int getInputType();

  /**
   * Whether only the PAN is validated.
   */
  boolean validateOnlyPan();

  /**
   * Expiration date given to gift cards.
   */
  static final String GIFT_CARD_EXPIRATION_MONTH = "12";
  /**
   * Fixed expiry stamped onto gift cards so that card builders needing an expiration still get
   * one; both values are two-digit strings.
   */
  static final String GIFT_CARD_EXPIRATION_YEAR = "99";

  /**
   * Returns whether or not the CVV is valid.
   */
  boolean cvvValid(String cvv, Card.Brand brand);

  /**
   * Returns whether or not the expiration is valid.
   */
  boolean expirationValid(String expirationDate);

  /**
   * Returns whether or not the postal code is valid.
   */
  boolean postalValid(boolean isValidationNecessary, String postalCode);
}

/*
 * Holds the validation rules for manual card entry on a numeric keyboard. Card-number checks
 * decide length and Luhn validity against the brand guessed from the digits. A card is built in
 * two stages: validateAndBuildCard turns a bare number into a card with a brand and manual input
 * type. validateAndContinueBuildingCard then takes that card plus CVV, postal code and expiration,
 * and returns a completed card, or null when any check fails. The gift-card brand skips the second
 * stage's checks.
 */
package com.squareup.register.widgets.card;

import android.text.InputType;

import com.squareup.Pan;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.text.CardPostalScrubber;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Strings;

import shadow.com.squareup.Card;
import shadow.com.squareup.CardBrandGuesser;

/**
 * Validates manually entered card numbers, expiration dates, CVVs and postal codes.
 */
public class CardPanValidationStrategy implements PanValidationStrategy {
  @Override
  public boolean cvvValid(String cvv, Card.Brand brand) {
    // Only an exact match passes, so a CVV shorter or longer than the brand's CVV length fails; a
    // null cvv throws NullPointerException.
    return cvv.length() == brand.cvvLength();
  }

  @Override
  public boolean postalValid(boolean ignorePostalCode, String postalCode) {
    return ignorePostalCode || CardPostalScrubber.isValid(postalCode);
  }

  @Override
  public boolean expirationValid(String expiration) {
    // Expects digits only, with separators already removed as
    // ExpirationEditor.extractCardExpiration returns them; the values of the four characters are
    // not checked here.
    return expiration.length() == 4;
  }

  @Override
  public boolean panCharacterValid(char c) {
    return Character.isDigit(c);
  }

  @Override
  public CardNumberState determineCardNumberState(Pan pan, Card.Brand brand, boolean checkForPanWarning) {
    // A number whose first character is the pad character is treated as valid without any length
    // or checksum test.
    if (pan.length() > 0 && pan.charAt(0) == PanEditor.OBFUSCATION_PAD_CHAR) {
      return CardNumberState.VALID;
    }

    int panLength = pan.length();
    boolean isMax = brand.isMaximumNumberLength(panLength);
    boolean isValid = brand.isValidNumberLength(panLength);

    // With checkForPanWarning true, only the brand's maximum length counts as complete. For a
    // brand that accepted, say, 15 and 16 digits, 15 digits would stay PARTIAL while this flag is
    // true, but would reach the checksum when it is false.
    if (panLength == 0) {
      // The pan is empty.
      return CardNumberState.EMPTY;
    } else if (isValid && (!checkForPanWarning || isMax)) {
      // The pan has a valid length; it is valid if it passes the Luhn checksum, when required.
      if (brand.validateLuhnIfRequired(pan)) {
        return CardNumberState.VALID;
      } else {
        return CardNumberState.INVALID;
      }
    } else {
      // The pan is not complete yet.
      return CardNumberState.PARTIAL;
    }
  }

  @Override
  public boolean isMaximumLength(Card.Brand brand, int length) {
    return brand.isMaximumNumberLength(length);
  }

  @Override public Card validateAndBuildCard(Pan pan, GiftCards giftCards) {
    // The gift-card test runs first and overrides the guessed brand, so that brand's length and
    // checksum rules apply instead.
    Card.Brand brand = giftCards.isSquareGiftCard(pan) ? Card.Brand.SQUARE_GIFT_CARD_V2 : getBrand(pan);
    boolean rightLength = brand.isValidNumberLength(pan.length());
    boolean luhnCheckPassed = brand.validateLuhnIfRequired(pan);

    if (!rightLength || !luhnCheckPassed) {
      return null;
    }

    Card.Builder builder = new Card.Builder().pan(pan).brand(brand).inputType(Card.InputType.MANUAL);
    return builder.build();
  }

  @Override public Card validateAndContinueBuildingCard(Card partialCard, GiftCards unused,
      String cvv, String postalCode, String expiration, boolean ignorePostalCode) {

    // Gift cards skip the CVV, postal and expiration checks and receive fixed expiration values.
    if (partialCard.getBrand() == Card.Brand.SQUARE_GIFT_CARD_V2) {
      return new Card.Builder().pan(partialCard.getPan())
          .brand(Card.Brand.SQUARE_GIFT_CARD_V2)
          .expirationMonth("12")
          .expirationYear("99")
          .inputType(Card.InputType.MANUAL)
          .build();
    }

    Card.Brand brand = partialCard.getBrand();
    boolean cvvValid = cvvValid(cvv, brand);
    boolean postalValid = postalValid(ignorePostalCode, postalCode);
    boolean expirationValid = expirationValid(expiration);

    if (!cvvValid || !postalValid || !expirationValid) {
      return null;
    }

    // The substrings cannot go out of range because expirationValid passed, so expiration has
    // exactly four characters: the first two become the month and the last two the year.
    Card.Builder builder = new Card.Builder().pan(partialCard.getPan())
        .brand(brand)
        .expirationMonth(expiration.substring(0, 2))
        .expirationYear(expiration.substring(2, 4))
        .inputType(Card.InputType.MANUAL)
        .verification(cvv);

    // When ignorePostalCode is true, a non-blank postal code is still attached.
    if (!Strings.isBlank(postalCode)) {
      builder.postalCode(postalCode);
    }

    return builder.build();
  }

  @Override
  public Card.Brand getBrand(Pan pan) {
    return CardBrandGuesser.guessBrand(pan);
  }

  @Override
  public GlyphTypeface.Glyph getGlyph(Card.Brand brand, CurrencyCode currency) {
    return ProtoGlyphs.card(brand, currency);
  }

  @Override
  public GlyphTypeface.Glyph getDefaultGlyph(CurrencyCode currency) {
    return ProtoGlyphs.unbrandedCard(currency);
  }

  @Override
  public boolean validateOnlyPan() {
    return false;
  }

  @Override
  public int getInputType() {
    return InputType.TYPE_CLASS_NUMBER;
  }

  @Override
  public boolean getRestartImeAfterScrubChange() {
    return true;
  }
}

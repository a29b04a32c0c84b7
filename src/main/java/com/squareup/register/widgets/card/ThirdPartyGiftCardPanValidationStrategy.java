/*
 * Validates the card-number field for third-party gift cards. It accepts letters and digits up to
 * 255 characters and reports any non-empty number as valid. It skips the CVV, expiration and
 * postal checks, and only the number is validated. The brand resolves to SQUARE_GIFT_CARD_V2 or
 * UNKNOWN, and built cards always carry manual input; completed cards also carry the fixed
 * gift-card expiration of 12/99.
 */
package com.squareup.register.widgets.card;

import static java.lang.Character.isDigit;
import static shadow.com.squareup.Card.Brand.SQUARE_GIFT_CARD_V2;

import android.text.InputType;

import com.squareup.Pan;
import com.squareup.giftcard.GiftCards;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.util.ProtoGlyphs;

import shadow.com.squareup.Card;
import shadow.com.squareup.CardBrandGuesser;

public class ThirdPartyGiftCardPanValidationStrategy implements PanValidationStrategy {

  /**
   * isMaximumLength is true only at exactly this length, not past it.
   */
  private final int MAX_THIRD_PARTY_GIFT_CARD_LENGTH = 255;

  // Whether the IME is restarted after the PAN text is scrubbed.
  private final boolean restartImeAfterScrubChange;

  ThirdPartyGiftCardPanValidationStrategy(boolean restartImeAfterScrubChange) {
    this.restartImeAfterScrubChange = restartImeAfterScrubChange;
  }

  @Override public Card validateAndBuildCard(Pan currentPan, GiftCards giftCards) {
    Card.Brand brand = getBrand(currentPan);
    // && binds tighter than ||, so a card is built when the brand's length and Luhn checks both
    // pass, or when giftCards accepts the PAN whatever its brand.
    if (brand.isValidNumberLength(currentPan.length())
        && brand.validateLuhnIfRequired(currentPan)
        || giftCards.isValidThirdPartyGiftCardPan(currentPan)) {
      // A PAN that giftCards accepts is branded SQUARE_GIFT_CARD_V2 even if the guessed brand was
      // UNKNOWN; otherwise the guessed brand is kept.
      return new Card.Builder().pan(currentPan)
          .brand(giftCards.isValidThirdPartyGiftCardPan(currentPan) ? SQUARE_GIFT_CARD_V2 : brand)
          .inputType(Card.InputType.MANUAL)
          .build();
    }
    return null;
  }

  @Override public Card validateAndContinueBuildingCard(Card card, GiftCards
      giftCards, String verificationValue, String expirationMonth, String expirationYear, boolean
          needsPostalCode) {
    // The verification value, expiration arguments and postal flag are ignored; the expiration is
    // always replaced by the gift-card constants.
    if (card.getBrand() == SQUARE_GIFT_CARD_V2
        || giftCards.isValidThirdPartyGiftCardPan(card.getPan())) {
      return new Card.Builder().pan(card.getPan())
          .brand(card.getBrand())
          .expirationMonth(GIFT_CARD_EXPIRATION_MONTH)
          .expirationYear(GIFT_CARD_EXPIRATION_YEAR)
          .inputType(Card.InputType.MANUAL)
          .build();
    }

    return null;
  }

  @Override public Card.Brand getBrand(Pan currentPan) {
    // Any other guess collapses to UNKNOWN, so a number guessed as another brand is still treated
    // as unknown.
    if (CardBrandGuesser.guessBrand(currentPan) == SQUARE_GIFT_CARD_V2) {
      return SQUARE_GIFT_CARD_V2;
    }

    return Card.Brand.UNKNOWN;
  }

  @Override public GlyphTypeface.Glyph getDefaultGlyph(CurrencyCode cc) {
    return ProtoGlyphs.card(SQUARE_GIFT_CARD_V2, cc);
  }

  @Override public GlyphTypeface.Glyph getGlyph(Card.Brand brand, CurrencyCode cc) {
    // The brand argument is ignored, so every brand shows the gift-card glyph.
    return ProtoGlyphs.card(SQUARE_GIFT_CARD_V2, cc);
  }

  @Override public boolean panCharacterValid(char character) {
    // isAlphabetic also accepts non-Latin letters; spaces and punctuation are rejected.
    return isDigit(character) || Character.isAlphabetic(character);
  }

  @Override public boolean getRestartImeAfterScrubChange() {
    return restartImeAfterScrubChange;
  }

  public CardNumberState determineCardNumberState(Pan pan, Card.Brand brand, boolean
      isPanCellFocused) {
    // Brand and focus are ignored: a single character such as "A" already counts as VALID.
    if (pan.length() == 0) {
      return CardNumberState.EMPTY;
    } else {
      return CardNumberState.VALID;
    }
  }

  public boolean cvvValid(String cvv, Card.Brand brand) {
    return true;
  }

  public boolean expirationValid(String expirationDate) {
    return true;
  }

  @Override public int getInputType() {
    // Text class with the caps-characters flag, so the soft keyboard shows letters in upper case.
    return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
  }

  @Override public boolean isMaximumLength(Card.Brand brand, int length) {
    return length == MAX_THIRD_PARTY_GIFT_CARD_LENGTH;
  }

  @Override public boolean postalValid(boolean isValidationNecessary, String postalCode) {
    return true;
  }

  @Override public boolean validateOnlyPan() {
    return true;
  }
}

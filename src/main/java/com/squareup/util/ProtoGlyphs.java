/*
 * Maps a currency code, and for cards a brand, to the glyph shown for a tender. A null currency,
 * or any currency without a case, falls through to the default glyph. splitTender picks between
 * the card and cash variants, and card defers to the unbranded glyph for a null or unlisted brand.
 */
package com.squareup.util;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.common.CurrencyCode;

import shadow.com.squareup.Card;

public class ProtoGlyphs {

  /** Returns the glyph to use when collecting cash, given a currency unit. */
  public static GlyphTypeface.Glyph cash(CurrencyCode currencyUnit) {
    // Null is checked first because switching on a null enum reference throws
    // NullPointerException.
    if (currencyUnit != null) {
      switch (currencyUnit) {
        case JPY:
          return GlyphTypeface.Glyph.YEN_BILL;
      }
    }
    return GlyphTypeface.Glyph.DOLLAR_BILL;
  }

  /** Returns the glyph to use when showing a card icon, given a currency unit, without a brand overlay. */
  @Deprecated
  public static GlyphTypeface.Glyph unbrandedCard(CurrencyCode currencyUnit) {
    if (currencyUnit != null) {
      switch (currencyUnit) {
        // AUD and GBP get the chip-card glyph; all other currencies, and null, get the card back.
        case AUD:
        case GBP:
          return GlyphTypeface.Glyph.CARD_CHIP;
      }
    }
    return GlyphTypeface.Glyph.CARD_BACK;
  }

  /** Returns the circle glyph to use when showing a card icon, given a currency unit. */
  public static GlyphTypeface.Glyph circleCard(CurrencyCode currencyUnit) {
    if (currencyUnit != null) {
      switch (currencyUnit) {
        case AUD:
        case GBP:
          return GlyphTypeface.Glyph.CIRCLE_CARD_CHIP;
      }
    }
    return GlyphTypeface.Glyph.CIRCLE_CARD;
  }

  public static GlyphTypeface.Glyph splitTenderCash(CurrencyCode currencyUnit) {
    if (currencyUnit != null) {
      switch (currencyUnit) {
        case JPY:
          return GlyphTypeface.Glyph.SPLIT_TENDER_CASH_YEN;
        // USD and CAD return the same glyph as the fallback below, so every non-JPY currency shows
        // the dollar variant.
        case USD:
        case CAD:
          return GlyphTypeface.Glyph.SPLIT_TENDER_CASH_DOLLAR;
      }
    }
    return GlyphTypeface.Glyph.SPLIT_TENDER_CASH_DOLLAR;
  }

  public static GlyphTypeface.Glyph splitTenderCard(CurrencyCode currencyUnit) {
    if (currencyUnit != null) {
      switch (currencyUnit) {
        case GBP:
        case AUD:
          return GlyphTypeface.Glyph.SPLIT_TENDER_CHIP;
      }
    }
    return GlyphTypeface.Glyph.SPLIT_TENDER;
  }

  public static GlyphTypeface.Glyph splitTender(boolean isCardTender, boolean isCashTender,
      CurrencyCode currencyUnit) {
    // Card is checked before cash, so a tender flagged as both gets the card glyph, and one with
    // neither flag gets the other-tender glyph.
    if (isCardTender) return splitTenderCard(currencyUnit);
    if (isCashTender) return splitTenderCash(currencyUnit);
    return GlyphTypeface.Glyph.SPLIT_TENDER_OTHER;
  }

  @Deprecated
  public static GlyphTypeface.Glyph card(Card.Brand brand, CurrencyCode currencyUnit) {
    // With no brand the choice rests on currency alone, e.g. GBP gives CARD_CHIP.
    if (brand == null) return unbrandedCard(currencyUnit);
    switch (brand) {
      case AMERICAN_EXPRESS:
        return GlyphTypeface.Glyph.CARD_AMEX;
      case DISCOVER:
        return GlyphTypeface.Glyph.CARD_DISCOVER;
      case DISCOVER_DINERS:
        return GlyphTypeface.Glyph.CARD_DISCOVER_DINERS;
      case INTERAC:
        return GlyphTypeface.Glyph.CARD_INTERAC;
      case JCB:
        return GlyphTypeface.Glyph.CARD_JCB;
      case MASTER_CARD:
        return GlyphTypeface.Glyph.CARD_MC;
      case SQUARE_GIFT_CARD_V2:
        return GlyphTypeface.Glyph.GIFT_CARD_SMALL;
      case UNION_PAY:
        return GlyphTypeface.Glyph.CARD_CUP;
      case VISA:
        return GlyphTypeface.Glyph.CARD_VISA;
    }
    return unbrandedCard(currencyUnit);
  }

}

package com.squareup.text;

import com.squareup.register.widgets.card.PanValidationStrategy;

import shadow.com.squareup.Card;

/**
 * Formats a card number as it is typed: keeps the characters the strategy allows, stops at the
 * brand's maximum length and groups the digits with spaces (4-6-5 for American Express, groups of
 * four otherwise).
 */
public class CardNumberScrubber implements InsertingScrubber {
  private PanValidationStrategy strategy;
  private Card.Brand brand = Card.Brand.UNKNOWN;

  public void setStrategy(PanValidationStrategy strategy) {
    this.strategy = strategy;
  }

  public void setBrand(Card.Brand brand) {
    this.brand = brand;
  }

  @Override public String scrub(String current, String proposed) {
    StringBuilder digits = new StringBuilder();
    for (int i = 0; i < proposed.length(); i++) {
      char c = proposed.charAt(i);
      if (c == ' ') continue;
      if (strategy != null && !strategy.panCharacterValid(c)) continue;
      digits.append(c);
      if (strategy != null && strategy.isMaximumLength(brand, digits.length())) break;
    }

    StringBuilder scrubbed = new StringBuilder();
    for (int i = 0; i < digits.length(); i++) {
      if (i > 0 && isGroupStart(i)) {
        scrubbed.append(' ');
      }
      scrubbed.append(digits.charAt(i));
    }
    return scrubbed.toString();
  }

  private boolean isGroupStart(int index) {
    if (brand == Card.Brand.AMERICAN_EXPRESS) {
      return index == 4 || index == 10;
    }
    return index % 4 == 0;
  }
}

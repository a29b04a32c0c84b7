/*
 * Holds the raw text of the card number, verification, expiration and postal fields, plus the
 * brand, as entered so far.
 */
package com.squareup.register.widgets.card;

import com.squareup.util.Strings;

import shadow.com.squareup.Card;

/**
 * Container for the card fields entered so far.
 */
public class PartialCard {
  final String pan;
  final String verification;
  final String expiration;
  final String postalCode;
  final Card.Brand brand;

  PartialCard(Card.Brand brand, String pan, String verification,
      String expiration, String postalCode) {
    this.brand = brand;
    this.pan = pan;
    this.verification = verification;
    this.expiration = expiration;
    this.postalCode = postalCode;
  }

  /**
   * True only when all four text fields are blank; the brand is not checked, so a card with a
   * brand but no text still counts as blank.
   */
  public boolean isBlank() {
    return Strings.isBlank(this.pan) && Strings.isBlank(this.verification) && Strings.isBlank(
        this.expiration) && Strings.isBlank(this.postalCode);
  }
}

package com.squareup.text;

import shadow.com.squareup.Card;

/**
 * Limits input to the amount of CVV digits expected for a given brand, notifying the
 * listener whenever content is dropped.
 */
public class CvvScrubber implements Scrubber {
  /**
   * UNKNOWN until setBrand is called, so the digit cap is whatever cvvLength() returns for
   * UNKNOWN.
   */
  private Card.Brand brand = Card.Brand.UNKNOWN;

  private OnInvalidContentListener onInvalidContentListener;

  @Override public String scrub(String s) {
    StringBuilder stringBuilder = new StringBuilder();
    int length = s.length();
    boolean invalidContent = false;

    for (int i = 0; i < length; i++) {
      char c = s.charAt(i);
      if (Character.isDigit(c)) {
        stringBuilder.append(c);
      } else {
        invalidContent = true;
      }
      // Stops as soon as the CVV is full; remaining input is never scanned.
      if (stringBuilder.length() == brand.cvvLength()) {
        break;
      }
    }

    // Something was dropped: non-digits or digits beyond the CVV length.
    if (stringBuilder.length() != length) {
      // Any difference between input and output length means characters were dropped.
      invalidContent = true;
    }

    if (invalidContent && onInvalidContentListener != null) {
      onInvalidContentListener.onInvalidContent();
    }

    return stringBuilder.toString();
  }

  public void setBrand(Card.Brand brand) {
    this.brand = brand;
  }

  public void setOnInvalidContentListener(OnInvalidContentListener onInvalidContentListener) {
    this.onInvalidContentListener = onInvalidContentListener;
  }
}

/*
 * Immutable value: every field is public and final, set once by the package-private constructor.
 */
package com.squareup.ui.buyer;

import com.squareup.cardreader.CardInfo;
import com.squareup.cardreader.PinRequestData;

/** Holder of state for card readers prompting for a PIN on contactless devices. */
public class ContactlessPinRequest {
  /**
   * NONE means no pending request: every flag false and no card info.
   */
  public static final ContactlessPinRequest NONE = new ContactlessPinRequest(false, false, false,
      null);

  public final boolean canSkip;
  public final boolean isFinal;
  public final boolean pinRequested;
  public final CardInfo cardInfo;

  ContactlessPinRequest(boolean canSkip, boolean isFinal, boolean pinRequested, CardInfo cardInfo) {
    this.canSkip = canSkip;
    this.isFinal = isFinal;
    this.pinRequested = pinRequested;
    this.cardInfo = cardInfo;
  }

  /**
   * Copies the skip and final-attempt flags and the card info from the reader data, always marking
   * pinRequested true.
   */
  public static ContactlessPinRequest create(PinRequestData contactlessData) {
    return new ContactlessPinRequest(
        contactlessData.getCanSkip(), contactlessData.getFinalPinAttempt(), true,
        contactlessData.getCardInfo());
  }
}

/*
 * Works out card expiry from the injected Clock's Gregorian calendar. Cards of brand
 * SQUARE_GIFT_CARD_V2 never count as expired, and every other brand's year and month go to
 * Expiration.
 */
package com.squareup.card;

import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.util.Clock;

import javax.inject.Inject;

/** Decides if the current Calendar date expires a given card. */
public class ExpirationHelper {
  private final Clock clock;

  @Inject
  public ExpirationHelper(Clock clock) {
    this.clock = clock;
  }

  public boolean isExpired(CardTender.Card.Brand brand, CardData.KeyedCard.Expiry expiry) {
    // The brand test comes first, so gift cards return false without reaching any date parsing.
    return brand != CardTender.Card.Brand.SQUARE_GIFT_CARD_V2
        && Expiration.isExpired(expiry.year, expiry.month, clock.getGregorianCalenderInstance());
  }
}

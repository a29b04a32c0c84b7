package com.squareup.ui.crm.cards;

import com.squareup.payment.BillPayment;
import com.squareup.protos.client.bills.CardTender;

import shadow.com.squareup.Card;

public class AddCardHelpers {

  /**
   * Given a payment, attempt to determine what entry method was used.
   *
   * @param card The card tendered.
   * @param payment The given payment from which to find a tender in flight.
   * @return The entry method used when tendering the card, or null if there is no payment.
   */
  public static CardTender.Card.EntryMethod getEntryMethod(Card card,
      BillPayment payment) {

    // With no payment the method stays unknown, so null is returned even for a manual card.
    if (payment == null) {
      return null;
    }

    // An EMV tender in flight wins over the card's manual flag.
    if (payment.hasEmvTenderInFlight()) {
      return CardTender.Card.EntryMethod.EMV;
    }

    // If not EMV, a manual card counts as KEYED and any other card as SWIPED.
    return card.isManual() ? CardTender.Card.EntryMethod.KEYED : CardTender.Card.EntryMethod.SWIPED;
  }
}

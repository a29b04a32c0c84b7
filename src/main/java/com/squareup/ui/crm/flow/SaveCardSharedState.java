/*
 * The three card fields are set together through setCard, which requires all three to be non-null,
 * and are cleared together with serverCardInfo by clearCard. Result flags, the failure message and
 * the name and email fields are public and written directly by the screens.
 */
package com.squareup.ui.crm.flow;

import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.util.Preconditions;

import shadow.com.squareup.Card;

/**
 * Stores the state that is shared between the multiple screens that compose the
 * save card flow.
 */
public class SaveCardSharedState {
  private Card card;
  private CardData cardData;
  private CardTender.Card.EntryMethod entryMethod;
  /**
   * Set only through setServerCardInfo, not setCard, so it stays null after a card is set until it
   * is supplied, and null may also be passed in.
   */
  private InstrumentSummary serverCardInfo;

  public boolean success;
  public boolean complete;
  public CharSequence failureMessage;

  public String firstName;
  public String lastName;
  public String email;

  /**
   * Checks every argument before assigning any field, so a null argument throws and leaves the
   * previous card intact.
   */
  public void setCard(Card card, CardData cardData, CardTender.Card.EntryMethod entryMethod) {
    Preconditions.nonNull(card, "card should not be null");
    Preconditions.nonNull(cardData, "cardData should not be null");
    Preconditions.nonNull(entryMethod, "entryMethod should not be null");
    this.card = card;
    this.cardData = cardData;
    this.entryMethod = entryMethod;
  }

  /**
   * Also drops serverCardInfo, so after a later setCard it stays null until setServerCardInfo is
   * called again.
   */
  public void clearCard() {
    card = null;
    cardData = null;
    entryMethod = null;
    serverCardInfo = null;
  }

  public Card getCard() {
    return card;
  }

  public InstrumentSummary getServerCardInfo() {
    return serverCardInfo;
  }

  public CardData getCardData() {
    return cardData;
  }

  public CardTender.Card.EntryMethod getEntryMethod() {
    return entryMethod;
  }

  public void setServerCardInfo(InstrumentSummary serverCardInfo) {
    this.serverCardInfo = serverCardInfo;
  }
}

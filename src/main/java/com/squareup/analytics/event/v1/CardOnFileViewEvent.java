package com.squareup.analytics.event.v1;

import com.squareup.analytics.RegisterViewName;
import com.squareup.protos.client.bills.CardTender;

/**
 * A card on file view with the contact, the flow the card was entered in and its entry method;
 * the instrument token is set only by the constructor that takes it, and is null otherwise.
 */
public class CardOnFileViewEvent extends ViewEvent {
  public final String contactToken;
  public final String instrumentToken;
  public final String entryFlow;
  public final CardTender.Card.EntryMethod entryMethod;

  public CardOnFileViewEvent(RegisterViewName view, String contactToken, String entryFlow,
      CardTender.Card.EntryMethod entryMethod) {
    super(view);
    this.contactToken = contactToken;
    this.instrumentToken = null;
    this.entryFlow = entryFlow;
    this.entryMethod = entryMethod;
  }

  public CardOnFileViewEvent(RegisterViewName view, String contactToken, String instrumentToken,
      String entryFlow, CardTender.Card.EntryMethod entryMethod) {
    super(view);
    this.contactToken = contactToken;
    this.instrumentToken = instrumentToken;
    this.entryFlow = entryFlow;
    this.entryMethod = entryMethod;
  }
}

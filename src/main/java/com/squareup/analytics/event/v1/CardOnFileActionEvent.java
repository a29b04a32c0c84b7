/*
 * Carries a card-on-file action along with whichever tokens and card details apply to it. Each of
 * the four constructors fills a different subset of fields and sets the rest to null, so any field
 * other than the action may be absent.
 */
package com.squareup.analytics.event.v1;

import com.squareup.analytics.RegisterActionName;
import com.squareup.protos.client.bills.CardTender;

public class CardOnFileActionEvent extends ActionEvent {
  public final String contactToken;
  public final String instrumentToken;
  public final String tenderToken;
  public final CardTender.Card.EntryMethod entryMethod;
  /**
   * These flags are boxed so that null can mean "not given"; only the five-argument constructor
   * sets them, by autoboxing its primitive arguments.
   */
  public final Boolean isSplitTender;
  public final Boolean isSignOnPaperReceipt;

  /**
   * Records only the contact and entry method; both token fields stay null.
   */
  public CardOnFileActionEvent(RegisterActionName action, String contactToken,
      CardTender.Card.EntryMethod entryMethod) {
    super(action);
    this.contactToken = contactToken;
    this.instrumentToken = null;
    this.tenderToken = null;
    this.entryMethod = entryMethod;
    this.isSplitTender = null;
    this.isSignOnPaperReceipt = null;
  }

  /**
   * Records only the contact and card instrument.
   */
  public CardOnFileActionEvent(RegisterActionName action, String contactToken,
      String instrumentToken) {
    super(action);
    this.contactToken = contactToken;
    this.instrumentToken = instrumentToken;
    this.tenderToken = null;
    this.entryMethod = null;
    this.isSplitTender = null;
    this.isSignOnPaperReceipt = null;
  }

  /**
   * Records the contact, tender token and entry method; the instrument token stays null.
   */
  public CardOnFileActionEvent(RegisterActionName action, String contactToken,
      String tenderToken, CardTender.Card.EntryMethod entryMethod) {
    super(action);
    this.contactToken = contactToken;
    this.instrumentToken = null;
    this.tenderToken = tenderToken;
    this.entryMethod = entryMethod;
    this.isSplitTender = null;
    this.isSignOnPaperReceipt = null;
  }

  /**
   * Only this form records the split-tender and paper-receipt flags; for example, passing false
   * and true stores FALSE and TRUE rather than null.
   */
  public CardOnFileActionEvent(RegisterActionName action, String contactToken,
                               String instrumentToken, boolean isSplitTender,
                               boolean isSignOnPaperReceipt) {
    super(action);
    this.contactToken = contactToken;
    this.instrumentToken = instrumentToken;
    this.tenderToken = null;
    this.entryMethod = null;
    this.isSplitTender = isSplitTender;
    this.isSignOnPaperReceipt = isSignOnPaperReceipt;
  }
}

/*
 * Defines an analytics action event tagged with the receipt-view email selection action name,
 * carrying a transaction amount and payment token captured at construction.
 */
package com.squareup.checkoutflow.analytics;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

public class EmailProvidedByUserEvent extends ActionEvent {

  private final long transaction_amount;
  private final String _payment_token;

  public EmailProvidedByUserEvent(long transactionAmount, String paymentToken) {
    super(RegisterActionName.PAYMENT_FLOW_RECEIPT_VIEW_SELECT_EMAIL);
    this.transaction_amount = transactionAmount;
    this._payment_token = paymentToken;
  }
}

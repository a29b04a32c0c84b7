/*
 * Exposes a payer, a card and an authorization code through three getters.
 */
package com.squareup.payment;

import shadow.com.squareup.Card;

public interface RequiresCardAgreement {
  Payer getPayer();

  Card getCard();

  String getAuthorizationCode();
}

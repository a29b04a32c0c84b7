package com.squareup.checkoutflow.core.selectpaymentmethod;

/**
 * A summary of data about one card on file.
 */
public class CardOnFileSummary {
  public final String cardNameAndNumber;
  public final boolean isExpired;
  public final String instrumentToken;

  public CardOnFileSummary(String cardNameAndNumber, boolean isExpired, String instrumentToken) {
    this.cardNameAndNumber = cardNameAndNumber;
    this.isExpired = isExpired;
    this.instrumentToken = instrumentToken;
  }
}

package com.squareup.server.payment;

/**
 * Capture of an authorized card payment: the amount, tax and tip in cents, who started it, whether
 * the buyer was present, when it was taken, and the cart's itemizations.
 */
public class CaptureMessage {
  public final long amount_cents;
  public final String authorization_id;
  public final CaptureType capture_type;
  public final String currency_code;
  public final CustomerPresence customer_presence;
  public final ItemizationsMessage itemizations;
  public final String created_at;
  public final long tax_cents;
  public final long tip_cents;

  public CaptureMessage(long amountCents, String authorizationId, CaptureType captureType,
      String currencyCode, CustomerPresence customerPresence, ItemizationsMessage itemizations,
      String createdAt, long taxCents, long tipCents) {
    this.amount_cents = amountCents;
    this.authorization_id = authorizationId;
    this.capture_type = captureType;
    this.currency_code = currencyCode;
    this.customer_presence = customerPresence;
    this.itemizations = itemizations;
    this.created_at = createdAt;
    this.tax_cents = taxCents;
    this.tip_cents = tipCents;
  }
}

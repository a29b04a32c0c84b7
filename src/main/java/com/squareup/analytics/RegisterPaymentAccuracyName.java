package com.squareup.analytics;

/** Payment accuracy checkpoints: the point of a payment's life that an accuracy event records. */
public enum RegisterPaymentAccuracyName {
  CANCEL_BILL("Cancel Bill"),
  CANCEL_TENDER("Cancel Tender"),
  OFFLINE_CHECKMARK_VIEW_FOR_AUTHORIZED("Offline Checkmark View For Authorized"),
  ONLINE_CHECKMARK_VIEW_FOR_AUTH("Online Checkmark View For Auth"),
  RECEIPT_SCREEN("Receipt Screen"),
  STORED_TRANSACTION("Stored Transaction"),
  VOID_LAST_AUTH("Void Last Auth");

  /** Readable label; the label, not the constant name, is what gets logged. */
  public final String value;

  RegisterPaymentAccuracyName(String value) {
    this.value = value;
  }
}

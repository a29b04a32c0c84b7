package com.squareup.analytics;

/**
 * Client side case-selects, grouped by area.
 */
public enum RegisterSelectName {
  // ######## PAYMENTS FLOW
  PAYMENT_FLOW_METHODS_CASH_FIELD("Payment Flow Payment Methods Cash Field");

  /**
   * Readable label logged for this selection.
   */
  public final String value;

  RegisterSelectName(String value) {
    this.value = value;
  }
}

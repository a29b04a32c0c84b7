// Stand-in for the Square Point of Sale API client (com.squareup.sdk.pos), which is not served:
// a charge for the Point of Sale app, and the success that it hands back.
package com.squareup.sdk.pos;

public final class ChargeRequest {
  public final int totalAmount;
  public final CurrencyCode currencyCode;

  private ChargeRequest(Builder builder) {
    totalAmount = builder.totalAmount;
    currencyCode = builder.currencyCode;
  }

  public static final class Builder {
    private final int totalAmount;
    private final CurrencyCode currencyCode;

    /** totalAmount is in the currency's smallest unit. */
    public Builder(int totalAmount, CurrencyCode currencyCode) {
      if (totalAmount < 0) throw new IllegalArgumentException("totalAmount must be non-negative");
      if (currencyCode == null) throw new NullPointerException("currencyCode");
      this.totalAmount = totalAmount;
      this.currencyCode = currencyCode;
    }

    public ChargeRequest build() {
      return new ChargeRequest(this);
    }
  }

  /** A completed charge, as the Point of Sale app reports it in its result intent. */
  public static final class Success {
    public final String clientTransactionId;
    public final String serverTransactionId;

    Success(String clientTransactionId, String serverTransactionId) {
      this.clientTransactionId = clientTransactionId;
      this.serverTransactionId = serverTransactionId;
    }
  }
}

// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
package com.stripe.stripeterminal.model.external;

public final class PaymentIntentParameters {
  public final long amount;
  public final String currency;

  private PaymentIntentParameters(long amount, String currency) {
    this.amount = amount;
    this.currency = currency;
  }

  public static final class Builder {
    private long amount;
    private String currency;

    public Builder setAmount(long amount) {
      this.amount = amount;
      return this;
    }

    public Builder setCurrency(String currency) {
      this.currency = currency;
      return this;
    }

    public PaymentIntentParameters build() {
      if (currency == null) throw new IllegalStateException("currency is required");
      return new PaymentIntentParameters(amount, currency.toLowerCase(java.util.Locale.ROOT));
    }
  }
}

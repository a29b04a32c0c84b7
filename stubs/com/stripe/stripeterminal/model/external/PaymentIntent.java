// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
package com.stripe.stripeterminal.model.external;

public final class PaymentIntent {
  private final String id;
  private final long amount;
  private final String currency;
  PaymentIntentStatus status = PaymentIntentStatus.REQUIRES_PAYMENT_METHOD;

  public PaymentIntent(String id, long amount, String currency) {
    this.id = id;
    this.amount = amount;
    this.currency = currency;
  }

  public String getId() {
    return id;
  }

  public long getAmount() {
    return amount;
  }

  public String getCurrency() {
    return currency;
  }

  public PaymentIntentStatus getStatus() {
    return status;
  }

  /** Moves the intent on; the Terminal calls this as a payment goes through its steps. */
  public void advance(PaymentIntentStatus from, PaymentIntentStatus to) throws TerminalException {
    if (status != from) throw new TerminalException("PaymentIntent " + id + " is " + status + ", not " + from);
    status = to;
  }
}

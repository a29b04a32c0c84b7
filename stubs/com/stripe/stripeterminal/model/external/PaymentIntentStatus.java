// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
package com.stripe.stripeterminal.model.external;

public enum PaymentIntentStatus {
  REQUIRES_PAYMENT_METHOD, REQUIRES_CONFIRMATION, REQUIRES_CAPTURE, CANCELED
}

package com.squareup.payment;

/**
 * A payment that has been completed: the change HUD reads whether it was taken on this device and
 * its last added tender, which tells whether change is due.
 */
public interface CompletedPayment {
  boolean isLocalPayment();

  /**
   * The tender added last; fails when the payment has none.
   */
  Object requireLastAddedTender();
}

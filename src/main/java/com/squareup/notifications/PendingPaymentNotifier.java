package com.squareup.notifications;

/** Sends a notification about pending Store and Forward payments */
public interface PendingPaymentNotifier {
  /** Shows a notification about {@code numberOfPayments} Store and Forward transactions */
  void showNotification(Integer numberOfPayments);

  /**
   * Removes the pending-payments notification shown by showNotification.
   */
  void hideNotification();

  /**
   * showNotification ignores its boxed count, so null or zero cause no failure.
   */
  class NoPendingPaymentNotifier implements PendingPaymentNotifier {
    @Override public void showNotification(Integer numberOfPayments) {
      // no-op
    }

    @Override public void hideNotification() {
      // no-op
    }
  }
}

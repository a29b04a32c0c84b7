package com.squareup.notifications;

/** Sends a notification about a payment that has been queued to be Store and Forwarded */
public interface StoredPaymentNotifier {

  /** Shows a notification about a payment queued to be forwarded */
  void showNotification(String amount);

  /**
   * Removes the queued-payment notification shown by showNotification.
   */
  void hideNotification();

  /**
   * showNotification ignores the amount string, so null or empty is accepted.
   */
  class NoStoredPaymentNotifier implements StoredPaymentNotifier {
    @Override public void showNotification(String amount) {
      // no-op
    }

    @Override public void hideNotification() {
      // no-op
    }
  }
}

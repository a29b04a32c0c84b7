package com.squareup.notifications;

/** Sends a notification that a payment was attempted but interrupted */
public interface PaymentIncompleteNotifier {
  /** Shows a notification about an interrupted payment */
  void showNotification();

  /**
   * Removes the interrupted-payment notification; the no-op version below does nothing.
   */
  void hideNotification();

  /**
   * Both methods ignore their calls, so show and hide may come in any order or be repeated.
   */
  class NoPaymentIncompleteNotifier implements PaymentIncompleteNotifier {
    @Override public void showNotification() {
      // no-op
    }

    @Override public void hideNotification() {
      // no-op
    }
  }
}

package com.squareup.notifications;

import com.squareup.protos.common.Money;

/** Sends a notification upon payment Auto Capture */
public interface AutoCaptureNotifier {

  /** Shows a notification that payment has been captured */
  void show(Money money);

  /**
   * Used where auto-capture notices are not wanted; show ignores the money, including null.
   */
  class NoAutoCaptureNotifier implements AutoCaptureNotifier {
    @Override public void show(Money money) {
      // no-op
    }
  }
}

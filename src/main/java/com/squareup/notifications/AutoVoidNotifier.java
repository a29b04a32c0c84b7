package com.squareup.notifications;

import com.squareup.protos.common.Money;

public interface AutoVoidNotifier {
  /** When auth wasn't auto-voided, but all trace of it was lost */
  void notifyDanglingAuthVoidedAfterCrash(Money voidedMoney);

  /** When it is known that an expired miryo exists */
  void notifyDanglingMiryo();

  /**
   * Called when a payment is voided because it timed out.
   */
  void notifyVoidOnTimeout(Money voidedMoney);

  /**
   * Every method ignores its argument, so null money is accepted.
   */
  class NoAutoVoidNotifier implements AutoVoidNotifier {
    @Override public void notifyDanglingAuthVoidedAfterCrash(Money voidedMoney) {
      // no-op
    }

    @Override public void notifyDanglingMiryo() {
      // no-op
    }

    @Override
    public void notifyVoidOnTimeout(Money voidedMoney) {
      // no-op
    }
  }
}

/*
 * Declares how to prepare a change or remaining-balance toast, show it if one is ready, and clear
 * it.
 */
package com.squareup.tenderpayment;

import com.squareup.payment.CompletedPayment;

public interface ChangeHudToaster {
  void prepare(CompletedPayment completedPayment);

  void prepareRemainingBalanceToast(String changeMessage);

  void toastIfAvailable();

  void clear();
}

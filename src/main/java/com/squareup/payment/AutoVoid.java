package com.squareup.payment;

import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.checkoutflow.datamodels.payment.DanglingMiryo;
import com.squareup.crash.Breadcrumb;
import com.squareup.notifications.AutoVoidNotifier;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.protos.common.Money;

import javax.inject.Inject;

/**
 * Voids authorizations left dangling by an interrupted checkout and notifies the merchant.
 */
public class AutoVoid {
  private final DanglingAuth danglingAuth;
  private final AutoVoidNotifier autoVoidNotifier;
  /**
   * Declared as DanglingAuth but injected under the DanglingMiryo qualifier, so it is a separate
   * store from danglingAuth.
   */
  private final DanglingAuth danglingMiryo;

  @Inject public AutoVoid(@DanglingPayment DanglingAuth danglingAuth,
      AutoVoidNotifier autoVoidNotifier, @DanglingMiryo DanglingAuth danglingMiryo) {
    this.danglingAuth = danglingAuth;
    this.autoVoidNotifier = autoVoidNotifier;
    this.danglingMiryo = danglingMiryo;
  }

  /**
   * Voids the last dangling authorization after an app termination and notifies the merchant
   * of the voided amount, if any. A dangling Miryo is reported and cleared.
   */
  public void voidDanglingAuthAfterCrash(String billId) {
    // A null amount means there was no dangling authorization, so nothing is reported.
    Money amount =
        danglingAuth.voidLastAuth(
            CancelBillRequest.CancelBillType.CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION, billId);
    if (amount != null) {
      autoVoidNotifier.notifyDanglingAuthVoidedAfterCrash(amount);
    }
    // A dangling Miryo is only reported and cleared here, never voided.
    if (danglingMiryo.hasDanglingAuth()) {
      autoVoidNotifier.notifyDanglingMiryo();
      danglingMiryo.clearLastAuth();
    }
  }

  /** Notifies the merchant that the given amount may be voided after a timeout. */
  public void reportVoidOnTimeout(Money amount) {
    autoVoidNotifier.notifyVoidOnTimeout(amount);

    Breadcrumb.drop("AUTO_VOID - timeout");
  }
}

/*
 * Wraps Analytics to record receipt choices as ReceiptEvent actions named SEND_RECEIPT. Each event
 * carries a delivery label, a resend flag and a default flag; tap names pass straight through to
 * logTap.
 */
package com.squareup.receipt;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterTapName;
import com.squareup.analytics.event.v1.ActionEvent;

import javax.inject.Inject;

public class ReceiptAnalytics {
  /**
   * DEFAULT and TYPED name the defaultSelected argument, and SEND and RESEND name the resend
   * argument, so callers pass constants rather than bare booleans.
   */
  public static final boolean DEFAULT = true;
  public static final boolean TYPED = false;

  public static final boolean SEND = false;
  public static final boolean RESEND = true;

  private static final String VALUE_EMAIL_ACTION = "email";
  private static final String VALUE_SMS_ACTION = "sms";
  private static final String VALUE_PRINT_ACTION = "print";
  private static final String VALUE_NO_RECEIPT_ACTION = "none";

  private final Analytics analytics;

  @Inject public ReceiptAnalytics(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * The first argument is the resend flag and the second the default flag; RealReceiptSender
   * passes SEND, then TYPED or DEFAULT, in that order.
   */
  public void logEmail(boolean resend, boolean defaultSelected) {
    analytics.logEvent(
        new ReceiptEvent(VALUE_EMAIL_ACTION, resend, defaultSelected)
    );
  }

  public void logSms(boolean resend, boolean defaultSelected) {
    analytics.logEvent(
        new ReceiptEvent(VALUE_SMS_ACTION, resend, defaultSelected)
    );
  }

  public void logPrint(boolean resend) {
    // Print events always record the default flag as false (TYPED).
    analytics.logEvent(new ReceiptEvent(VALUE_PRINT_ACTION, resend, TYPED));
  }

  public void logNone() {
    // A declined receipt is recorded as a first send that was not a default choice.
    analytics.logEvent(new ReceiptEvent(VALUE_NO_RECEIPT_ACTION, SEND, TYPED));
  }

  public void logTap(RegisterTapName name) {
    analytics.logTap(name);
  }

  static class ReceiptEvent extends ActionEvent {
    boolean isDefault;
    boolean resend;
    String delivery;

    /**
     * The constructor takes resend before isDefault, the reverse of the field order, so arguments
     * must follow this signature.
     */
    ReceiptEvent(String delivery, boolean resend, boolean isDefault) {
      super(RegisterActionName.SEND_RECEIPT);
      this.delivery = delivery;
      this.resend = resend;
      this.isDefault = isDefault;
    }
  }
}

/*
 * Holds a contact token and a merchant token until a payment id is available. When taskFor
 * receives that id, it combines all three into an AttachContactTask, which makes the actual
 * rolodex call.
 */
package com.squareup.queue.crm;

import com.squareup.queue.PostPaymentTask;
import com.squareup.queue.TransactionTasksComponent;
import com.squareup.queue.retrofit.RetrofitTask;

import shadow.mortar.MortarScope;

/**
 * Creates an {@link AttachContactTask} for the payment id handed to it, so the
 * contact gets attached to that payment.
 */
public class AttachContactPostPaymentTask extends PostPaymentTask {
  private static final long serialVersionUID = 0L;

  private final String contactToken;
  private final String merchantToken;

  public String getContactToken() {
    return contactToken;
  }

  public String getMerchantToken() {
    return merchantToken;
  }

  public AttachContactPostPaymentTask(String contactToken, String merchantToken) {
    this.contactToken = contactToken;
    this.merchantToken = merchantToken;
  }

  /**
   * AttachContactTask's constructor checks that all three values are non-blank. A blank payment
   * id, or a blank token stored earlier, therefore fails here and not when this object is
   * constructed.
   */
  @Override protected RetrofitTask taskFor(String paymentId) {
    return new AttachContactTask.Builder()
        .paymentId(paymentId)
        .contactToken(contactToken)
        .merchantToken(merchantToken)
        .build();
  }

  @Override public String toString() {
    return "AttachContactPostPaymentTask{"
        + "contactToken='" + contactToken + '\''
        + ", merchantToken='" + merchantToken + '\''
        + '}';
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  /**
   * Returns this same object, so log copies still hold both tokens unchanged.
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }
}
